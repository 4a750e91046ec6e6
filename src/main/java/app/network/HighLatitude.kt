/*
 * Holds a Job reference and callback slots for each coroutine stage; the suspend slots default to
 * no-op lambdas, so callers can set only some.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class HighLatitude {

    var scope: Job? = null

    var onStart: (suspend CoroutineScope.() -> Unit) = {}

    var onWork: (suspend CoroutineScope.() -> Unit) = {}

    var onSuccess: suspend CoroutineScope.() -> Unit = {}

    /**
     * Null by default, unlike the other slots, so callers must check it before invoking.
     */
    var onError: ((Throwable) -> Unit)? = null

    var onFinally: (suspend CoroutineScope.() -> Unit) = {}

}
