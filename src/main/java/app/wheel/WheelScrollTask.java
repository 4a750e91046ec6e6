/*
 * Timer task that eases the wheel toward a target offset. Each run moves a tenth of the distance
 * still left, at least one unit, and sends message 1000 to redraw. It cancels the timer and sends
 * message 3000 once at most one unit remains. On a non-looping wheel it does the same when a step
 * reaches either end, after undoing that step.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final int distance;
    public int remaining;
    public int step;

    public WheelScrollTask(WheelView view, int scrollDistance) {
        wheelView = view;
        distance = scrollDistance;
        // Sentinel: remaining is loaded from the distance on the first run.
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = distance;
        }
        int value = remaining;
        // For example, 7 left gives 0.7, which truncates to 0, so the step becomes 1 (or -1 when
        // negative) and the scroll never stalls.
        if ((step = (int) (value * 0.1F)) == 0) {
            if (value < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        int abs = Math.abs(value);
        WheelView view = wheelView;
        if (abs <= 1) {
            view.cancelFuture();
            view.getHandler().sendEmptyMessage(3000);
        } else {
            view.setTotalScrollY(view.getTotalScrollY() + step);
            if (!view.isLoop) {
                float itemHeight = view.getItemHeight();
                float minY = -view.getInitPosition() * itemHeight;
                float maxY = (view.getItemsCount() - 1 - view.getInitPosition()) * itemHeight;
                if (view.getTotalScrollY() <= minY || view.getTotalScrollY() >= maxY) {
                    view.setTotalScrollY(view.getTotalScrollY() - step);
                    view.cancelFuture();
                    view.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            view.getHandler().sendEmptyMessage(1000);
            remaining -= step;
        }
    }
}
