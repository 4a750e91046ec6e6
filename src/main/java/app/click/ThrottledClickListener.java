/*
 * Drops clicks that arrive within intervalMillis of the last accepted click on a view and forwards
 * the rest to target, which is a View.OnClickListener when kind is 0 and a Function1 for any other
 * kind. The last accepted time is kept in the view's tag under R.id.last_click_time, so every such
 * listener on that view shares it.
 */
package app.click;

import android.view.View;

import com.ixtarex.world.R;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Object target;
    public final int kind;


    public ThrottledClickListener(int kind, long intervalMillis, 
        Object target) {
        this.kind = kind;
        this.intervalMillis = intervalMillis;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 wraps a View.OnClickListener, any other kind wraps a Function1
        switch (kind){
            case 0: {
                // With no Long tag yet, the last time stays 0, so the first click passes.
                Object lastClickTag = v.getTag(R.id.last_click_time);
                long lastClickTime = 0L;
                if (lastClickTag != null && lastClickTag instanceof Long){
                    lastClickTime = (Long)lastClickTag;
                }
                long now = System.currentTimeMillis();
                // The check is strictly greater: with an interval of 500 and a last click at 1000,
                // a click at 1500 is dropped and one at 1501 runs.
                if ((now - lastClickTime) > intervalMillis){
                    ((View.OnClickListener)target).onClick(v);
                    // The time is stamped only after the target returns, so a target that throws
                    // leaves no stamp.
                    v.setTag(R.id.last_click_time, System.currentTimeMillis());
                }
                break;
            }
            default: {
                Object lastClickTag = v.getTag(R.id.last_click_time);
                long lastClickTime = 0L;
                if (lastClickTag != null && lastClickTag instanceof Long){
                    lastClickTime = (Long)lastClickTag;
                }
                long now = System.currentTimeMillis();
                if ((now - lastClickTime) > intervalMillis){
                    ((Function1)target).invoke(v);
                    v.setTag(R.id.last_click_time, System.currentTimeMillis());
                }
                break;
            }
        }
    }
}
