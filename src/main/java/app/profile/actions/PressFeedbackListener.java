/*
 * Handles clicks inside a ProfileFragment, with the action chosen by the caseIndex given at
 * construction. Index 0 switches the fragment to tab 1. Any other index scales the footer from
 * full size to 0.9 on both axes over 500 ms. A TrivialMattersAnimatorListener, given the fragment,
 * receives the animation's events.
 */
package app.profile.actions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.databinding.MainPageBinding;
import kotlin.Unit;

public final class PressFeedbackListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileFragment target;

    public PressFeedbackListener(ProfileFragment target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.target;
        switch (this.caseIndex) {
            case 0:
                fragment.showTab(1);
                return;

            default:
                // A new AnimatorSet is built on every click, so nothing carries over between
                // presses.
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        ((MainPageBinding) fragment.getBinding()).footer,
                        "scaleX",
                        new float[] { 1.0f, 0.9f });
                animator.setDuration(500L);
                Unit unit = Unit.INSTANCE;
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(
                        ((MainPageBinding) fragment.getBinding()).footer,
                        "scaleY",
                        new float[] { 1.0f, 0.9f });
                scaleYAnimator.setDuration(500L);
                // Playing the two animators together, both with 500 ms, keeps the width and height
                // shrinking in step.
                animatorSet.playTogether(animator, scaleYAnimator);
                // The listener is attached before start so that it also receives the start event.
                animatorSet.addListener(new TrivialMattersAnimatorListener(fragment));
                animatorSet.start();
                return;
        }
    }
}
