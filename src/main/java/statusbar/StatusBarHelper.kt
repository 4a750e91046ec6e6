/*
 * Wraps one ImmersionBar in a fluent builder: each setter changes the bar's pending settings and
 * returns the same helper, and the window changes only when apply, commit or setup runs. Many
 * setters and factories are aliases that do the same thing.
 */
package statusbar

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar setup of one screen through ImmersionBar: the content is drawn under the status bar
 * (screens pad themselves by statusBarHeight); immersive screens hide the bar. apply() commits.
 */
class StatusBarHelper private constructor(private val bar: ImmersionBar, val activity: Activity) {
    /**
     * Read from the wrapped ImmersionBar on each access, not cached here.
     */
    val barParams: BarParams
        get() = bar.barParams

    val context: Context
        get() = activity

    /** [colorRes] is a colour resource. */
    fun setColor(colorRes: Int): StatusBarHelper = apply { bar.statusBarColor(colorRes) }

    /** [color] is a colour value. */
    fun setStatusBarColor(color: Int): StatusBarHelper = apply { bar.statusBarColorInt(color) }

    fun setTransparent(): StatusBarHelper = apply { bar.transparentStatusBar() }

    /**
     * false passes FLAG_SHOW_BAR instead of leaving the flag alone, so it overrides an earlier
     * hide on this helper.
     */
    fun setImmersive(immersive: Boolean): StatusBarHelper =
        apply { bar.hideBar(if (immersive) BarHide.FLAG_HIDE_STATUS_BAR else BarHide.FLAG_SHOW_BAR) }

    /** A light status bar has dark icons. */
    fun setLightStatusBar(light: Boolean): StatusBarHelper = apply { bar.statusBarDarkFont(light) }

    fun setLightMode(light: Boolean): StatusBarHelper = setLightStatusBar(light)

    fun setLight(light: Boolean): StatusBarHelper = setLightStatusBar(light)

    fun setFlag(flag: BarHide): StatusBarHelper = apply { bar.hideBar(flag) }

    fun setVisible(flag: BarHide): StatusBarHelper = setFlag(flag)

    /**
     * apply, commit and setup all call init; call one of them after the setters, since each call
     * runs init again.
     */
    fun apply() = bar.init()

    fun commit() = bar.init()

    fun setup() = bar.init()

    /**
     * Every factory builds a new helper; all the activity forms go through with(activity).
     */
    companion object {
        @JvmStatic
        fun with(activity: Activity) = StatusBarHelper(ImmersionBar.with(activity), activity)

        // The helper's activity is the fragment's host, so requireActivity throws if the fragment
        // is not attached.
        @JvmStatic
        fun with(fragment: DialogFragment) = StatusBarHelper(ImmersionBar.with(fragment), fragment.requireActivity())

        @JvmStatic
        fun get(activity: Activity) = with(activity)

        @JvmStatic
        fun of(activity: Activity) = with(activity)

        @JvmStatic
        fun forActivity(activity: Activity) = with(activity)

        @JvmStatic
        fun getInstance(activity: Activity) = with(activity)

        @JvmStatic
        fun from(activity: Activity) = with(activity)

        @JvmStatic
        fun from(fragment: DialogFragment) = with(fragment)

        @JvmStatic
        fun create(fragment: DialogFragment) = with(fragment)
    }
}

typealias BarHideFlag = BarHide

typealias BarFlag = BarHide
