package app.bookshelf

import androidx.lifecycle.viewModelScope
import com.ixtarex.world.common.base.BaseViewModel
import com.ixtarex.world.model.FormalStyle
import kotlinx.coroutines.launch

/**
 * One load of the history list: [onRequest] fetches it, [onResult] takes it.
 */
class ShelfRequest {
    var onRequest: suspend () -> List<FormalStyle> = { emptyList() }
    var onResult: (List<FormalStyle>) -> Unit = {}
}

/**
 * Runs a [ShelfRequest] in viewModelScope; a throw goes to the view model's onError.
 */
fun BaseViewModel.request(block: ShelfRequest.() -> Unit) {
    val request = ShelfRequest().apply(block)
    // The launch is cancelled along with viewModelScope.
    viewModelScope.launch {
        try {
            // onResult runs only after onRequest returns. A throw inside onResult also goes to
            // onError.
            request.onResult(request.onRequest())
        } catch (e: Throwable) {
            onError(e)
        }
    }
}
