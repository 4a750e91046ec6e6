/*
 * Grows the profile footer from 90% to full size on both axes at once over 500 ms. As a () ->
 * Unit, it is handed to the help dialog as a callback. The HttpCall listener is attached before
 * start so that it sees the animation begin.
 */
package app.profile.actions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class ScaleAnimationAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        val set = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(fragment.binding.footer, "scaleX", 0.9f, 1f)
            .apply {
                duration = 500
            }

        val scaleYAnimator = ObjectAnimator.ofFloat(fragment.binding.footer, "scaleY", 0.9f, 1f)
            .apply {
                duration = 500
            }
        set.playTogether(scaleXAnimator, scaleYAnimator)
        set.addListener(HttpCall(fragment))
        set.start()
    }
}
