/*
 * Removes a book from the shelf: deletes it remotely, drops it from ShelfRegistry, shows a toast,
 * then clears both loading flags and the current book's shelf mark.
 */
package app.read.viewmodel

import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import app.fiscal.ShelfRegistry
import app.net.intercept.ExchangeVows
import com.ixtarex.world.R

class DeleteShelfBookAction(
    val bookId: Int,
    val viewModel: BookDetailState
) {
    suspend operator fun invoke() {
        // If this call throws, none of the later steps run.
        ExchangeVows.deleteLibraryBooks(bookId)
        ShelfRegistry.remove(bookId)
        ToastUtil2.showToast(AppPlaceholder.getString(R.string.app_delete_tips))
        viewModel.loading2.value = false
        viewModel.hailFromData.value?.onBookshelf = false
        viewModel.loading.value = false
    }
}
