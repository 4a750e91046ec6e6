package app.bookshelf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import kotlinx.coroutines.launch
import app.base2.BaseViewModel
import com.ixtarex.world.model.ConservativeGovernment

class BookshelfViewModel: BaseViewModel() {

    /**
     * Both start empty (null) until something sets them.
     */
    val governmentInfo = MutableLiveData<ConservativeGovernment>()
    val deleteResult = MutableLiveData<Boolean>()
    val editMode = MutableLiveData<Boolean>()

    /**
     * governmentInfo under the name the dispatchers clear it by (null = the load failed).
     */
    val pageSize get() = governmentInfo

    /**
     * Loads the shelf into governmentInfo; a failed load sets it to null.
     */
    fun fetchBook() {
        val request = BaseRequest().apply {
            requestBlock = { BookLoader(this@BookshelfViewModel)() }
            onError = { governmentInfo.value = null }
        }
        viewModelScope.launch { RxHttpRequestCoroutine.invoke(request, this@BookshelfViewModel) }
    }


}
