package app.util

/** Hands a page's data holder to the block that fills it (RewardListFragment's first load). */
object DataSource {
    /**
     * Runs block on the caller's thread before returning, with holder as-is.
     */
    fun <T> load(holder: T, block: (T) -> Unit) = block(holder)
}
