package app.read.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import com.ixtarex.world.model.PhoneticSymbol

/**
 * Adds nothing to BaseViewModel; all behaviour comes from it.
 */
class ConsecutiveDaysViewModel : BaseViewModel() {
    /** The books the exit dialog recommends. */
    val recommendBooks = MutableLiveData<List<PhoneticSymbol>>()

    /** Loads the recommendations for [value]; [onError] runs when the request fails. */
    fun getRequest(value: Int, onError: () -> Unit) = rxHttpRequest {
        requestBlock = { QuitRecommendFetcher(value) { recommendBooks.value = it }() }
        this.onError = { onError() }
    }
}
