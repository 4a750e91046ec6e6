/*
 * Builds one of two view animations from resources on demand: mode 0 loads the and_the_rest
 * animation, and every other mode value loads latent_infection, each with the stored context.
 */
package app.book.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.ixtarex.world.R;

import kotlin.jvm.functions.Function0;

public final class AnimationLoader implements Function0<Object> {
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
                return AnimationUtils.loadAnimation(atm, R.anim.and_the_rest);

            default:
                return AnimationUtils.loadAnimation(atm, R.anim.latent_infection);
        }
    }
}
