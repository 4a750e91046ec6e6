/*
 * Turns fling and single-tap gestures on a BookStoreView into page-turn calls on a
 * BookStoreView.BaseTouchListener. Both handlers find the child under the touch and take its
 * adapter position. They then set pageView.forward and call the turner callback that matches the
 * direction. A tap goes to the page's view holder first, and auto reading swallows it. Otherwise
 * it is sorted into fifths-based zones: the edges turn pages, the centre calls onGestureEnd, and
 * the corners do nothing.
 */
package com.ixtarex.world.read.view.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.world.read.view.adapter.PoisonousGas

class PageGestureListener constructor(
    val pageView: BookStoreView,
    val turner: BookStoreView.BaseTouchListener
) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without the down event there is no start point to measure direction from, so the fling
        // goes straight to the base class.
        e1 ?: return super.onFling(e1, e2, velocityX, velocityY)
        val x = e1.x
        val y = e1.y
        val findChildViewUnder: View? = pageView.findChildViewUnder(x, y)
        if (findChildViewUnder != null) {
            val adapterPosition = pageView.getChildAdapterPosition(findChildViewUnder)
            //pageMode为2时按上下方向判断
            if (2 == pageView.pageMode) {
                // In mode 2 only a mostly vertical fling sets the direction, and an upward swipe
                // means forward. A mostly horizontal fling leaves forward at its previous value.
                if (Math.abs(e1.y - e2.y) > Math.abs(e1.x - e2.x)) {
                    pageView.forward = (e1.y > e2.y)
                }
            } else {
                // Other modes compare x only: a swipe from x=600 to x=200 sets forward true, and a
                // zero-length swipe sets it false.
                pageView.forward = e1.x > e2.x
            }
            if (pageView.forward) {
                turner.onGasModeChanged(adapterPosition)
            } else {
                turner.onPageSelectedAt(adapterPosition)
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        val findChildViewUnder: View? = pageView.findChildViewUnder(x, y)
        if (findChildViewUnder != null) {
            val childViewHolder: RecyclerView.ViewHolder =
                pageView.getChildViewHolder(findChildViewUnder)
            // If the page's view holder handles the tap itself, no zone action follows.
            if ((childViewHolder as PoisonousGas.BasePageViewHolder).handleSingleTap(e)) {
                return super.onSingleTapUp(e)
            }
            val adapterPosition = pageView.getChildAdapterPosition(findChildViewUnder)
            // While auto reading, the tap is consumed with true and never reaches the zone checks.
            if (turner.isAutoReading()) return true
            val variableX = e.x
            val variableY = e.y
            val layoutManager: BookStoreView =
                turner.bookStoreView
            // Back zone. With width 1000 and height 2000, mode 2 uses the top strip y<400 with
            // 200<x<800. Other modes use the left strip x<200 with 400<y<1600.
            if ((2 == layoutManager.pageMode
                        && (variableY < (layoutManager.height / 5f)
                        && variableX > (layoutManager.width / 5f)
                        && variableX < (layoutManager.width * 4 / 5f)))
                ||
                ((2 != layoutManager.pageMode
                        && variableX < (layoutManager.width / 5f)//左
                        && variableY > (layoutManager.height / 5f)
                        && variableY < (layoutManager.height * 4 / 5f)))
            ) {
                pageView.forward = false
                turner.onLayoutChanged(adapterPosition)
                return super.onSingleTapUp(e)
            }
            val variableX1 = e.x
            val variableY1 = e.y
            // The forward zone mirrors the back zone: mode 2 needs y>1600 and other modes need
            // x>800, each with the same middle band.
            if ((2 == layoutManager.pageMode
                        && (variableY1 > layoutManager.height * 4 / 5f
                        && variableX1 > (layoutManager.width / 5f)
                        && variableX1 < (layoutManager.width * 4 / 5f)))
                ||
                ((2 != layoutManager.pageMode
                        && variableX1 > (layoutManager.width * 4 / 5f) //右
                        && variableY1 > (layoutManager.height / 5f)
                        && variableY1 < (layoutManager.height * 4 / 5f)))
            ) {
                pageView.forward = true
                turner.onPageModeChanged(adapterPosition)
                return super.onSingleTapUp(e)
            }
            val variableX2 = e.x
            val variableY2 = e.y
            // The centre box is the same in every mode. So in mode 2 a tap on the left or right
            // middle strip falls through, as do all four corners.
            if (variableX2 > (layoutManager.width / 5f)
                && variableX2 < (layoutManager.width * 4 / 5f)//中
                && variableY2 > (layoutManager.height / 5f)
                && variableY2 < (layoutManager.height * 4 / 5f)
            ) {
                turner.onGestureEnd()
            }
        }
        return super.onSingleTapUp(e)

    }
}
