/*
 * Lays out up to three items of the adapter stored in model as a stack, each offset and shortened
 * by a fixed spacing. Nothing is laid out until model is set and has data. Views are added from
 * the deepest to the first, so the first item is added last.
 */
package com.ixtarex.world.business.home.widget

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LoopingAdapter
import com.ixtarex.world.util_code.DensityUtil

class CaneMolasses : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    var model: LoopingAdapter? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        val mAdapter = model ?: return
        if ((mAdapter.data?.size ?: 0) > 0 && !state.isPreLayout) {
            // Recycles the views from the last pass before the stack is rebuilt.
            detachAndScrapAttachedViews(recycler)

            // Stack at most three items, the first one on top
            var itemCount = mAdapter.data?.size ?: 0
            if (itemCount > 3) {
                itemCount = 3
            }
            // Adding in reverse puts item 0 last in the child order, so it is drawn over the
            // others.
            for (i in itemCount - 1 downTo 0) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)
                // With spacing s and three items, child 2 spans from 2s to its full width, child 1
                // from s to width − s, and child 0 from 0 to width − 2s.
                layoutDecoratedWithMargins(
                    view,
                    i * itemSpacing,
                    0,
                    width - (itemCount - i - 1) * itemSpacing,
                    height
                )
                // With the pivot at the bottom, deeper items shrink toward their bottom edge: at
                // height 200 and a spacing of 40, item 1 scales to 0.8 and item 2 to 0.6.
                view.pivotY = height.toFloat()
                view.scaleY = 1 - (i * itemSpacing) / height.toFloat()
            }

        }
    }

    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val itemSpacing = DensityUtil.dp(16f)
    }

}
