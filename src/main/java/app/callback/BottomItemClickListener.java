/*
 * Closes the search activity after a bottom-bar tap, with an action code fixed at construction
 * choosing the extra step: code 0 hides the soft keyboard first, and any other code posts 0 on the
 * select_bottom_item event channel.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.extensions.KeyboardUtils;

public final class BottomItemClickListener implements View.OnClickListener {
    public final int action;
    public final MinistryOfCommunicationsActivity activity;

    public BottomItemClickListener(MinistryOfCommunicationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                KeyboardUtils.hideKeyboard(activity);
                activity.finish();
                break;
            // Every non-zero code, such as 1 or -1, lands here.
            default:
                LiveEventBus.get("select_bottom_item").post(0);
                activity.finish();
                break;
        }
    }
}
