package app.bookshelf

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

class QueryAutoRenewing: BaseViewModel() {
    val pageIndex = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int>()
    /**
     * Carries no data; setting it only notifies observers.
     */
    val refreshTrigger = MutableLiveData<Unit>()
    val isLoading = MutableLiveData<Boolean>()

}
