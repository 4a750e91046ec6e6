package app.network

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.ixtarex.world.util_code.AppContextHolder
import uf50uf64uf47uf67.uf5euf50uf59uf66_2
import uf50uf64uf47uf67.uf66uf67uf68uf59_2

class ImageSaver {

    var uri: Uri? = null

    var onStart: uf66uf67uf68uf59_2<uf5euf50uf59uf66_2>? = null

    var onUri: uf66uf67uf68uf59_2<Uri>? = null

    var onSuccess: ((Uri) -> Unit)? = null

    var onFailure: uf66uf67uf68uf59_2<String>? = null

    /**
     * Insert a blank image row, then hand its URI to onUri.
     */
    fun insertImage() {
        // 创建内容URI
        val newUri = AppContextHolder.getContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        ).also {
            // The result is stored even when null, so a failed insert clears any earlier uri.
            uri = it
        }
        // 判断是否成功创建URI
        if (newUri != null) {
            // 回调onUri方法，传入URI
            onUri?.ཤཏསཙ(newUri)
        }
    }

}
