/*
 * Runs a request that a block configures in the view model's scope. When retryCount is nonzero, it
 * posts a loading flag through the state holder before the request and clears it afterwards. Any
 * failure goes to the view model's onError and then to the request's own onError.
 */
package app.extensions

import androidx.lifecycle.viewModelScope
import com.ixtarex.world.common.base.BaseViewModel
import com.ixtarex.world.model.RadiationBiology
import kotlinx.coroutines.launch

// Publishes the loading state of the given request.
fun BaseViewModel.postResult(request: BaseRequest, isLoading: Boolean) {
    this.stateHolder.cachedData.value =
        RadiationBiology(request.retryCount, request.baseUrl, request.path, isLoading)
}

fun BaseViewModel.rxHttpRequest(
    block: BaseRequest.() -> Unit
) {
    val baseRequest: BaseRequest = BaseRequest().also(block)
    this.viewModelScope.launch {
        try {
            // A retryCount of zero skips both loading posts, so the start and end updates always
            // come as a pair or not at all.
            if (baseRequest.retryCount != 0)
                postResult(baseRequest, true)
            baseRequest.requestBlock(this)
            // onSuccess is only reached if requestBlock returns without throwing, and it always
            // receives null rather than a result.
            baseRequest.onSuccess?.invoke(null)
        } catch (e: Throwable) {
            onError(e)
            baseRequest.onError?.invoke(e)
        } finally {
            if (baseRequest.retryCount != 0)
                postResult(baseRequest, false)
        }
    }
}

fun BaseViewModel.launchRequest(block: BaseRequest.() -> Unit) = rxHttpRequest(block)
