package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.callbacks.ItemClickListener
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import com.ixtarex.world.model.HappySpringFestival
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    val festivalData = MutableLiveData<HappySpringFestival>()

    fun requestEmailVerifyCode(type: Int, code: String) {
        BaseRequest().apply {
            // The block and error handler are set before launch, so the coroutine receives a
            // complete request.
            requestBlock = AuthLoginContinuation(code, type, this@LoginViewModel)
            // Index 3 is passed as the error handler's action.
            onError = ItemClickListener(3)
        }.also { request ->
            viewModelScope.launch(block = RxHttpRequestCoroutine(request, this@LoginViewModel))
        }
    }
}
