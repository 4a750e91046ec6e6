package app.reader.bind

import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the genre list [cid] of list type [type] into [viewModel]; [append] adds it
 * to the books already shown.
 */
class GotoPayCoroutine(
    private val cid: Int,
    private val type: Int,
    private val viewModel: GenreViewModel,
    private val append: Boolean,
    cont: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * With append false, the page replaces the shown books instead of adding to them.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadGenreBooks(cid, type, append, viewModel)
}
