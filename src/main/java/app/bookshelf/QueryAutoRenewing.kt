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

    /**
     * refreshTrigger under the name the library tab sets it by.
     */
    val loadEvent get() = refreshTrigger
    /**
     * Set after each history page; the profile then ends its load-more spinner.
     */
    val renewLiveData = MutableLiveData<Unit>()
    val queryLiveData = MutableLiveData<ShelfCounts>()
    val shelfState = MutableLiveData<ObjectLayoutNodeData>()
    val shelfStatus = MutableLiveData<Boolean>()
    /**
     * Set each time the history list has loaded.
     */
    val loadingState = MutableLiveData<Unit>()
    /**
     * The history list's LiveData, handed on after each load.
     */
    val books = MutableLiveData<Any?>()

}
