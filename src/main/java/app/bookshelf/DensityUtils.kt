/*
 * Deletes the given book ids through ExchangeVows, drops each listed module's bookId from
 * ShelfRegistry.values, then reports success and leaves edit mode.
 */
package app.bookshelf

import app.fiscal.ShelfRegistry
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.SolarModule

class DensityUtils(private val ids: ArrayList<Int>, private val data: ArrayList<SolarModule>, private val bookshelfViewModel: BookshelfViewModel): suspend () -> Unit{
    override suspend fun invoke() {
        ExchangeVows.deleteLibraryBooks(bookIds = ids)
        if (data.isNotEmpty()) {
            // 从预置书籍集合中移除已删除的书
            data.forEach{
                ShelfRegistry.values.remove(it.bookId)
            }
        }
        // These flags are set only if the delete call returns without throwing.
        bookshelfViewModel.deleteResult.value = true
        bookshelfViewModel.editMode.value = false
    }
}
