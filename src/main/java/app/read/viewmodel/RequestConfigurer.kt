package app.read.viewmodel

import app.callback.DispatchLambda
import app.extensions.BaseRequest

class RequestConfigurer(
    val owner: AbstractArt,
    val bookId: Int,
    val continuation: () -> Unit
) : (BaseRequest) -> Unit {
    override fun invoke(request: BaseRequest) {
        request.requestBlock = CataloguesPreContent(owner, bookId, continuation)
        // The same continuation goes to both the request block and the error handler.
        request.onError = DispatchLambda(15, continuation)
    }
}
