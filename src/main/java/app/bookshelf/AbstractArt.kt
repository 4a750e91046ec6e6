/*
 * Fetches one page of books and appends it to the list in BookErrorState, then moves the page
 * offset on.
 */
package app.bookshelf

import app.net.intercept.ExchangeVows

internal class AbstractArt(private val state:BookErrorState) {
    suspend operator fun invoke() {
        val result = ExchangeVows.fetchPage(state.pageSize, state.page)
        state.page += result.items.size
        // A short page, such as 12 items with pageSize 20, sets hasMore to false.
        state.hasMore = result.items.size >= state.pageSize
        if (state.books.value == null) {
            state.books.value = result.items
        } else {
            val current = state.books.value
            if (current != null) {
                state.books.value = current + result.items
            } else {
                state.books.value = result.items
            }
        }
    }
}
