package homevm

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * The home screen's view model.
 */
class ItemDialog : BaseViewModel() {
    /**
     * Holds no value until it is first set, so observers get nothing before that.
     */
    val pending = MutableLiveData<Boolean>()
}
