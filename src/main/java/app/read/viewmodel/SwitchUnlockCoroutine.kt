/*
 * Turns auto-unlock off for unlockId: it sends switch value 0 to the server, clears the stored
 * state and the playback flag, then calls onUnlocked.
 */
package app.read.viewmodel

import app.net.intercept.ExchangeVows
import app.progress.SchoolAdministration

class SwitchUnlockCoroutine(private val unlockId: Int, private val owner: ReaderViewModel, private val onUnlocked: () -> Unit) {
    suspend operator fun invoke() {
        ExchangeVows.setBookSwitch(unlockId, 0)
        SchoolAdministration.setAutoUnlockState(unlockId, false)
        owner.playback?.autoUnlock = false
        onUnlocked.invoke()
    }
}
