package app.profile.handlers

import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.util_code.StatusBarUtil

/**
 * Dismiss action of the user-info screen's dialogs: the screen's transparent status bar is set
 * again, since the dialog changed it.
 */
class TagListAdapter(private val activity: OutstandingWorkActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Runs on each dismiss, whatever index the dialog was given.
        StatusBarUtil.setTransparent(activity)
    }
}
