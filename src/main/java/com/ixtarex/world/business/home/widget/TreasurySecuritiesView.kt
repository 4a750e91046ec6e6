/*
 * A NestedScrollView whose single child holds a header view first and a content container second.
 * It sizes the container to its own height less 45dp. On upward nested scrolls it scrolls itself
 * first, until the header has moved up by its height less 45dp, and then lets the inner child
 * scroll.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.ixtarex.world.util_code.DensityUtil

class TreasurySecuritiesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    private var contentContainer: ViewGroup? = null

    private var contentView: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (getChildAt(0) is ViewGroup) {
            contentView = (getChildAt(0) as ViewGroup).getChildAt(0)
        }
        if (getChildAt(0) is ViewGroup) {
            val viewGroup = (getChildAt(0) as ViewGroup).getChildAt(1)
            if (viewGroup is ViewGroup) {
                contentContainer = viewGroup
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stays null when the child layout does not match the expected shape, and then no resizing
        // happens.
        val container = contentContainer ?: return
        val newHeight = measuredHeight - DensityUtil.dp(45f)
        val lp = container.layoutParams
        // Checked before assigning because setting layoutParams requests a new layout, which would
        // otherwise run again on every pass. For example, a measuredHeight of 800 with dp(45f) of
        // 135 gives 665.
        if (lp.height != newHeight) {
            lp.height = newHeight
            container.layoutParams = lp
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val container = contentView ?: return

        val maxScroll = container.measuredHeight - DensityUtil.dp(45f)

        // 外层先滚动到 maxScroll 再交给内层
        if (dy > 0 && scrollY < maxScroll) {
            // Downward moves (dy <= 0), and moves after scrollY reaches maxScroll, are left
            // unconsumed for the child.
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }
}
