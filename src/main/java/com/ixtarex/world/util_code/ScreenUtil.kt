/*
 * Reads the pixel width and height from the application's current display metrics.
 */
package com.ixtarex.world.util_code

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = AppContextHolder.get().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = AppContextHolder.get().resources.displayMetrics.heightPixels
}
