package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

class OutstandingWorkViewModel : BaseViewModel() {

    /**
     * Starts with no value, so observers see nothing until set.
     */
    val loading4 = MutableLiveData<Boolean>()
}
