/*
 * Handles clicks on a view's unlock controls. Case 0 decides how the view's current page is
 * unlocked, and any other case shows the bonus tip.
 */
package app.book.ui

import app.databinding.ProfileBindingBase
import app.fiscal.ConfigManager
import app.progress.SchoolAdministration
import app.extensions.ViewUtils
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.read.view.widget.FleeFromView
import com.ixtarex.world.read.view.widget.bonusCanNotLockTips

/**
 * Click callback for the unlock controls of a [FleeFromView]; [caseIndex] selects the action.
 */
class ReadHistoryDao(val view: FleeFromView, val caseIndex: Int) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Stops here when showLaserCuttingDialog returns true.
                if (ConfigManager.showLaserCuttingDialog()) return Unit
                // A null current page does nothing.
                view.currentPage?.let {
                    val pass = SchoolAdministration.checkUnlockCondition(
                        chapterNeedCoin = it.needCoin,
                        chapterNeedBonus = it.needBonus,
                        payViaGold = it.isOnlyCoin,
                        onlyWhole = it.isDiscount,
                    )
                    // A result of -1 unlocks the chapter directly. Any other value is passed to
                    // onUsePassCard with the chapter and the check mark's selected state.
                    if (pass == -1) {
                        view.unlockAction?.onUnlockChapter()
                    } else {
                        view.unlockAction?.onUsePassCard(
                            view.currentPage!!.chapter,
                            pass, view.binding.checkBox.isSelected
                        )
                    }
                }
            }
            else -> ViewUtils.setVisible(view.binding.bonusCanNotLockTips, true)
        }
        return Unit
    }

}

private val FleeFromView.unlockAction get() = unLockAction
private val SeedlingNursery.isOnlyCoin get() = onlyCoin
private val SeedlingNursery.isDiscount get() = discount
// The auto-unlock check mark (FleeFromViewToggleAction toggles it).
private val ProfileBindingBase.checkBox get() = titleView
