/*
 * Holds LiveData for festival data, a verify result and a completion signal; this class never
 * writes them.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.HappySpringFestival

class LoginViewModel3 : BaseViewModel() {
    val festivalData = MutableLiveData<HappySpringFestival>()
    val verifyResult = MutableLiveData<Boolean>()
    val completeData = MutableLiveData<Unit>()
}
