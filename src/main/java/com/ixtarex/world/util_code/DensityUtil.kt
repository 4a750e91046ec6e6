package com.ixtarex.world.util_code

import android.content.res.Resources

/** dp to px with the system density, rounded to the nearest pixel. */
object DensityUtil {
    /**
     * Uses the system resources, so any per-context density override is ignored.
     */
    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 is 4.5 px,
     * giving 5. Negative values are rounded toward zero after the shift.
     */
    @JvmStatic
    fun dp(dp: Number): Int = (dp2pxFloat(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Number): Int = dp(dp)

    @JvmStatic
    fun dpToPx(dp: Number): Int = dp(dp)

    @JvmStatic
    fun dpInt(dp: Number): Int = dp(dp)

    @JvmStatic
    fun toPx(dp: Number): Int = dp(dp)

    /** As a Float, for the pixel sizes that take one. */
    @JvmStatic
    fun dip2px(dp: Number): Float = dp(dp).toFloat()
}

val Number.dp: Int
    get() = DensityUtil.dp(this)

fun Number.dp(): Int = DensityUtil.dp(this)

fun dp2px(dp: Number): Int = DensityUtil.dp(dp)
