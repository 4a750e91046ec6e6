package app.net

/**
 * How a request of the welfare dialog stands: running, done with its data, or failed.
 */
sealed class ActionResult<out T> {
    /**
     * Loading and Error use Nothing, so through covariance one instance fits any ActionResult<T>.
     */
    object Loading : ActionResult<Nothing>()

    class Success<out T>(val data: T) : ActionResult<T>()

    class Error(val exception: Throwable) : ActionResult<Nothing>()
}
