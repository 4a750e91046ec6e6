/*
 * Swipeable RecyclerView that stops the nearest RiseToFame pager above it from paging while a drag
 * moves at least as far across as down. dispatchTouchEvent records the down point in startX/startY
 * and compares each move against it. Other moves, and the finger lifting, let the pager page
 * again. setParentNoScroll finds the pager by climbing the view tree.
 */
package com.ixtarex.world.business.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollegeOfPharmacyView extends SwipeRecyclerView {
    /**
     * Cached ancestor used by setParentNoScroll; it keeps its value between calls.
     */
    public ViewParent parent;
    public float startX = 0;//fingerX
    public float startY = 0;//fingerY

    public CollegeOfPharmacyView(Context context) {
        super(context);
    }

    public CollegeOfPharmacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollegeOfPharmacyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event first re-enables pager paging; the switch below may then turn it off again.
        setParentNoScroll(false);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Ties count as horizontal: a move of 30 px across and 10 px down blocks paging,
                // and so does 20 and 20.
                if (distanceX >= distanceY)
                    setParentNoScroll(true);
                else
                    setParentNoScroll(false);
                break;
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;
                setParentNoScroll(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void setParentNoScroll(boolean isInterceptTouchEvent) {
        // Each call moves the cached parent one level up, starting from the direct parent when it
        // is null, and recurses until it lands on a RiseToFame.
        if (parent == null) {
            parent = getParent();
        } else {
            parent = parent.getParent();
        }
        if (parent instanceof RiseToFame) {
            ((RiseToFame) parent).setNoScroll(isInterceptTouchEvent);
        } else {
            setParentNoScroll(isInterceptTouchEvent);
        }
    }
}
