/*
 * Notch checks for an activity, handed on to ImmersionBar's notch helper.
 */
package statusbar

import android.app.Activity

object NotchUtils {
    @JvmStatic
    fun hasNotch(activity: Activity): Boolean = com.gyf.immersionbar.NotchUtils.hasNotchScreen(activity)

    /** The notch height in px, 0 without a notch. */
    @JvmStatic
    fun notchHeight(activity: Activity): Int = com.gyf.immersionbar.NotchUtils.getNotchHeight(activity)
}

/**
 * Top-level forms call the object's methods, so both give the same answer.
 */
fun hasNotch(activity: Activity): Boolean = NotchUtils.hasNotch(activity)

fun getNotchHeight(activity: Activity): Int = NotchUtils.notchHeight(activity)
