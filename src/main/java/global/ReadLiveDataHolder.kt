package global

import androidx.lifecycle.MutableLiveData

/**
 * App-wide reading state that the home screen observes.
 */
object ReadLiveDataHolder {
    /**
     * LiveData setValue must run on the main thread. postValue works from any thread.
     */
    @JvmField
    val state = MutableLiveData<Any>()
}
