/*
 * Sends the URL of a BallroomDancing bean to one target chosen by its type string: the clipboard,
 * Facebook's share API, or WhatsApp or Instagram through an ACTION_SEND text intent. The type is
 * matched exactly, so any other value does nothing. Every branch reads only bean.url from the
 * bean.
 */
package app.network

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.config.FeatureFlags
import app.share.FacebookShare
import com.facebook.share.model.ShareLinkContent
import com.ixtarex.world.R
import com.ixtarex.world.model.BallroomDancing
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.ToastUtils

object ShareHelper {
    fun share(context: Context, bean: BallroomDancing) {
        when (bean.type) {
            "CopyLink" -> {
                val copyLink = bean.url
                // The clipboard service comes from the app context, while the toast is shown with
                // the caller's context.
                val clipboard = AppContextHolder.get()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(AppContextHolder.get().packageName, copyLink)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    context.getString(R.string.tips_copy_success),
                    Toast.LENGTH_SHORT
                ).show()
            }

            "Facebook" -> {
                // The Facebook branch returns silently when the feature flag is off or when
                // context is not an Activity, so the user sees no message in either case.
                if (!FeatureFlags.facebookEnabled) return
                val builder = ShareLinkContent.Builder()
                val uri = Uri.parse(bean.url)
                builder.setContentUrl(uri)
                val shareLinkContent = builder.build()
                if (context is Activity) {
                    val facebookShare = FacebookShare(context)
                    facebookShare.share(shareLinkContent)
                }
            }

            "WhatsApp" -> {
                val facebookIntent = Intent()
                facebookIntent.action = Intent.ACTION_SEND
                // setPackage limits the intent to that one app, so resolveActivity returns null
                // when the app is not installed, and the branch then shows a toast instead of
                // starting anything.
                facebookIntent.setPackage("com.whatsapp")
                facebookIntent.type = "text/plain"
                facebookIntent.putExtra(Intent.EXTRA_TEXT, bean.url)
                if (facebookIntent.resolveActivity(context.packageManager) == null) {
                    ToastUtils.show(context.getString(R.string.app_not_install))
                    return
                }
                context.startActivity(facebookIntent)
            }

            "Instagram" -> {
                val instagramIntent = Intent()
                instagramIntent.action = Intent.ACTION_SEND
                instagramIntent.setPackage("com.instagram.android")
                instagramIntent.type = "text/plain"
                instagramIntent.putExtra(Intent.EXTRA_TEXT, bean.url)
                if (instagramIntent.resolveActivity(context.packageManager) == null) {
                    // Instagram uses its own not-installed message string rather than the one
                    // shown for WhatsApp.
                    ToastUtils.show(context.getString(R.string.app_not_install_instagram))
                    return
                }
                context.startActivity(instagramIntent)
            }
        }
    }
}
