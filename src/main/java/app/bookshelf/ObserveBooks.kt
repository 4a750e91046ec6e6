/*
 * Collects every book emitted by the view model's flow and redraws the shelf from it. For each
 * book it stops the refresh indicator, shows the banner view only when there are banners and hands
 * them over, then builds a new entry list and submits it to the adapter. Columns whose placeCode
 * lies between 4 and 11 each add one entry, and all other columns are dropped.
 */
package app.bookshelf

import app.extensions.setVisible
import com.ixtarex.world.model.RefreshOneself

/**
 * Suspends until bookFlow completes, so the calling coroutine stays here while the flow is active.
 */
suspend fun observeBooks(viewModel: BookViewModel) {
    viewModel.viewModel.bookFlow.collect { book ->
        viewModel.binding.refreshLayout.finishRefresh()
        viewModel.liquidityView.setVisible(book.banners.isNotEmpty())
        viewModel.liquidityView.setData(book.banners)
        val models: MutableList<RefreshOneself> = ArrayList()
        // Starts empty and goes only to the header entry.
        val ls = HashSet<Any>()
        // Header entry always comes first, followed by one entry per supported column type
        models.add(RefreshOneself(0,1,null,ls))
        if (book.columnList.isNotEmpty()) {
            for (column in book.columnList) {
                // Example: placeCode 7 adds RefreshOneself(7,7,column), while placeCode 3 or 12
                // adds nothing.
                when(column.placeCode) {
                    4 -> {
                        models.add(RefreshOneself(4,4,column))
                    }
                    5 -> {
                        models.add(RefreshOneself(5,5,column))
                    }
                    6 -> {
                        models.add(RefreshOneself(6,6,column))
                    }
                    7 -> {
                        models.add(RefreshOneself(7,7,column))
                    }
                    8 -> {
                        models.add(RefreshOneself(8,8,column))
                    }
                    9 -> {
                        models.add(RefreshOneself(9,9,column))
                    }
                    10 -> {
                        models.add(RefreshOneself(10,10,column))
                    }
                    11 -> {
                        models.add(RefreshOneself(11,11,column))
                    }

                }
            }
        }
        // A newly built list is submitted on each emission, so the adapter never sees the previous
        // list changed in place.
        viewModel.adapter.submitList(models)
    }
}
