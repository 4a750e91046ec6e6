/*
 * Inserts an empty image entry into MediaStore and passes its URI to the onUri launcher. The URI
 * is kept in uri so that UriCallback can later give it to onSuccess.
 */
package app.network

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.ixtarex.world.util_code.AppContextHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

class ImageSaver {

    var uri: Uri? = null

    var onStart: ActivityResultLauncher<PickVisualMediaRequest>? = null

    var onUri: ActivityResultLauncher<Uri>? = null

    @JvmField
    var onSuccess: ((Uri) -> Unit)? = null

    var onFailure: ActivityResultLauncher<String>? = null

    /**
     * Does nothing beyond the insert when the resolver returns null.
     */
    fun insertImage() {
        // 创建内容URI
        val newUri = AppContextHolder.getContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        ).also {
            // Set even when insert returns null, which clears any earlier URI; it must be set
            // before the launch so the result callback can read it.
            uri = it
        }
        // 判断是否成功创建URI
        if (newUri != null) {
            // 回调onUri方法，传入URI
            onUri?.launch(newUri)
        }
    }

}
