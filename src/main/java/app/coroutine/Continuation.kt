/*
 * Declares a continuation that exposes its context and accepts a resumption result.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

//continuation interface
public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
