/*
 * View model whose two requests run in viewModelScope: requestConfig loads the base config, and
 * requestEmailVerifyCode wraps authLogin in a BaseRequest run by RxHttpRequestCoroutine.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.network.ErrorHandler
import com.ixtarex.world.model.HappySpringFestival
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    val festivalData = MutableLiveData<HappySpringFestival>()

    fun requestConfig() {
        // ErrorHandler is added to the coroutine context that loadBaseConfig runs in.
        viewModelScope.launch(ErrorHandler()) { loadBaseConfig() }
    }

    fun requestEmailVerifyCode(type: Int, code: String) {
        BaseRequest().apply {
            requestBlock = { authLogin(code, type, this@LoginViewModel) }
            // The error is only printed (ItemClickListener's case 3).
            onError = { it.printStackTrace() }
        }.also { request ->
            viewModelScope.launch(block = RxHttpRequestCoroutine(request, this@LoginViewModel, null))
        }
    }
}
