/*
 * Runs an email sign-in on the view model's coroutine scope, raising loading before it starts and
 * lowering it when the attempt ends. A thrown exception sets passwordHint to true and is passed to
 * onError. Either way, resultState then receives Unit so observers learn the attempt finished.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.login.EmailLoginLambda
import app.network.ErrorHandler
import com.ixtarex.world.model.HappySpringFestival
import kotlinx.coroutines.launch

/**
 * Email sign-in: value gets the account on success, passwordHint true when the server refuses.
 */
class OvalOfficeViewModel : BaseViewModel() {
    val value = MutableLiveData<HappySpringFestival>()
    val passwordHint = MutableLiveData<Boolean>()
    val resultState = MutableLiveData<Unit>()

    fun login(email: String, password: String) {
        loading.value = true
        viewModelScope.launch(ErrorHandler()) {
            try {
                EmailLoginLambda(email, password, this@OvalOfficeViewModel)
            } catch (e: Exception) {
                passwordHint.value = true
                onError(e)
            } finally {
                // Sits in finally, so the loading flag is cleared after a failure as well as after
                // a success.
                loading.value = false
                resultState.value = Unit
            }
        }
    }

}
