package pribeno.dialog

import android.app.Activity
import app.callback.ListItemClickListener
import app.callbacks.DispatchHolder
import app.base2.BaseDialogFragment
import app.extensions.ToastUtil2
import app.extensions.launchRequest
import app.login2.CoinPurchaseFragment
import app.net.http.ErrorCodeParser
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import app.ui.adapter.PaymentMethodAdapter
import com.ixtarex.world.read.view.widget.BookStoreView

/**
 * Actions that callers pick by index; the target is the screen the action works on.
 */
class ActionDispatcher(private val index: Int, private val target: Any?) : () -> Any? {
    /**
     * An index with no branch does nothing. A target of another type than its branch casts to
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (index) {
            // 2 and 3: home opened after email login or sign-up; 11: home opened after preferences;
            // 13: the account is closed and its local data cleared.
            2, 3, 11, 13 -> (target as Activity).finish()
            // 10: the recharge screen's payment ways; a tap picks the way and loads its products.
            10 -> return PaymentMethodAdapter().apply { setOnItemClickListener(ListItemClickListener(target, 2, this)) }
            // 14: exit of the auto-read speed sheet: auto reading stops for the book (its page mode
            // comes back) and the reader leaves the auto-read look.
            14 -> (target as BookStoreView).apply {
                handleAutoReadState(mBookId, false)
                // exitAutoRead may be unset. In that case only the auto-read state is turned off.
                exitAutoRead?.invoke()
            }
            // 19: a web payment from the coin sheet is paid and the account refreshed: the sheet
            // loads its way's products again, as the recharge screen does after the same payment.
            19 -> (target as CoinPurchaseFragment).viewModel.run { loadQuickProduct(currentPayment) }
            // 23: retry on a screen's error view reloads that screen.
            23 -> (target as Activity).recreate()
            // 0 and 24: the welfare dialog's (its "setting" task, DrawableTintHelper 1) and the
            // profile menu's verify dialog: the server mails the account's address, then the email
            // check screen opens for it (DispatchHolder 4).
            0, 24 -> (target as BaseDialogFragment<*, *>).viewModel.launchRequest {
                // A throw from sendVerifyEmail skips the next line, so the check screen opens only
                // after the mail was sent. Without a loaded account the screen gets an empty
                // address.
                request = {
                    ExchangeVows.sendVerifyEmail()
                    DispatchHolder(4).invoke(IncomingInspection.accountInfo?.email ?: "")
                }
                error = { ToastUtil2.show(ErrorCodeParser.message(it)) }
            }
        }
        // Every branch except 10 returns Unit. Only 10 hands back its adapter.
        return Unit
    }
}
