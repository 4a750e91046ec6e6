package app.read.viewmodel

import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import app.fiscal.DiscreteVariableSet
import app.net.intercept.ExchangeVows
import com.ixtarex.world.R

class DeleteShelfBookAction(
    val bookId: Int,
    val viewModel: PreferenceFor
) {
    /**
     * If deleteLibraryBooks throws, the later steps never run, so local state and the UI flags
     * stay unchanged.
     */
    suspend operator fun invoke() {
        ExchangeVows.deleteLibraryBooks(bookId)
        DiscreteVariableSet.remove(bookId)
        ToastUtil2.showToast(AppPlaceholder.getString(R.string.app_delete_tips))
        viewModel.loading2.value = false
        viewModel.hailFromData.value?.setOnBookshelf(false)
        viewModel.loading.value = false
    }
}
