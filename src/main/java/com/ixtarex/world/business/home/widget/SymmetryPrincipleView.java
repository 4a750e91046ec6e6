/*
 * Horizontal scroller that claims every touch for itself. It intercepts all events, the first down
 * included, so its children receive none. It also asks its ancestors not to intercept, so an
 * enclosing pager cannot take drags from it.
 */
package com.ixtarex.world.business.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class SymmetryPrincipleView extends HorizontalScrollView {
    public SymmetryPrincipleView(Context context) {
        super(context);
    }

    public SymmetryPrincipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymmetryPrincipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

}
