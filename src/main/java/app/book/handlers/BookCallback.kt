package app.book.handlers

import app.base2.BaseViewModel

/**
 * Error handler of a book request: index 5 (the auto-unlock switch) ends the loading state that
 * the caller raised, since the request's own success path never runs.
 */
class BookCallback(private val index: Int, private val viewModel: BaseViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any other index leaves the error unhandled here.
        when (index) {
            5 -> viewModel.loading.value = false
        }
    }
}
