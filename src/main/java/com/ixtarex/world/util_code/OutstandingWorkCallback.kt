package com.ixtarex.world.util_code

import android.app.Activity
import android.graphics.Rect
import android.view.Window
import com.gyf.immersionbar.ImmersionBar

/** Window measures for the immersive screens and the keyboard-aware web page. */
object OutstandingWorkCallback {
    @JvmStatic
    fun applyImmersiveStatusBar(activity: Activity) = StatusBarUtil.setTransparent(activity)

    @JvmStatic
    fun getNavigationBarHeight(window: Window): Int = ImmersionBar.getNavigationBarHeight(window.context)

    /** The height at the bottom of the window that the visible frame leaves out, e.g. the soft keyboard's. */
    @JvmStatic
    fun visibleHeight(window: Window): Int {
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        return window.decorView.rootView.height - frame.bottom
    }
}
