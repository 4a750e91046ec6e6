package app.extensions

import kotlinx.coroutines.CoroutineScope

class BaseRequest {

    var onError: ((Throwable) -> Unit)?=null
    var retryCount:Int = 0
    /**
     * Defaults to a no-op, so a request left unset does nothing.
     */
    var requestBlock: (suspend CoroutineScope.() -> Unit) = {}
    val baseUrl: String=""
    var path:String=""

}
