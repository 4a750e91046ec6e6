package app.login

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.HappySpringFestival

/**
 * Holds a single observable account value for observers of this view model.
 */
class UserLiveDataViewModel: BaseViewModel() {
    val value : MutableLiveData<HappySpringFestival> = MutableLiveData()

}
