package app.login

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * verifyData starts null; verifyEmail is the only code that sets it.
 */
class EmailVerifyViewModel : BaseViewModel() {
    val verifyData = MutableLiveData<Boolean>()
}
