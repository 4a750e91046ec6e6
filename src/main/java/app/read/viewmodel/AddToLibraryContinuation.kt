package app.read.viewmodel

import app.net.intercept.ExchangeVows
import app.fiscal.DiscreteVariableSet
import com.jeremyliao.liveeventbus.LiveEventBus

internal class AddToLibraryContinuation(val art: AbstractArt) {

    suspend operator fun invoke() {
        // If this call throws, the id is neither added to the local set nor announced.
        ExchangeVows.fetchThirdGeneration(art.bookId)
        DiscreteVariableSet.values.add(art.bookId)
        LiveEventBus.get("ADD_TO_LIBRARY").post(art.bookId to true)
    }
}
