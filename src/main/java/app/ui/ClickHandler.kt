package app.ui

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

/**
 * Adapts each screen to the window's current size, so a rotated or resized window uses its own
 * width and height.
 */
class ClickHandler : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity?) {
        // Without an activity there is nothing to adapt.
        val metrics = (activity ?: return).resources.displayMetrics
        // Read before each adapt, so after a rotation the sizes swap, e.g. 1080x2340 becomes
        // 2340x1080.
        AutoSizeConfig.getInstance().setScreenWidth(metrics.widthPixels)
        AutoSizeConfig.getInstance().setScreenHeight(metrics.heightPixels)
    }

    override fun onAdaptAfter(target: Any?, activity: Activity?) {
    }
}
