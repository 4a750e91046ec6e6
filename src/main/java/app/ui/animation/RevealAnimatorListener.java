/*
 * Builds a CircularRevealWidget's reveal cache when an animation starts and destroys that cache
 * when the animation ends.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget owner;

    public RevealAnimatorListener(CircularRevealWidget bar) {
        this.owner = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.buildCircularRevealCache();
    }
}
