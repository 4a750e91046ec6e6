package anim

import android.animation.ValueAnimator
import com.ixtarex.world.read.view.widget.MarshGas

/**
 * Moves the curl of a page turned by a tap from where it stands by the layout manager's offset,
 * scaled by the animated fraction, and redraws.
 */
class PageAnimatorListener(private val type: Int, private val gas: MarshGas) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The start point is read once, when the listener is built, so each frame offsets from one
     * fixed origin.
     */
    private val startX = gas.curl.curlX
    private val startY = gas.curl.curlY

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be a float animator. At fraction 1 the curl sits the full offset away
        // from its start.
        val fraction = animation.animatedValue as Float
        gas.curl.setCurlPosition(startX + gas.offsetX * fraction, startY + gas.offsetY * fraction)
        gas.bookStoreView.postInvalidate()
    }
}
