package app.prefetch

/** Whether the one-time prefetch has been scheduled. */
object Prefetcher {
    /**
     * Held in memory only, so it is false again after the process restarts.
     */
    @JvmStatic
    var isPrefetched: Boolean = false
}
