/*
 * Puts a book on the shelf. Only after fetchThirdGeneration returns does it show the success
 * toast, add the id to ShelfRegistry, log a bonus event when awardAmount is positive, and update
 * BookDetailState.
 */
package app.read.viewmodel

import app.analytics.Analytics
import com.ixtarex.world.R
import com.ixtarex.world.model.ThirdGeneration
import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import app.fiscal.ShelfRegistry
import app.net.intercept.ExchangeVows

class AddToLibraryCoroutine2(private val bookId: Int, private val viewModel: BookDetailState) {
    suspend operator fun invoke() {
        val response: ThirdGeneration = ExchangeVows.fetchThirdGeneration(bookId)
        ToastUtil2.show(AppPlaceholder.getString(R.string.shelf_add_success))
        ShelfRegistry.values.add(bookId)
        if (response.awardAmount > 0) {
            Analytics.logEvent("EarnBonus_Click", "AddToLibrary_task")
        }
        // loading2 is the flag that bookshelfState and inLibraryState expose, so setting it true
        // marks the book as shelved.
        viewModel.loading.value = false
        viewModel.loading2.value = true
        viewModel.hailFromData.value?.onBookshelf = true
    }
}
