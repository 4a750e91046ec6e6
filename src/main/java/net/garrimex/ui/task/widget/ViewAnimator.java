/*
 * Plays tap feedback on two views at once. The count view rises by its own height and fades out
 * over 600 ms, while the icon shrinks from 1.3 times back to its normal size over 300 ms.
 */
package net.garrimex.ui.task.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plays the "+n" feedback: the count floats up and fades out while the tapped icon pops.
 */
public final class ViewAnimator {
    private static final ViewAnimator INSTANCE = new ViewAnimator();

    private ViewAnimator() {
    }

    public static ViewAnimator getInstance() {
        return INSTANCE;
    }

    public void start(View clicked, final TextView countView, ImageView iconView) {
        // Resetting alpha and offset first lets a repeated tap restart the rise from the base
        // position.
        countView.setVisibility(View.VISIBLE);
        countView.setAlpha(1f);
        countView.setTranslationY(0f);
        countView.animate().translationY(-countView.getHeight()).alpha(0f).setDuration(600L).start();
        iconView.setScaleX(1.3f);
        iconView.setScaleY(1.3f);
        iconView.animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
    }
}
