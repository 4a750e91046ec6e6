/*
 * Awaits ExchangeVows.fetchThirdGeneration for the reader's book id, then adds that id to
 * ShelfRegistry.values.
 */
package app.read.viewmodel

import app.net.intercept.ExchangeVows
import app.fiscal.ShelfRegistry
import com.jeremyliao.liveeventbus.LiveEventBus

internal class AddToLibraryContinuation(val art: ReaderViewModel) {

    suspend operator fun invoke() {
        ExchangeVows.fetchThirdGeneration(art.bookId)
        ShelfRegistry.values.add(art.bookId)
        // Subscribers receive the book id paired with true.
        LiveEventBus.get<Pair<Int, Boolean>>("ADD_TO_LIBRARY").post(art.bookId to true)
    }
}
