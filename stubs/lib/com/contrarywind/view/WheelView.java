// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served): a vertical
// wheel of the adapter's items with the selected one in the middle; dragging scrolls it, and it settles
// on the nearest item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws five rows of the adapter's items around the selected one; a drag shifts totalScrollY, and
 * lifting the finger snaps to the nearest item.
 */
public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    private WheelAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int visibleItems = 5;
    private float itemHeight;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        itemHeight = 40 * density;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        if (isLoop) return ((selectedItem % count) + count) % count;
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Settles on the nearest item and reports it. */
    public void smoothScroll(ACTION action) {
        // Jumps at once and reports at once, where the library animates the settle and reports the
        // selection later through its handler; with itemHeight 40 and totalScrollY 100, round(2.5)
        // = 3 rows on from initPosition.
        cancelFuture();
        int offset = Math.round(totalScrollY / itemHeight);
        int count = getItemsCount();
        int target = initPosition + offset;
        if (!isLoop && count > 0) target = Math.max(0, Math.min(target, count - 1));
        selectedItem = target;
        initPosition = target;
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float center = getHeight() / 2f;
        float shift = totalScrollY % itemHeight;
        int first = initPosition + (int) (totalScrollY / itemHeight);
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int index = first + i;
            if (isLoop) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = center + i * itemHeight - shift;
            paint.setAlpha(i == 0 ? 255 : 120);
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    float minY = -initPosition * itemHeight;
                    float maxY = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(minY, Math.min(totalScrollY, maxY));
                }
                invalidate();
                break;
            // Up, cancel and any other action settle without fling, since no velocity is tracked,
            // unlike the library.
            default:
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
