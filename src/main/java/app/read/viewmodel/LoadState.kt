package app.read.viewmodel

/**
 * Runs after a chapter's preview check: loads chapter [index] of [readerViewModel].
 */
class LoadState(
    private val hasNextChapter: Boolean,
    private val hasPreviousChapter: Boolean,
    private val readerViewModel: ReaderViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The next and previous flags go in as they were at the preview check.
        readerViewModel.loadChapter(index, hasNextChapter, hasPreviousChapter)
    }
}
