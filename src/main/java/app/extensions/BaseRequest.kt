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

    // Other names the callers give requestBlock and onError.
    var block: (suspend CoroutineScope.() -> Unit) by this::requestBlock
    var onRequest: (suspend CoroutineScope.() -> Unit) by this::requestBlock
    var request: (suspend CoroutineScope.() -> Unit) by this::requestBlock
    var error: ((Throwable) -> Unit)? by this::onError

    /** Run with null after requestBlock returns without a throw. */
    var onSuccess: ((Any?) -> Unit)? = null

}
