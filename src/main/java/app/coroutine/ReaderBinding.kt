package app.coroutine

/**
 * A job with a result: its state once complete (a value, a FailureWrapper or a boxed value) and a
 * handler called with the failure cause, or null, when it completes.
 */
interface ReaderBinding {
    /**
     * Pass through Unboxer.unbox before use; a FailureWrapper here means the job failed.
     */
    val completed: Any?

    fun invokeOnCompletion(handler: (Throwable?) -> Unit)
}
