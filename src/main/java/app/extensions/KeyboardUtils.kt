/*
 * Groups small Android helpers: routing to a web screen through ARouter, hiding an activity's soft
 * keyboard, and copying plain text to the clipboard through the context held by AppContextHolder.
 */
package app.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.AppContextHolder

object KeyboardUtils {

    @JvmStatic
    fun openWebPage(url: String, title: String) {
        // The extra keys "web_url" and "web_title" must match what the screen at "/profile/web"
        // reads.
        ARouter.getInstance()
            .build("/profile/web")
            .withString("web_url", url)
            .withString("web_title", title)
            .navigation()
    }

    /** 隐藏键盘 */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The decor view's token stands for the whole window rather than one field; any
            // exception is only printed.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Puts text on the clipboard under label. */
    @JvmStatic
    fun copyText(text: String, label: String) {
        val clipboard = AppContextHolder.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
