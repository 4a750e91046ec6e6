package app.request

import app.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [builder]'s work; a failure goes to [viewModel]'s error handling first and then to the
 * builder's callback.
 */
class RequestCoroutine(
    private val builder: RequestBuilder,
    private val viewModel: BaseViewModel,
    cont: Any?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (builder.gotoPay as (suspend (CoroutineScope) -> Unit)?)?.invoke(scope)
        } catch (e: Throwable) {
            viewModel.onError(e)
            (builder.callback as ((Any?) -> Any?)?)?.invoke(e)
        }
    }
}
