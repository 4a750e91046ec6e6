package app.coroutine

/**
 * The state of a job that completed with a failure.
 */
open class FailureWrapper(val cause: Throwable)
