package app.resource

/**
 * The state of one load handed to observers: its status, the data it brought and the error it
 * met.
 */
class Resource<T> @JvmOverloads constructor(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null
) {
    /**
     * data and error default to null, so a LOADING resource needs neither.
     */
    enum class Status { SUCCESS, ERROR, LOADING }
}
