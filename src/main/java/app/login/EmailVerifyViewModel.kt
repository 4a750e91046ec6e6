/*
 * View model that runs an email check in viewModelScope and reports success through verifyData or
 * failure through message.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.network.ErrorHandler
import kotlinx.coroutines.launch

class EmailVerifyViewModel : BaseViewModel() {
    val verifyData = MutableLiveData<Boolean>()

    /**
     * Asks the server to mail the address a new code.
     */
    fun requestEmailCode(email: String) {
        viewModelScope.launch(ErrorHandler()) {
            try {
                verifyEmail(email, this@EmailVerifyViewModel)
            } catch (e: Exception) {
                // A thrown check leaves verifyData unset; the parsed text goes to message before
                // onError runs.
                message.value = app.net.http.ErrorCodeParser.getMessage(e)
                onError(e)
            }
        }
    }
}
