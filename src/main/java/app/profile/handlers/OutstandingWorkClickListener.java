/*
 * Handles clicks in the outstanding work activity. Mode 0 only applies the immersive status bar.
 * Every other mode checks the window's navigation bar height. When that height is positive, it
 * applies the immersive status bar and launches OutstandingWorkViewModelTask in the activity's
 * lifecycle scope with an ErrorHandler attached. When it is zero or less, it shows the activity's
 * dialog holder instead and starts no work.
 */
package app.profile.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.network.ErrorHandler;
import app.support.OutstandingWorkSuspend;

import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity;
import com.ixtarex.world.util_code.OutstandingWorkCallback;

public final class OutstandingWorkClickListener implements View.OnClickListener {
    public final int mode;
    public final OutstandingWorkActivity activity;

    public OutstandingWorkClickListener(OutstandingWorkActivity outstandingWorkActivity, int i) {
        this.mode = i;
        this.activity = outstandingWorkActivity;
    }

    @Override
    public final void onClick(View view) {
        OutstandingWorkActivity atm = this.activity;

        int i = this.mode;
        switch (i) {
            case 0:
                OutstandingWorkActivity.Companion companion = OutstandingWorkActivity.Companion;
                OutstandingWorkCallback.applyImmersiveStatusBar(atm);
                return;
            default:
                OutstandingWorkActivity.Companion companion2 = OutstandingWorkActivity.Companion;
                if (OutstandingWorkCallback.getNavigationBarHeight(atm.getWindow()) > 0) {
                    OutstandingWorkCallback.applyImmersiveStatusBar(atm);
                    // The task receives the activity, and launching it in lifecycleScope means it
                    // is cancelled when that activity is destroyed.
                    OutstandingWorkViewModelTask task = new OutstandingWorkViewModelTask(atm, null);
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(atm);
                    ErrorHandler errorHandler = new ErrorHandler();
                    CoroutineLauncher.launch$default(lifecycleScope, errorHandler, new OutstandingWorkSuspend(task, null), 2);
                } else {
                    atm.getDialogHolder().show();
                }

                return;
        }
    }
}
