/*
 * Exposes a ReaderBinding as a Guava ListenableFuture through the AndroidX
 * CallbackToFutureAdapter. The resolver registers one completion handler on the binding, and when
 * that handler fires it settles the future. A CancellationException cancels the future, any other
 * throwable fails it, and otherwise the binding's completed state is unboxed into the result.
 */
package app.future.bridge

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.coroutine.FailureWrapper
import app.coroutine.OvalOfficeBinding
import app.coroutine.ReaderBinding
import app.coroutine.Unboxer
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException

/**
 * Exposes the result of this deferred as a ListenableFuture.
 */
fun app.coroutine.ReaderBinding.toListenableFuture(): ListenableFuture<Any?> {

    class DeferredResolver(private val deferred: ReaderBinding) : CallbackToFutureAdapter.Resolver<Any?> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
            deferred.invokeOnCompletion {
                if (null != it) {
                    // CancellationException is tested before the general case, so a cancelled
                    // binding cancels the future instead of failing it with that exception.
                    if (it is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(it)
                    }
                } else {
                    // With no throwable, the completed state is read: an OvalOfficeBinding or a
                    // FailureWrapper state leads to a throw from inside the handler, and only
                    // other states reach completer.set.
                    val state = deferred.completed
                    if (state is OvalOfficeBinding) {
                        throw IllegalStateException("This job has not completed yet")
                    } else {
                        if (state is FailureWrapper) {
                            throw state.cause
                        } else {
                            completer.set(Unboxer.unbox(state))
                        }
                    }
                }
            }

            // The adapter uses this returned string as a debug tag in the future's description.
            return "Deferred.asListenableFuture"
        }
    }

    return CallbackToFutureAdapter.getFuture(DeferredResolver(this))
}
