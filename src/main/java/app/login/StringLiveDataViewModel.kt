package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.network.ErrorHandler
import kotlinx.coroutines.launch

/**
 * Holds a single observable string for observers of this view model.
 */
class StringLiveDataViewModel : BaseViewModel() {
    val value : MutableLiveData<String> = MutableLiveData()

    /**
     * Asks the server to mail a reset code; value gets the email once the code is on its way.
     */
    fun sendEmailFindPasswordVerify(email: String) {
        viewModelScope.launch(ErrorHandler()) {
            try {
                verifyEmailCode(email, this@StringLiveDataViewModel)
            } catch (e: Exception) {
                message.value = app.net.http.ErrorCodeParser.getMessage(e)
                onError(e)
            }
        }
    }

}
