/*
 * Moves the page curl horizontally while its vertical position stays fixed at vY. The x position
 * is the animated value times vX, so a value of 0.5 with vX 800 puts the curl at x 400. A redraw
 * is posted after every frame.
 */
package app.book.ui;

import android.animation.ValueAnimator;

import com.ixtarex.world.read.view.widget.MarshGas;

public final class MarshGasScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarshGas marshGas;
    public final float vX;
    public final float vY;

    public MarshGasScaleListener(MarshGas marshGas, float f, float f2) {
        this.marshGas = marshGas;
        this.vX = f;
        this.vY = f2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        MarshGas atm = this.marshGas;

        Object animatedValue = valueAnimator.getAnimatedValue();

        float floatValue = ((Float) animatedValue).floatValue();
        atm.curl.setCurlPosition(floatValue * this.vX, this.vY);
        atm.bookStoreView.postInvalidate();
    }
}
