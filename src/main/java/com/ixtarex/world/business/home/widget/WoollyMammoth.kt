package com.ixtarex.world.business.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores all touch gestures, so pages change only from code.
 */
class WoollyMammoth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs){
    /**
     * Returning false consumes nothing, so swipes never start a drag and pages do not move under
     * the finger.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Never intercepting leaves touches to the child pages, so their own clicks and scrolls still
     * work.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    // Always switches pages without the scroll animation
    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, false)
    }
}
