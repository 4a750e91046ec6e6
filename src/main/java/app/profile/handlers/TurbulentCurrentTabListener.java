package app.profile.handlers;

import android.view.View;

import kotlin.Unit;
import app.databinding.ImagePagerBinding;
import kotlin.jvm.functions.Function2;

import com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity;

/**
 * Acts as a tab callback that receives a view and an index. It ignores the view and switches the
 * activity's image pager to the given page. The second argument must be an Integer, or the cast
 * throws ClassCastException.
 */
public final class TurbulentCurrentTabListener implements Function2 {
    public final TurbulentCurrentActivity activity;

    public TurbulentCurrentTabListener(TurbulentCurrentActivity turbulentCurrentActivity) {
        super();
        this.activity = turbulentCurrentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        View view = (View) obj;
        int intValue = ((Integer) obj2).intValue();
        ((ImagePagerBinding) this.activity.getBinding()).pager.setCurrentItem(intValue);
        return Unit.INSTANCE;
    }
}
