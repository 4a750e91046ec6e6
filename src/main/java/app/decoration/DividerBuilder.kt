/*
 * Builds a RecyclerView item decoration through chained setters. build() copies the current color
 * and width into an immutable Divider, so later setter calls don't change a divider that was
 * already built. The Divider reserves space in getItemOffsets and paints the same space in onDraw.
 * Both methods use the same last-item and orientation checks.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a divider between the items of a linear list: width px of color after every item but the
 * last (beside it in a horizontal list, below it in a vertical one).
 */
class DividerBuilder(private val context: Context) {
    /**
     * Both values start at 0, so a builder without setWidth gives a divider that takes no space.
     */
    private var color = 0
    private var width = 0

    fun setColor(color: Int): DividerBuilder = apply { this.color = color }

    fun setWidth(width: Int): DividerBuilder = apply { this.width = width }

    fun build(): RecyclerView.ItemDecoration = Divider(color, width)

    private data class Divider(val color: Int, val width: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { color = this@Divider.color }

        // A layout manager that is not a LinearLayoutManager, or a missing one, counts as
        // vertical.
        private fun horizontal(parent: RecyclerView) =
            (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A detached view (NO_POSITION) and the last item get no offset. For example, with 5
            // items, positions 0–3 get width px and position 4 gets none.
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
            if (horizontal(parent)) outRect.right = width else outRect.bottom = width
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) continue
                if (horizontal(parent)) {
                    // The bar fills exactly the gap reserved in getItemOffsets, from the child's
                    // right edge to right + width.
                    c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + width).toFloat(), child.bottom.toFloat(), paint)
                } else {
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + width).toFloat(), paint)
                }
            }
        }
    }
}
