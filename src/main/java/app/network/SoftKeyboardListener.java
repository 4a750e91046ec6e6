/*
 * Keeps a button visible above the soft keyboard. On each global layout pass it compares the root
 * view's height with the bottom of the visible window frame. It scrolls the content view up so the
 * button's bottom meets that edge, and scrolls back to zero when the keyboard closes.
 */
package app.network;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.hjq.shape.view.ShapeTextView;

public final class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final ShapeTextView focusedView;
    /**
     * Cached window Y of focusedView, where 0 means not yet measured.
     */
    private int anchorY;
    
    public SoftKeyboardListener(View contentView, ShapeTextView ctaButton) {
        this.contentView = contentView;
        this.focusedView = ctaButton;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            int rootViewBottom = contentView.getRootView().getHeight();
            int visibleBottom = rect.bottom;
            // a hidden area of at most 100px is treated as "keyboard closed"
            if (rootViewBottom - visibleBottom <= 100) {
                contentView.scrollTo(0, 0);
                return;
            }
            if (focusedView == null) {
                return;
            }
            // It is measured once and then reused, because a measurement taken after scrolling
            // would include the scroll offset.
            if (anchorY == 0) {
                int[] location = new int[2];
                focusedView.getLocationInWindow(location);
                anchorY = location[1];
            }
            // For example, with anchorY 1500, a button 120 high and visibleBottom 1400, the
            // content scrolls by 220. With anchorY 800 the result is negative, so the content is
            // reset to zero.
            int height = anchorY + focusedView.getHeight() - visibleBottom;
            if (height < 0) {
                contentView.scrollTo(0, 0);
                return;
            }
            contentView.scrollTo(0, height);
        } catch (Exception e) {
            // Clearing the cache makes the next layout pass measure the button's position again.
            anchorY = 0;
        }
    }
}
