package app.coroutine

import app.base2.BaseViewModel
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [request]'s work and then its follow-up action (a no-argument action, or a one-argument
 * one given null) through RxHttpRequestCoroutine; a failure goes to [viewModel]'s error handling and
 * skips the action.
 */
class ConfirmDialogCoroutine(
    private val request: GotoPayCoroutine,
    private val viewModel: BaseViewModel,
    cont: Any?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A null request.block leaves BaseRequest's default requestBlock in place.
        val base = BaseRequest()
        (request.block as (suspend (CoroutineScope) -> Unit)?)?.let { block -> base.requestBlock = { block(this) } }
        // Only a Function0 or Function1 action runs. A null action, or one of any other type, does
        // nothing.
        base.onSuccess = {
            when (val action = request.action) {
                is Function0<*> -> action()
                is Function1<*, *> -> (action as (Any?) -> Any?)(null)
            }
        }
        RxHttpRequestCoroutine(base, viewModel).invoke(scope)
    }
}
