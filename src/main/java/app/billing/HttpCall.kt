/*
 * Requests order data, then hands it to BillingManager to launch the purchase; if either step
 * throws, a failed payment event is reported and the callback's onError runs.
 */
package app.billing

import app.net.intercept.ExchangeVows
import app.net.http.ErrorCodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Класс [HttpCall] - запрос перед началом платежа
 */
class HttpCall(private val type: Int, private val count: Int, private val orderId: String) {
    suspend fun createOrder() {
        // Catches any throwable from the request or the launch, so both take one failure path.
        val ex = runCatching {
            val orderData = ExchangeVows.requestOrder(type, count, orderId, 2, 0)
            BillingManager.launchPurchase(orderId, orderData)
        }.exceptionOrNull()
        ex?.let {
            // The report text carries the parsed error message and code.
            BillingManager.reportPaymentEvent(
                false,
                false,
                "创建订单失败---${ErrorCodeParser.message(ex)}---${ErrorCodeParser.code(ex)}"
            )
            // The listener hears of the failure on the main dispatcher.
            withContext(Dispatchers.Main) { BillingManager.callback?.onError() }
        }
    }
}
