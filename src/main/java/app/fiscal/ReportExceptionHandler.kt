/*
 * A coroutine context element that serves as a CoroutineExceptionHandler under whatever key the
 * caller passes in.
 */
package app.fiscal

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReportExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(
    key
),
    CoroutineExceptionHandler {
    // Uncaught exceptions are ignored
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
