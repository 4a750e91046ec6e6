package app.profile.actions

import android.animation.Animator

/**
 * Ends the footer's press feedback: once the footer is back at full size its corners lose the
 * 20 dp radius that TrivialMattersAnimatorListener gave it.
 */
class HttpCall(private val fragment: ProfileFragment) : Animator.AnimatorListener {

    /**
     * Only the end resets the corners; start, cancel and repeat leave them as they are.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.footer.shapeDrawableBuilder.apply {
            setRadius(0f)
            // intoBackground applies the changed builder to the footer.
            intoBackground()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
