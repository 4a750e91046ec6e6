/*
 * Handles the buttons of the chapter unlock sheet: id 0 closes it, and any other id unlocks the
 * selected option. With enough coins it sends an unlock request built from the fragment's book,
 * chapter and selected option; otherwise it opens the recharge route.
 */
package app.book.ui

import app.callbacks.ItemClickListener
import app.reader.adapter.QuartzClockAdapter
import app.fiscal.ConfigManager
import app.profile.provider.IncomingInspection
import app.read.viewmodel.ChapterUnlockAction as BatchUnlockContinuation
import com.alibaba.android.arouter.launcher.ARouter
import app.extensions.rxHttpRequest

class BookApi(val adapter: MagneticBearingFragment, val id: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> adapter.dismiss()
            else -> {
                // Nothing happens when the adapter has no selected option or no account is loaded.
                val autoSell = adapter.itemDecoration.value.currentItem ?: return
                val accountInfo = IncomingInspection.accountInfo
                if (accountInfo != null) {
                    // When ConfigManager.showLaserCuttingDialog() returns true, the flow stops
                    // before unlocking or opening recharge.
                    if (ConfigManager.showLaserCuttingDialog()) return
                    // Enough coins: unlock directly, otherwise open the recharge page
                    if (autoSell.coinConsume <= accountInfo.coin) {
                        val unlockViewModel = adapter.unlockViewModel
                        val bookId = adapter.bookId.value
                        val chapterId = adapter.chapterId.value
                        val chapterCount = autoSell.chapterCount
                        val coinConsume = autoSell.coinConsume
                        // Receives the outcome of the unlock request for this fragment.
                        val callback = UnlockCallback(adapter, 1)
                        unlockViewModel.rxHttpRequest {
                            requestBlock = BatchUnlockContinuation(
                                bookId, chapterId, chapterCount, coinConsume, callback
                            )
                            // Request failures are handed to ItemClickListener(8).
                            onError = { ItemClickListener(8).invoke(it) }
                        }
                    } else {
                        if (ConfigManager.showLaserCuttingDialog()) return
                        ARouter.getInstance().build("/profile/recharge")
                            .navigation()
                    }
                }
            }
        }
    }
}

/**
 * Alias for the adapter's selected option, read by the unlock branch.
 */
private val QuartzClockAdapter.currentItem get() = getCurrentItem()
