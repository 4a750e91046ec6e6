/*
 * Receives a Boolean activity result and, when it is true, passes the URI held by ImageSaver to
 * its onSuccess callback.
 */
package app.network

import androidx.activity.result.ActivityResultCallback

class UriCallback(
    val holder: ImageSaver,
    val result: Int,
) : ActivityResultCallback<Boolean> {


    override fun onActivityResult(t: Boolean) {
        when (result) {
            // A false result, a null uri or a null onSuccess skips the call.
            0 -> if (t) holder.uri?.let { uri -> holder.onSuccess?.invoke(uri) }
            else -> if (t) holder.uri?.let { uri -> holder.onSuccess?.invoke(uri) }
        }
    }


}
