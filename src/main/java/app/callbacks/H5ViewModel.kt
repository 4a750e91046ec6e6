package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.livedata.ReadLiveDataHolder

class H5ViewModel : BaseViewModel() {

    val loadingState = ReadLiveDataHolder<Boolean>()
    val resultEvent = MutableLiveData<Any>()
}
