/*
 * Handles clicks in the citizen journalism activity. Mode 0 starts CitizenJournalismTask inside a
 * coroutine launched in the activity's lifecycle scope, with an ErrorHandler attached. Any other
 * mode closes the activity.
 */
package app.profile.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.network.ErrorHandler;
import app.support.CitizenJournalismSuspend;

import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity;

public final class CitizenJournalismClickListener implements View.OnClickListener {
    public final int mode;
    public final CitizenJournalismActivity activity;

    public CitizenJournalismClickListener(CitizenJournalismActivity citizenJournalismActivity, int i) {
        this.mode = i;
        this.activity = citizenJournalismActivity;
    }

    @Override
    public final void onClick(View view) {
        CitizenJournalismActivity atm = this.activity;

        int i = this.mode;
        switch (i) {
            case 0:
                CitizenJournalismTask task = new CitizenJournalismTask(2, null);

                // Because the coroutine uses lifecycleScope, it is cancelled when the activity is
                // destroyed, so the task cannot outlive the screen. The task itself is built
                // without a reference to the activity.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(atm);

                ErrorHandler handler = new ErrorHandler();
                CoroutineLauncher.launch$default(lifecycleScope, handler, new CitizenJournalismSuspend(task, null), 2);
                return;

            default:
                atm.finish();
                return;
        }
    }
}
