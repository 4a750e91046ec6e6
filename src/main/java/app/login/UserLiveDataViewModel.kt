/*
 * Starts a password reset in viewModelScope: loading is raised, then ResetPasswordLambda is run
 * with this view model. Any Exception goes to onError and then to CallbackDispatcher with index 2.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.callbacks.CallbackDispatcher
import app.network.ErrorHandler
import com.ixtarex.world.model.HappySpringFestival
import kotlinx.coroutines.launch

class UserLiveDataViewModel: BaseViewModel() {
    val value : MutableLiveData<HappySpringFestival> = MutableLiveData()

    /**
     * The confirmation is checked on the form; the server checks the code the email got.
     */
    fun resetPassword(email: String, emailCode: String, password: String, confirmPassword: String, source: String) {
        loading.value = true
        viewModelScope.launch(ErrorHandler()) {
            try {
                // Only email, emailCode and password are forwarded; confirmPassword and source are
                // not passed on.
                ResetPasswordLambda(email, emailCode, password, this@UserLiveDataViewModel)
            } catch (e: Exception) {
                onError(e)
                CallbackDispatcher(2, this@UserLiveDataViewModel).invoke(e)
            }
        }
    }

}
