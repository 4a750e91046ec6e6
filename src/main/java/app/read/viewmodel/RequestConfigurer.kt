/*
 * Configures a BaseRequest to load catalogue content for bookId through the owner, passing
 * continuation along, and to run continuation directly on error.
 */
package app.read.viewmodel

import app.extensions.BaseRequest

class RequestConfigurer(
    val owner: ReaderViewModel,
    val bookId: Int,
    val continuation: () -> Unit
) : (BaseRequest) -> Unit {
    override fun invoke(request: BaseRequest) {
        request.requestBlock = { owner.getCataloguesPreContent(bookId, continuation) }
        request.onError = { continuation() }
    }
}
