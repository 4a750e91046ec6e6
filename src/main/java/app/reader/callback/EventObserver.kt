/*
 * Handles a LiveData value in one of three ways, chosen by kind, and casts owner to the host type
 * that way needs. Kind 0 restarts a SinkInto when the value is true. Kind 1 marks a range of
 * chapters free in a SoillessCultureActivity's loaded catalogue. Any other kind acts on a
 * successful purchase in a CoinPurchaseFragment, based on its current payment. A value or owner of
 * the wrong type for the kind makes the cast throw.
 */
package app.reader.callback

import androidx.lifecycle.Observer
import app.account.AccountCache
import app.fiscal.RechargeLauncher
import app.login2.CoinPurchaseFragment
import app.login2.PurchaseAction
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.PublicOfficial
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.activity.SoillessCultureActivity
import pribeno.dialog.ActionDispatcher

class EventObserver(
    private val kind: Int,
    private val owner: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val booked = value as Boolean
                if (booked) {
                    (owner as SinkInto).onRestart()
                }
            }
            1 -> {
                val event = value as PublicOfficial
                val activity = owner as SoillessCultureActivity
                // 检查是否是当前书籍的变化
                if (activity.viewModel.catalogue.value != null && event.bookId == activity.mBookId) {
                    val currentBook = activity.viewModel.catalogue.value!!
                    val chapterList = currentBook.catalogues
                    // Returning here ends onChanged, so a catalogue without a chapter list is left
                    // unchanged.
                    if (chapterList == null) return
                        // 更新内存中的章节状态
                        if (event.chapterStart > 0 && chapterList.size >= event.chapterEnd) {
                            // Chapter numbers start at 1, so start 2 and end 5 frees indices 1 to 4.
                            for (i in event.chapterStart..event.chapterEnd) {
                                // The guard above keeps every index in range: start ≥ 1 gives
                                // index ≥ 0, and end ≤ size gives index ≤ size - 1. When start is
                                // greater than end, the loop does nothing.
                                chapterList[i - 1].isFree = true
                            }
                        }

                }
            }
            else -> {
                val success = value as Boolean
                if (success) {
                    val fragment = owner as CoinPurchaseFragment
                    // Only the three payment values below are handled; any other value, or a false
                    // result, does nothing.
                    when (fragment.viewModel.currentPayment) {
                        "SpongeBob" -> {
                            // The cached account data is cleared before the refresh is requested,
                            // and the callback passed to updateAccountInfo invokes
                            // ActionDispatcher(19, fragment).
                            AccountCache.clearAll()
                            IncomingInspection.instance.updateAccountInfo(
                                { ActionDispatcher(19, fragment)() }
                            )
                        }
                        "Patrick" -> {
                            RechargeLauncher.verifyOrder(
                                PurchaseAction(
                                    fragment,
                                    1
                                )
                            )
                        }
                        "Plankton" -> {
                            fragment.pendingUpdates.postValue(Unit)
                        }
                    }
                }
            }
        }
    }
}
