/*
 * Runs one of three FleeFromView handlers picked by kind. Kind 0 toggles the titleView selection,
 * stores it as the book's auto-unlock state and then asks the unlock action to purchase coins.
 * Kind 1 starts a video unlock for the current chapter. Any other kind expects a Boolean and
 * rebinds coin info, but only when a page is shown and account info exists.
 */
package app.book.ui

import android.view.View
import app.progress.SchoolAdministration
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.read.view.widget.FleeFromView

// kind selects which of the view's handlers this instance runs
class FleeFromViewToggleAction(val view: FleeFromView, val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when(kind){
            0 -> {
                value as View
                val currentPage = view.currentPage
                // The toggle comes first so the stored state is the new selection, e.g. an
                // unselected title becomes selected and true is saved for the page's bookId.
                view.binding.titleView.isSelected = !view.binding.titleView.isSelected
                // currentPage!! throws here if no page is shown, before the purchase step runs.
                SchoolAdministration.setAutoUnlockState(
                    view.currentPage!!.bookId,
                    view.binding.titleView.isSelected
                )
                val action = view.unlockAction
                if (action != null) {
                    view.currentPage!!
                    action.onPurchaseCoins()
                }

            }
            1-> {
                value as View
                val readableNursery = view.currentPage
                // readableNursery!! is only evaluated when unlockAction is non-null, so a missing
                // action never throws here.
                view.unlockAction?.onVideoUnlock(readableNursery!!.chapter)
            }
            else -> {
                value as Boolean
                val readableNursery = view.currentPage
                if (readableNursery != null) {
                    // refresh the unlock info only while account data is available
                    if (IncomingInspection.accountInfo != null) {
                        // Uses the same four page fields as the balance handler in
                        // FleeFromViewAction.
                        val checkUnlockCondition: Int = SchoolAdministration.checkUnlockCondition(
                            readableNursery.needCoin,
                            readableNursery.needBonus,
                            readableNursery.isOnlyCoin,
                            readableNursery.isDiscount,
                        )
                        view.bindCoinInfo(checkUnlockCondition, readableNursery)
                    }
                }
            }
        }

    }
}

private val FleeFromView.unlockAction get() = unLockAction
private val SeedlingNursery.isOnlyCoin get() = onlyCoin
private val SeedlingNursery.isDiscount get() = discount
