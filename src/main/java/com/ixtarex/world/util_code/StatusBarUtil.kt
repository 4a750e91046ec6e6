package com.ixtarex.world.util_code

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window

object StatusBarUtil {
    /** The system status bar height in px, 0 when the platform names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The lookup is by name at run time, and it returns 0 when the platform has no such
        // resource.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getStatusBarHeight(window: Window): Int = getStatusBarHeight(window.context)

    /** Lays the content under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // OR keeps flags already set. LAYOUT_FULLSCREEN draws content under the status bar, and
        // LAYOUT_STABLE keeps insets steady when bars hide.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
