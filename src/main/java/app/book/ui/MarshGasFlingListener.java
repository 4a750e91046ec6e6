/*
 * Drives a page curl fling from a ValueAnimator. Each frame moves the curl from the start point
 * along the owner's offset, scaled by the animated value, and posts a redraw of the book view. On
 * the final frame, the x position is snapped to a page edge.
 */
package app.book.ui;

import android.animation.ValueAnimator;

import com.ixtarex.world.read.view.widget.MarshGas;

public final class MarshGasFlingListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startX;
    public final int startY;
    public final MarshGas owner;

    public MarshGasFlingListener(MarshGas owner, int i, int i2) {
        this.owner = owner;
        this.startX = i;
        this.startY = i2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int pageWidth2;

        MarshGas owner = this.owner;

        int i = this.startX;
        int i2 = this.startY;

        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MarshGas gas = owner;
        // For example, with startX 100, offsetX 400 and a value of 0.5, the curl is at x 300.
        int follow = (int) (((float) i) + (gas.offsetX * floatValue));

        int curlY = (int) (((float) i2) + (gas.offsetY * floatValue));
        // on the last frame the curl is moved to a page edge
        if (floatValue == 1.0f) {

            if (follow < 0) {
                pageWidth2 = gas.curl.pageWidth * -1;

                if (follow != pageWidth2) {
                    follow = pageWidth2;
                    gas.curl.setCurlPosition(follow, curlY);
                    gas.bookStoreView.postInvalidate();
                    return;
                }
            }
            if (follow > 0) {
                pageWidth2 = gas.curl.pageWidth * 2;

                if (follow != pageWidth2) {
                    follow = pageWidth2;
                }
            }
        }
        gas.curl.setCurlPosition(follow, curlY);
        gas.bookStoreView.postInvalidate();
    }
}
