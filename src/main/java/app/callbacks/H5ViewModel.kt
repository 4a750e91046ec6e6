package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.livedata.ReadLiveDataHolder
import app.resource.Resource

class H5ViewModel : BaseViewModel() {

    val loadingState = ReadLiveDataHolder<Boolean>()
    val resultEvent = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Resource<*>>()

    // Account info fetched for the page ("setting"); WebFragment observes it as refreshLive.
    val loginDapple = MutableLiveData<Resource<*>>()
    val reportNotifySettingResult = MutableLiveData<Boolean>()
    // Asks the page to close (H5BridgeHandler 0).
    val stateLive = MutableLiveData<Boolean>()
    /**
     * These getters return the same instances, so observing an alias sees every value posted to
     * the original.
     */
    val refreshLive get() = loginDapple
    val errorLive get() = resultEvent
    // The uploaded image's path (UploadImageContinuation writes it into toast), sent to the page.
    val loadLive get() = toast
    /**
     * Error messages from the "setting" request are posted here.
     */
    val toastAction get() = message
}
