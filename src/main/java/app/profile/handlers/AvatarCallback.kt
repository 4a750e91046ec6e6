/*
 * Handles three kinds of results for the profile-editing activity, picked by caseIndex at
 * construction: an uploaded avatar path, a chosen gender, or a picked picture URI. Case 0 ends the
 * upload state and shows the new avatar. Case 1 stores the gender and refreshes its label. Any
 * other case resolves the URI to a file path, raises the upload flag and starts compression with
 * UploadResultCallback(activity, 1) as its continuation.
 */
package app.profile.handlers

import android.database.Cursor
import android.net.Uri
import app.compress.CompressContinuation
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import app.extensions.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AvatarCallback(val activity: OutstandingWorkActivity, val caseIndex: Int) : Function1<Any?,Unit> {
    override fun invoke(param1: Any?) {
        when (caseIndex) {
            0 -> {
                val path = param1 as String?
                activity.uploadPhotoLiveDate.postValue(false)
                activity.hideLoading()
                if (path != null) {
                    activity.avatarUrl = path
                    ViewUtils.loadImage(activity.binding.avatar, path)
                }
                return
            }
            1 -> {
                val gender = param1 as Int
                activity.gender = gender
                activity.updateGenderText()
                return
            }
            else -> {
                // Reached for any caseIndex other than 0 or 1; the argument must be a Uri or the
                // cast throws.
                val pictureUri = param1 as Uri
                // Resolve the file path behind the picked content URI
                val cursor: Cursor? = try {
                    activity.contentResolver.query(pictureUri, null, null, null, null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val path: String?
                if (cursor == null) {
                    // When the query throws or returns null, the URI's own path component is used
                    // instead.
                    path = pictureUri.path
                } else {
                    // Only the first row is read; an empty cursor or a missing "_data" column
                    // leaves the path null.
                    val dataIndex = cursor.getColumnIndex("_data")
                    path = if (cursor.moveToFirst() && dataIndex >= 0) cursor.getString(dataIndex) else null
                    cursor.close()
                }
                if (path != null) {
                    activity.uploadPhotoLiveDate.postValue(true)
                    val onUploaded = UploadResultCallback(activity, 1)
                    // Compression runs on Dispatchers.IO, off the main thread.
                    MainScope().launch(Dispatchers.IO) { CompressContinuation(path, onUploaded).run() }
                }
                return
            }
        }
    }
}
