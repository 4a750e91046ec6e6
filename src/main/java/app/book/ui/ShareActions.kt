/*
 * Small Context and view helpers for toasts, the clipboard, work on a new thread, and opening
 * social apps or pages. Every opener goes through startOrFalse, which adds FLAG_ACTIVITY_NEW_TASK
 * and turns a missing target activity into false instead of an exception. That lets callers fall
 * back when an app is absent.
 */
package app.book.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.extensions.ToastUtil2
import com.ixtarex.world.util_code.AppContextHolder

/**
 * Package names that pick the target app.
 */
private const val FACEBOOK_PACKAGE = "com.facebook.katana"
private const val INSTAGRAM_PACKAGE = "com.instagram.android"
private const val WHATSAPP_PACKAGE = "com.whatsapp"

/** Runs [block] off the calling thread; a failure only ends that thread. */
fun runAsync(block: () -> Unit) {
    // runCatching swallows anything thrown by block, so no error is reported; each call starts a
    // new thread.
    Thread { runCatching(block) }.start()
}

fun ViewBinding.getContext(): Context = root.context

/**
 * null, "" and "  " all give fallback, while " a" stays as it is.
 */
fun String?.ifBlankUse(fallback: String): String = if (isNullOrBlank()) fallback else this

/**
 * The Int is a string resource id, resolved against the app context.
 */
fun Int.toast() = ToastUtil2.show(AppContextHolder.getContext().getString(this))

fun Context.showToast(message: CharSequence?, gravity: Int = Gravity.BOTTOM) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    // Bottom keeps the toast's default position; any other gravity is set with no offset.
    if (gravity != Gravity.BOTTOM) toast.setGravity(gravity, 0, 0)
    toast.show()
}

fun Context.showTop(message: CharSequence?) = showToast(message, Gravity.TOP)

/** Puts [text] on the clipboard; false when there is no clipboard service. */
fun Context.copyToClipboard(text: String): Boolean {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
    return true
}

private fun Context.startOrFalse(intent: Intent): Boolean {
    // NEW_TASK lets a context that is not an Activity start the activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

private fun Context.launchApp(packageName: String): Boolean {
    // null when the package is not installed or has no launcher activity.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return false
    return startOrFalse(intent)
}

/** Opens [uri] in the Facebook app; false when the app is missing or the link is null. */
fun Context.tryOpen(uri: Uri?): Boolean {
    if (uri == null) return false
    // setPackage limits resolution to the Facebook app, so without it installed startOrFalse
    // returns false.
    return startOrFalse(Intent(Intent.ACTION_VIEW, uri).setPackage(FACEBOOK_PACKAGE))
}

/**
 * No package is set, so any handler of the https link may open it.
 */
fun Context.openFacebookPage(): Boolean =
    startOrFalse(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/")))

fun Context.openInstagramPage(): Boolean = launchApp(INSTAGRAM_PACKAGE)

fun Context.openWhatsApp(): Boolean = launchApp(WHATSAPP_PACKAGE)

fun Context.openWhatsAppPage(): Boolean =
    startOrFalse(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.whatsapp.com/")))
