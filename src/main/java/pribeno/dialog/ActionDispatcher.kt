package pribeno.dialog

import android.app.Activity
import app.callback.ListItemClickListener
import app.ui.adapter.PaymentMethodAdapter
import com.ixtarex.world.read.view.widget.BookStoreView

/**
 * Actions that callers pick by index; the target is the screen the action works on.
 */
class ActionDispatcher(private val index: Int, private val target: Any?) : () -> Any? {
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
                exitAutoRead?.invoke()
            }
            // 23: retry on a screen's error view reloads that screen.
            23 -> (target as Activity).recreate()
        }
        return Unit
    }
}
