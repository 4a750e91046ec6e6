package app.result

/**
 * State of a request: loading, done, or failed with its error.
 */
class ResultState(val state: State, val error: Throwable? = null) {
    /**
     * error defaults to null, so LOADING and SUCCESS states need none.
     */
    enum class State { LOADING, ERROR, SUCCESS }
}
