package app.util

import android.app.Activity
import app.extensions.KeyboardUtils

object TextHelper {
    /**
     * Null gives an empty string, never the text "null".
     */
    @JvmStatic
    fun valueOf(text: CharSequence?): String = text?.toString() ?: ""

    @JvmStatic
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hideKeyboard(activity)

    /** Opens [url] in the app's web page, titled [title]. */
    @JvmStatic
    fun open(url: String, title: String) = KeyboardUtils.openWebPage(url, title)
}
