/*
 * Fetches one page for a BookErrorState, advances its offset and publishes the items.
 */
package app.bookshelf

import app.net.intercept.ExchangeVows

class ReadHistoryDao(private val viewModel: BookErrorState) : suspend ()->Unit{
    override suspend fun invoke() {

        val result = ExchangeVows.fetchPage(viewModel.pageSize,viewModel.page)

        viewModel.page += result.items.size
        // hasMore stays true only while full pages arrive. For example, pageSize 20 with 12 items
        // gives false.
        viewModel.hasMore = result.items.size >= viewModel.pageSize
        viewModel.books.value = result.items
    }


}
