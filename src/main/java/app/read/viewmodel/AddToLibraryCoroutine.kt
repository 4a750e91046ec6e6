package app.read.viewmodel

import app.fiscal.DiscreteVariableSet
import app.net.intercept.ExchangeVows
import app.reader.bind.ReaderActionHandler

internal class AddToLibraryCoroutine(
    private val bookId: Int,
    private val callback: ReaderActionHandler
) {
    suspend fun run() {
        // If this throws, the id is not added and the callback never fires.
        val thirdGeneration = ExchangeVows.fetchThirdGeneration(bookId)
        DiscreteVariableSet.values.add(bookId)
        callback.invoke(true, thirdGeneration)
    }
}
