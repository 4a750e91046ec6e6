package app.coroutine

import app.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [request]'s work and then its follow-up action (a no-argument action, or a one-argument
 * one given null); a failure goes to [viewModel]'s error handling and skips the action.
 */
class ConfirmDialogCoroutine(
    private val request: GotoPayCoroutine,
    private val viewModel: BaseViewModel,
    cont: Any?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (request.block as (suspend (CoroutineScope) -> Unit)?)?.invoke(scope)
            when (val action = request.action) {
                is Function0<*> -> action()
                is Function1<*, *> -> (action as (Any?) -> Any?)(null)
            }
        } catch (e: Throwable) {
            viewModel.onError(e)
        }
    }
}
