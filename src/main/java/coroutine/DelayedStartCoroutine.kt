package coroutine

/**
 * Base of the cancellation handlers: called with the cause when the owner is cancelled.
 */
abstract class DelayedStartCoroutine {
    /**
     * Both methods take a nullable cause, and implementations must accept null.
     */
    abstract fun invoke(cause: Throwable?)

    abstract fun cancel(cause: Throwable?)
}
