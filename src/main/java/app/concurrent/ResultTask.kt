package app.concurrent

/** A task that produces one result when run. */
interface ResultTask {
    /**
     * The result may be null.
     */
    fun produce(): Any?
}
