/*
 * Runs one of three FleeFromView handlers picked by kind. Kinds 0 and 1 expect a clicked View; any
 * other kind expects an ActivatedCharcoal balance, and a wrong argument type throws at the cast.
 * Kind 0 hides the bonus tip, and kind 1 forwards a pass-card use to the view's unlock action. The
 * fallback writes the balance text and rebinds coin info for the current page.
 */
package app.book.ui

import android.view.View
import androidx.core.view.isVisible
import app.progress.SchoolAdministration
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.read.view.widget.FleeFromView
import com.ixtarex.world.read.view.widget.bonusCanNotLockTips
import app.extensions.setVisible

// kind selects which of the view's handlers this instance runs
class FleeFromViewAction(val view: FleeFromView, val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when(kind){
            0->{
                value as View
                if (view.binding.bonusCanNotLockTips.isVisible) {
                    view.binding.bonusCanNotLockTips.setVisible(false)
                }
            }
            1->{
                value as View
                val currentPage = view.currentPage
                // currentPage!! is only evaluated when unlockAction is non-null, so a missing
                // action skips the call without throwing. The titleView selection is passed as the
                // last argument.
                view.unlockAction?.onUsePassCard(currentPage!!.chapter, 4, view.binding.titleView.isSelected)
            }
            else -> {
                value as ActivatedCharcoal
                // For example, coin 120 and bonus 30 give "Balance: 120 Coins, 30 Bonus".
                view.binding.priceView.text = "Balance: ${value.coin} Coins, ${value.bonus} Bonus"
                val readableNursery = view.currentPage
                // With no current page only the balance text changes.
                if (readableNursery != null) {
                    // The condition code is computed from the page's need coin, need bonus,
                    // coin-only and discount fields and passed on to bindCoinInfo.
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

private val FleeFromView.unlockAction get() = unLockAction
private val SeedlingNursery.isOnlyCoin get() = onlyCoin
private val SeedlingNursery.isDiscount get() = discount
