/*
 * Makes the footer's priceView invisible once the animation it listens to ends; start and repeat
 * do nothing. INVISIBLE keeps the view's layout space, unlike GONE.
 */
package app.book.ui

import android.view.View
import android.view.animation.Animation
import app.databinding.ReaderFooterBinding
import com.ixtarex.world.read.view.widget.MassFraction

class HideOnAnimationEndListener(val fraction: MassFraction) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        fraction.binding.priceView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}

// The top bar of the reader menu.
private val ReaderFooterBinding.priceView get() = dayView
