package app.reader.bind

import app.extensions.rxHttpRequest

/** Loads the genre list's pages: [loadInit] starts over from the first page, [loadMore] appends. */
object ListLoadHelper {
    fun loadInit(viewModel: GenreViewModel) {
        // A fresh load is not narrowed by the cursor of an earlier one.
        viewModel.query = ""
        viewModel.keyword = null
        load(viewModel, false)
    }

    /**
     * loadMore keeps query and keyword, so the next page follows the last one's cursor.
     */
    fun loadMore(viewModel: GenreViewModel) = load(viewModel, true)

    private fun load(viewModel: GenreViewModel, append: Boolean) = viewModel.rxHttpRequest {
        requestBlock = { loadGenreBooks(viewModel.cid, viewModel.type, append, viewModel) }
    }
}

/** Shows a loaded page of genre books: (has more, books). */
object ListDataUiHelper {
    fun showEliminationsResult(result: Pair<Boolean, List<com.ixtarex.world.model.SuccessiveElimination>?>, adapter: EliminationAdapter) {
        // setList replaces what was shown; a null book list empties the adapter.
        adapter.setList(result.second)
    }
}
