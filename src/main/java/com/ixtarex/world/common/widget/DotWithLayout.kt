/*
 * Pads a FrameLayout's top by the height of the system status bar, read from the platform's
 * status_bar_height dimension.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 *
 * 内置padding作为状态栏占位的view
 */
class DotWithLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private fun getStatusBarHeight(): Int {
        // The layout editor preview skips the system lookup and gets no top padding.
        if (isInEditMode) return 0
        val resources = Resources.getSystem()
        return resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
    }

    init {
        // Replaces all four paddings, so any left, right or bottom padding given in XML is reset
        // to 0.
        setPadding(0, getStatusBarHeight(), 0, 0)
    }
}
