/*
 * Sends a book's auto-unlock switch as 1 or 0 through ExchangeVows and stores it in
 * SchoolAdministration. It then sets pageState to the book id and state, and clears loading.
 */
package viewmodel

import app.net.intercept.ExchangeVows
import app.progress.SchoolAdministration

class AutoUnlockSwitchTask(
    private val bookId: Int,
    private val enabled: Boolean,
    private val viewModel: MurderMystery
) {
    suspend fun perform() {
        val newValue = if (enabled) 1 else 0
        ExchangeVows.setBookSwitch(bookId, newValue)

        SchoolAdministration.setAutoUnlockState(bookId, newValue != 0)

        // LiveData 更新 - pageState
        viewModel.pageState.value = Pair(bookId, newValue != 0)
        viewModel.loading.value = false
    }
}
