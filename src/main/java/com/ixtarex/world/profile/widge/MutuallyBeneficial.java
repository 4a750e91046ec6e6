/*
 * ViewPager whose paging can be switched off through canSwipe. While it is false, both touch hooks
 * return false without calling super, so the pager neither intercepts nor scrolls and the events
 * go to other views.
 */
package com.ixtarex.world.profile.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 左右切换
 */
public class MutuallyBeneficial extends ViewPager {

    public boolean canSwipe = true;

    public MutuallyBeneficial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.canSwipe && super.onTouchEvent(ev);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
