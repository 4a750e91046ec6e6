/*
 * Timer task that drives a fling on the wheel. Each run moves the scroll offset by a hundredth of
 * the velocity and clamps it at the ends on a non-looping wheel. It then slows the velocity by 20
 * and sends message 1000 to redraw. Once the speed is 20 or less, it cancels the timer and sends
 * message 2000 to settle.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public WheelFlingTask(WheelView view, float startVelocity) {
        wheelView = view;
        initialVelocity = startVelocity;
        // Sentinel meaning the velocity has not yet been taken from the start value.
        velocity = 2.1474836E09F;
    }

    @Override
    public final void run() {
        if (velocity == 2.1474836E09F) {
            float initial = initialVelocity;
            float abs = Math.abs(initial);
            float maxVelocity = 2000.0F;
            // The start speed is capped at 2000 in either direction; for example, -3500 becomes
            // -2000.
            if (abs > 2000.0F) {
                velocity = !(initial > 0.0F) ? -2000.0F : maxVelocity;
            } else {
                velocity = initial;
            }
        }
        float abs = Math.abs(velocity);
        WheelView view = wheelView;
        if (abs >= 0.0F && Math.abs(velocity) <= 20.0F) {
            view.cancelFuture();
            view.getHandler().sendEmptyMessage(2000);
            return;
        }
        int intDelta = (int) (velocity / 100.0F);
        float totalScrollY = view.getTotalScrollY();
        float delta = intDelta;
        view.setTotalScrollY(totalScrollY - delta);
        if (!view.isLoop) {
            float itemHeight = view.getItemHeight();
            float minY = -view.getInitPosition() * itemHeight;
            float maxY = (view.getItemsCount() - 1 - view.getInitPosition()) * itemHeight;
            double scrollY = view.getTotalScrollY();
            double threshold = itemHeight * 0.25;
            // Within a quarter item of an end, that bound becomes the offset before this step, so
            // the check below pins the wheel there.
            if (scrollY - threshold < minY) {
                minY = view.getTotalScrollY() + delta;
            } else if (view.getTotalScrollY() + threshold > maxY) {
                maxY = view.getTotalScrollY() + delta;
            }
            if (view.getTotalScrollY() <= minY) {
                // Pinning sets the speed to 40, which drops to 20 later in this same run, so the
                // next run ends the fling.
                velocity = 40.0F;
                view.setTotalScrollY((int) minY);
            } else if (view.getTotalScrollY() >= maxY) {
                view.setTotalScrollY((int) maxY);
                velocity = -40.0F;
            }
        }
        float current = velocity;
        if (current < 0.0F) {
            velocity = current + 20.0F;
        } else {
            velocity = current - 20.0F;
        }
        view.getHandler().sendEmptyMessage(1000);
    }
}
