package app.profile.handlers

import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

/**
 * Profile loading is delegated to the activity's view model.
 */
class OutstandingWorkViewModelTask(private val activity: OutstandingWorkActivity) {
    fun run() {
        activity.viewModel.loadProfile()
    }
}
