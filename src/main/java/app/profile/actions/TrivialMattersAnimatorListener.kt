/*
 * Reacts only to animation start: it rounds the footer's background to 20 dp and opens the help
 * dialog, passing a ScaleAnimationAction as its callback. End, cancel and repeat events are
 * ignored.
 */
package app.profile.actions

import android.animation.Animator
import app.help.HelpDialogFragment
import com.ixtarex.world.util_code.dp

class TrivialMattersAnimatorListener(private val fragment: ProfileFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        fragment.binding.footer.shapeDrawableBuilder.apply {
            setRadius(20.dp())
            // The radius takes effect only once the builder is applied to the background here.
            intoBackground()
        }
        HelpDialogFragment(ScaleAnimationAction(fragment)).show(fragment.childFragmentManager, "TrivialMatters")
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
