/*
 * Draws a list that snaps one child to its center after scrolling and shrinks and fades each child
 * as it moves from the center. The effect is applied only in onScrolled, so children keep their
 * set size and opacity until a scroll happens.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

class GoodReputationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        LinearSnapHelper().attachToRecyclerView(this)
    }

    // Shrinks and fades children by their distance from the horizontal center
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        for (i in 0 until childCount) {
            getChildAt(i).let {
                // Distance from the child's center to this view's center; the view's half width
                // uses integer division.
                val dis = abs(
                    it.left + it.width / 2f - measuredWidth / 2
                )
                // The upper bound is the distance at which the child's edge reaches the view's
                // edge; beyond it a child keeps its last values.
                if (dis in 0f..it.width / 2f + measuredWidth / 2f) {
                    // With a view of 1000 and a child of 400, the bound is 700, so a distance of
                    // 350 gives scale 0.9 and alpha 0.55.
                    val scale = 1f - 0.2f * dis / (it.width / 2f + measuredWidth / 2f)
                    val alpha = 1f - 0.9f * dis / (it.width / 2f + measuredWidth / 2f)
                    it.scaleX = scale
                    it.scaleY = scale
                    it.alpha = alpha
                }
            }
        }
    }
}
