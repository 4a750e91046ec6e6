/*
 * Handles wheel timer messages on the handler's thread. Code 1000 redraws the view, 2000 starts a
 * fling smooth scroll, and 3000 posts the item-selected runnable after 200 ms when a listener is
 * set. Any other code is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.android.billingclient.api.ItemSelectRunnable;
import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView view) {
        wheelView = view;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        WheelView view = wheelView;
        if (what != 1000) {
            if (what != 2000) {
                if (what == 3000 && view.onItemSelectedListener != null) {
                    view.postDelayed(new ItemSelectRunnable(8, view), 200L);
                }
            } else {
                view.smoothScroll(WheelView.ACTION.FLING);
            }
        } else {
            view.invalidate();
        }
    }
}
