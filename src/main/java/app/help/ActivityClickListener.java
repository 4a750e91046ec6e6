package app.help;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixtarex.world.business.setting.ToPutItSimplyActivity;

import app.network.ErrorHandler;
import coroutine.AppDispatchers;
import coroutine.CoroutineLauncher;
import dispatch.DispatchHolder;

/**
 * Mode 0 closes the activity; any other mode starts a background task on the IO dispatcher.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final ToPutItSimplyActivity activity;

    public ActivityClickListener(ToPutItSimplyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToPutItSimplyActivity toPutItSimplyActivity = activity;
        switch (mode) {
            case 0:
                int i = ToPutItSimplyActivity.DEFAULT_POSITION;
                toPutItSimplyActivity.finish();
                return;
            default:
                int i2 = ToPutItSimplyActivity.DEFAULT_POSITION;
                ClickHandler clickHandler = new ClickHandler(toPutItSimplyActivity, null);
                // The lifecycle scope cancels the task when the activity is destroyed, and
                // ErrorHandler catches exceptions thrown inside it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(toPutItSimplyActivity), AppDispatchers.IO.plus(new ErrorHandler()), new DispatchHolder(clickHandler, null), 2);
                return;

        }
    }
}
