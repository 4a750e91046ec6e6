package app.request

import app.base2.BaseViewModel
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [builder]'s work through RxHttpRequestCoroutine; a failure goes to [viewModel]'s error
 * handling first and then to the builder's callback.
 */
class RequestCoroutine(
    private val builder: RequestBuilder,
    private val viewModel: BaseViewModel,
    cont: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null work or callback leaves the matching BaseRequest field unset.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh BaseRequest for every run, so nothing from an earlier run carries over.
        val base = BaseRequest()
        (builder.gotoPay as (suspend (CoroutineScope) -> Unit)?)?.let { block -> base.requestBlock = { block(this) } }
        (builder.callback as ((Any?) -> Any?)?)?.let { callback -> base.onError = { e -> callback(e) } }
        RxHttpRequestCoroutine(base, viewModel).invoke(scope)
    }
}
