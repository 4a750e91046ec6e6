package app.bookshelf

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Asks home to show another bottom tab ("select_bottom_item", observed by ShrimpPasteActivity).
 */
object MainTabSwitcher {
    fun switchTab(index: Int) {
        // index is the bottom tab's position.
        LiveEventBus.get<Any>("select_bottom_item").post(index)
    }
}
