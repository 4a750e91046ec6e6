/*
 * Runs emailRegister in viewModelScope and raises the shared loading flag before launching.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.callbacks.CallbackDispatcher
import app.network.ErrorHandler
import com.ixtarex.world.model.HappySpringFestival
import kotlinx.coroutines.launch

/**
 * Account creation by email.
 */
class LoginViewModel2 : BaseViewModel() {
    fun emailRegisterRequest(email: String, password: String, callback: (HappySpringFestival) -> Unit) {
        loading.value = true
        viewModelScope.launch(ErrorHandler()) {
            try {
                emailRegister(email, password, callback)
                // Reached only after emailRegister has returned, which is after the callback has
                // run. On an Exception, the catch block reports it to onError and then to
                // CallbackDispatcher with index 2.
                loading.value = false
            } catch (e: Exception) {
                onError(e)
                CallbackDispatcher(2, this@LoginViewModel2).invoke(e)
            }
        }
    }
}
