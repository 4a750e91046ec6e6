package app.extensions

import android.util.Log
import com.ixtarex.world.util_code.ToastUtils

/** Toasts, plus the null-safe text readers the forms use. */
object ToastUtil2 {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils.show(text)

    @JvmStatic
    fun toast(text: CharSequence?) = ToastUtils.show(text)

    @JvmStatic
    fun log(message: String) {
        // Writes to Logcat at debug level; no toast is shown.
        Log.d("ToastUtil2", message)
    }

    /** The text, or "" for null. */
    @JvmStatic
    fun toSafeString(text: CharSequence?): String = text?.toString() ?: ""

    /**
     * Same as toSafeString, under another name.
     */
    @JvmStatic
    fun textOf(text: CharSequence?): String = toSafeString(text)

    @JvmStatic
    fun text(text: CharSequence?): String = toSafeString(text)

    /** The text without leading and trailing whitespace, "" for null. */
    @JvmStatic
    fun trim(text: CharSequence?): String = toSafeString(text).trim()
}
