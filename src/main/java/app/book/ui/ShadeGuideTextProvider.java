/*
 * Finds one of the guide view's text views on demand: mode 0 returns the tv_desc view, and any
 * other mode returns tv_title. findViewById returns null if that id is not inside this view's
 * hierarchy.
 */
package app.book.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import com.ixtarex.world.R;
import com.ixtarex.world.read.view.widget.ShadeGuideView;

public final class ShadeGuideTextProvider implements Function0<Object> {
    public final int mode;
    public final ShadeGuideView view;

    public ShadeGuideTextProvider(ShadeGuideView shadeGuideView, int i) {
        this.mode = i;
        this.view = shadeGuideView;
    }

    @Override
    public final Object invoke() {
        View atm = this.view;

        int i = this.mode;
        switch (i) {
            case 0:
                return (TextView) atm.findViewById(R.id.tv_desc);

            default:
                return (TextView) atm.findViewById(R.id.tv_title);
        }
    }
}
