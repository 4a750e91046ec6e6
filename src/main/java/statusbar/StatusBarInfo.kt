package statusbar

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/** The system bars of [activity] as they stand. */
class StatusBarInfo(private val activity: Activity) {
    /** The status bar height in px. */
    val height: Int
        get() = ImmersionBar.getStatusBarHeight(activity)

    /** True when the content is laid out under the status bar. */
    val isImmersive: Boolean
        get() = activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0

    /**
     * This is not cached. Each call asks ImmersionBar again for this activity.
     */
    fun hasNavigationBar(): Boolean = ImmersionBar.hasNavigationBar(activity)
}
