/*
 * Wraps a base-config fetch as a callable object. Calling it starts a coroutine that runs the
 * request through runBaseConfig, and the callback built from the view model receives the outcome.
 */
package app.login

import androidx.lifecycle.viewModelScope
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util.BaseRequest
import com.ixtarex.world.util.runBaseConfig
import kotlinx.coroutines.launch

class UserNameBaseConfigLambda(
    private val viewModel: LoginViewModel
) {
    operator fun invoke() {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            runBaseConfig(
                baseRequest = BaseRequest<HappySpringFestival>().apply {
                    block = {
                        CommonUtil.getBaseConfig()
                    }
                    requestType = 0
                    appCode = "c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe"
                     callback = ResultDispatcher.getBaseConfigNew(viewModel)
                },
                viewModel = viewModel)
        }
    }
}
