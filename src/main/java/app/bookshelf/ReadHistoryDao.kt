package app.bookshelf

import app.net.intercept.ExchangeVows

class ReadHistoryDao(private val viewModel: ReadUnlockViewModel) : suspend ()->Unit{
    override suspend fun invoke() {

        val result = ExchangeVows.fetchPage(viewModel.pageSize,viewModel.offset)

        // A page shorter than pageSize sets hasMore to false.
        viewModel.offset += result.items.size
        viewModel.hasMore = result.items.size >= viewModel.pageSize
        viewModel.items.value = result.items
    }


}
