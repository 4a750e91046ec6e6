/*
 * Fills a BaseRequest for a search: invoking it sets the request's block from searchRequest and
 * its error handler to ServeOut.
 */
package app.callback

import app.util.BaseRequest

class RxRequestAction(
    private val name: String,
    private val level: Int,
    private val callback: SearchViewModel,
    private val enabled: Boolean,
) : Function1<BaseRequest, Unit> {

    override fun invoke(request: BaseRequest) {
        request.block = searchRequest(name, level, callback, enabled)
        request.onError = ServeOut(0, callback)
    }
}
