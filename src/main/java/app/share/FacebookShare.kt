package app.share

import android.app.Activity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

/**
 * Shares a link through Facebook's share dialog.
 */
class FacebookShare(private val activity: Activity) {
    fun share(content: ShareLinkContent) {
        // A new dialog is made for each share, tied to the given activity.
        ShareDialog(activity).show(content)
    }
}
