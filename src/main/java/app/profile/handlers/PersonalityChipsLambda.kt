/*
 * Handles two events for PersonalityChipsActivity, chosen by kind: kind 0 closes the activity and
 * any other kind takes a Boolean result. A true result shows the harmonious_world string as a
 * toast. A false one builds a BaseRequest around AccountCancellationTask and launches it as an
 * RxHttpRequestCoroutine in the view model's viewModelScope.
 */
package app.profile.handlers

import com.ixtarex.world.R
import androidx.lifecycle.viewModelScope
import app.callbacks.HomeActionHandler
import app.coroutines.CoroutineLauncher
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.util_code.ToastUtils
import viewmodel.AccountCancellationTask
import pribeno.dialog.ActionDispatcher

class PersonalityChipsLambda(val activity: PersonalityChipsActivity, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                this.activity.finish()
            }
            else -> {
                // Throws if value is null or not a Boolean.
                val result: Boolean = value as Boolean
                if (result) {
                    ToastUtils.showToast(this.activity.getResources().getString(R.string.harmonious_world))
                } else {
                    val viewModel = this.activity.viewModel
                    val callback: ActionDispatcher = ActionDispatcher(13, this.activity)
                    val request = BaseRequest()
                    request.block = AccountCancellationTask(callback, null)
                    request.requestKey = "c70c675cb62a9dce2e7ca95e39756143eb8871879dcdd2eafde7483192b74834ace8d566a50030fe93b97911fbaec66107edc62b8cadc2dd1f50d42c28fb121c"
                    request.mode = 1
                    request.handler = HomeActionHandler(13)
                    // Launching in viewModelScope ties the request to the view model, so it is
                    // cancelled when that view model is cleared.
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, RxHttpRequestCoroutine(request, viewModel, null), 3)
                }
            }
        }
    }
}
