package app.book.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;

import app.functions.Function0Action;

/**
 * Mode 0 loads the first animation resource; every other mode loads the second.
 */
public final class AnimationLoader implements Function0Action {
    public final int mode;
    public final Context view;

    public AnimationLoader(Context context, int i) {
        this.mode = i;
        this.view = context;
    }

    @Override
    public final Object invoke() {
        Context atm = this.view;
        int i = this.mode;
        int i2 = i;
        switch (i2) {
            case 0:
                return AnimationUtils.loadAnimation(atm, 2130771997);

            default:
                return AnimationUtils.loadAnimation(atm, 2130772020);
        }
    }
}
