/*
 * ViewPager whose swiping can be switched off through setNoScroll. While noScroll is true it
 * neither intercepts nor handles touches, so touches reach its children and the page does not
 * change.
 */
package com.ixtarex.world.business.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RiseToFame extends ViewPager {
    /**
     * Starts true, so paging stays off until a caller passes false.
     */
    public boolean noScroll = true;

    public RiseToFame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }
}
