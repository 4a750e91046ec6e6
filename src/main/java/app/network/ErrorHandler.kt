/*
 * Provides a coroutine exception handler, registered under the standard CoroutineExceptionHandler
 * key, that drops every uncaught exception. AncestralTemple adds it to its launch.
 */
package app.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    // Uncaught exceptions are deliberately ignored
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
