/*
 * Shows short toasts with a shared gravity and offset. Calls from other threads are reposted to
 * the main thread before the toast is made.
 */
package com.ixtarex.world.util_code

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/** Short toasts on the main thread; FireBarrier sets the style and position at start. */
object ToastUtils {
    @JvmStatic
    var style: String = "dark"

    /**
     * With Gravity.CENTER and both offsets at 0, toasts appear in the middle of the screen.
     */
    @JvmStatic
    var gravity: Int = Gravity.CENTER

    @JvmStatic
    var xOffset: Int = 0

    @JvmStatic
    var yOffset: Int = 0

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(text: CharSequence?) {
        // A null text shows nothing.
        if (text == null) return
        // Off the main thread, the same call is posted to the main looper and runs again there,
        // where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        // Uses the application context, so a toast does not hold on to a screen.
        val toast = Toast.makeText(AppContextHolder.get(), text, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    /**
     * The string is looked up on the calling thread, before any repost.
     */
    @JvmStatic
    fun show(resId: Int) = show(AppContextHolder.get().getString(resId))

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text)
}
