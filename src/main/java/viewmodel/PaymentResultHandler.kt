package viewmodel

import com.ixtarex.world.model.EditWindow

/**
 * Success handler of the recharge screen's requests. Index 0: the payment ways are loaded, so the
 * first (best-ranked) way becomes current and is posted to resultData.
 */
class PaymentResultHandler(private val viewModel: PaymentViewModel, private val index: Int) : (Any?) -> Unit {
    /**
     * value is ignored and only index picks the work; any index other than 0 does nothing.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val way = (viewModel.items.firstOrNull() as? EditWindow)?.name
                if (way != null) viewModel.currentPayment = way
                // Posted even when null, so the screen hears of an empty list, while
                // currentPayment keeps its old value.
                viewModel.resultData.value = way
            }
        }
    }
}
