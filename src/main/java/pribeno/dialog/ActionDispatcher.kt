package pribeno.dialog

import android.app.Activity
import app.callback.ListItemClickListener
import app.callbacks.DispatchHolder
import app.login2.CoinPurchaseFragment
import app.profile.provider.IncomingInspection
import app.ui.adapter.PaymentMethodAdapter

/**
 * Actions that callers pick by index; the target is the screen the action works on.
 */
class ActionDispatcher(private val index: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // 0: the welfare dialog's verify dialog confirmed: the account's e-mail goes to its
            // verify page (the "setting" task, DrawableTintHelper 1).
            0 -> IncomingInspection.accountInfo?.email?.let { DispatchHolder(4)(it) }
            // 2 and 3: home opened after email login or sign-up; 11: home opened after preferences;
            // 13: the account is closed and its local data cleared.
            2, 3, 11, 13 -> (target as Activity).finish()
            // 10: the recharge screen's payment ways; a tap picks the way and loads its products.
            10 -> return PaymentMethodAdapter().apply { setOnItemClickListener(ListItemClickListener(target, 2, this)) }
            // 19: a web payment from the coin sheet is paid and the account refreshed: the sheet
            // loads its way's products again, as the recharge screen does after the same payment.
            19 -> (target as CoinPurchaseFragment).viewModel.run { loadQuickProduct(currentPayment) }
            // 23: retry on a screen's error view reloads that screen.
            23 -> (target as Activity).recreate()
        }
        return Unit
    }
}
