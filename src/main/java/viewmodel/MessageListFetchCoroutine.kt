/*
 * Loads a page of the user's messages off the main thread and shows it through the adapter and
 * refresh layout reached via viewModel.repository. Offset 0 replaces the list and ends a refresh,
 * while any later offset appends and ends a load-more. The stored position then advances by the
 * number of rows received.
 */
package viewmodel

import app.profile.provider.IncomingInspection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 分页加载留言列表，并刷新页面上的列表和刷新控件
class MessageListFetchCoroutine(private val viewModel: ErrorHandler) {
    suspend operator fun invoke() {
        val userId = IncomingInspection.getUserId()
        // The offset is taken as the query starts, so a refresh that ran meanwhile does not turn
        // this page into an append of rows already shown.
        val absPos = viewModel.position
        // Only the query runs on Dispatchers.IO, and the UI updates below resume on the caller's
        // dispatcher.
        val messages = withContext(Dispatchers.IO) {
            viewModel.scope.value.queryRange(viewModel.pageIndex, viewModel.pageSize, absPos, userId)
        }
        // A null result leaves the list, the position and the refresh layout as they were.
        messages?.let { data ->
            val fragment = viewModel.repository
            val ps = viewModel.pageSize
            if (absPos == 0) {
                var hasMore = false
                fragment?.run {
                    // A full page means more may follow, so with pageSize 20 a page of 20 rows
                    // enables load-more and a page of 7 disables it.
                    hasMore = data.size >= ps
                    (adapter).run {
                        // Rows with a non-blank cover get item type 1, and all others get type 2.
                        for (message in data) {
                            if (message.cover.isNullOrBlank().not()) {
                                message.itemType = 1
                            } else {
                                message.itemType = 2
                            }
                        }
                        setList(data)
                        // This runs after the update, so a refresh that returns nothing shows the
                        // empty state, while an empty later page keeps the earlier rows.
                        if (fragment.adapter.data.isNullOrEmpty()) {
                            fragment.showLiquidAmmoniaState(null, null, null)
                        } else {
                            fragment.hideEmptyView()
                        }
                    }
                    binding.run {
                        refreshLayout.finishRefresh()
                        refreshLayout.setEnableLoadMore(hasMore)
                    }
                }
            } else {
                var hasMore = false
                fragment?.run {
                    hasMore = data.size >= ps
                    (adapter).run {
                        for (message in data) {
                            if (message.cover.isNullOrBlank().not()) {
                                message.itemType = 1
                            } else {
                                message.itemType = 2
                            }
                        }
                        addData(data)
                        if (fragment.adapter.data.isNullOrEmpty()) {
                            fragment.showLiquidAmmoniaState(null, null, null)
                        } else {
                            fragment.hideEmptyView()
                        }
                    }
                    binding.run {
                        refreshLayout.finishLoadMore()
                        refreshLayout.setEnableLoadMore(hasMore)
                    }
                }
            }
            // For example, offset 20 plus 7 rows gives 27, which becomes the offset of the next
            // request.
            viewModel.position = absPos + data.size
        }
    }
}
