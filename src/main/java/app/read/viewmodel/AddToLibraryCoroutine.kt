/*
 * Fetches the ThirdGeneration for bookId, adds bookId to ShelfRegistry.values and passes true with
 * the result to the callback.
 */
package app.read.viewmodel

import app.fiscal.ShelfRegistry
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.ThirdGeneration

internal class AddToLibraryCoroutine(
    private val bookId: Int,
    private val callback: (Boolean, ThirdGeneration) -> Unit
) {
    suspend fun run() {
        val thirdGeneration = ExchangeVows.fetchThirdGeneration(bookId)
        ShelfRegistry.values.add(bookId)
        callback.invoke(true, thirdGeneration)
    }
}
