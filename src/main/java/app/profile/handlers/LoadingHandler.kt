package app.profile.handlers

import androidx.lifecycle.Observer
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity

/**
 * Observer of the recharge screen's payment ways: each value goes to CitizenJournalismLambda of
 * the same index (0: the ways are loaded).
 */
class LoadingHandler(val activity: CitizenJournalismActivity, val index: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A new lambda is made for each value, so nothing is kept between changes.
        CitizenJournalismLambda(activity, index).invoke(value)
    }
}
