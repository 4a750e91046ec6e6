package viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Request block of the recharge screen: loads the payment ways of the given kind (suSan) into the
 * view model. The third argument is not used.
 */
class PaymentRequestAction(
    private val type: Int,
    private val viewModel: PaymentViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored; the query runs in the caller's coroutine, and its failure is
        // thrown there.
        viewModel.queryPaymentWay(type)
    }
}
