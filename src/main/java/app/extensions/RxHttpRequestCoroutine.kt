package app.extensions

import com.ixtarex.world.common.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The body of a coroutine that runs [request]: a throw goes to the view model's handler first,
 * then to the request's own, as rxHttpRequest does. [cont] is unused.
 */
class RxHttpRequestCoroutine(
    private val request: BaseRequest,
    private val viewModel: BaseViewModel?,
    private val cont: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            request.requestBlock(scope)
            // onSuccess runs inside the try, so a throw from it also goes to both error handlers.
            request.onSuccess?.invoke(null)
        } catch (e: Throwable) {
            // The view model hears first, then the request's own handler; either may be absent.
            viewModel?.onError(e)
            request.onError?.invoke(e)
        }
    }

    companion object {
        /**
         * coroutineScope returns only after the children launched in the request block have
         * finished.
         */
        suspend fun invoke(request: BaseRequest, viewModel: BaseViewModel?) = coroutineScope {
            RxHttpRequestCoroutine(request, viewModel).invoke(this)
        }
    }
}
