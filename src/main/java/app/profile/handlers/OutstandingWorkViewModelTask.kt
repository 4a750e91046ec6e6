/*
 * Asks the activity's view model to load the profile; the second constructor ignores its extra
 * argument.
 */
package app.profile.handlers

import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

class OutstandingWorkViewModelTask(private val activity: OutstandingWorkActivity) {
    constructor(activity: OutstandingWorkActivity, cont: Any?) : this(activity)

    fun run() {
        activity.viewModel.loadProfile()
    }
}
