package bookshelf

import app.bookshelf.JournalFetcher
import homevm.ItemDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Home's pop-up request: loads the pop-up entries (navCode 1) and marks the home view model
 * pending when there is one to show. The second argument is not used.
 */
class CopperPressShrimpPasteRequest(
    private val viewModel: ItemDialog,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pop = app.bookshelf.ItemDialog()
        JournalFetcher(pop).fetch()
        // Null or empty items set pending false, so a stale true is cleared too.
        viewModel.pending.value = !pop.items.value.isNullOrEmpty()
    }
}
