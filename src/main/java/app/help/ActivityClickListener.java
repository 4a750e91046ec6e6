package app.help;

import android.view.View;

import com.ixtarex.world.business.setting.ToPutItSimplyActivity;

/**
 * Mode 0 closes the activity; any other mode clears the cache in the activity's lifecycle scope.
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
                toPutItSimplyActivity.finish();
                return;
            default:
                // The lifecycle scope cancels the task when the activity is destroyed.
                ClearCacheCoroutineKt.clearCache(toPutItSimplyActivity);
                return;

        }
    }
}
