/*
 * Builds the payment page URL with an orderId from ExchangeVows.fetchOrderId, using the society's
 * type and productId, and hands that URL to KeyboardUtils.openWebPage.
 */
package app.profile.handlers

import app.net.intercept.ExchangeVows
import app.extensions.KeyboardUtils
import com.ixtarex.world.model.TribalSociety
import kotlinx.coroutines.CoroutineScope

// Coroutine body of CitizenJournalismActivity.gotoPay: fetches an order id and opens the payment page for it.
class GotoPayCoroutine(private val society: TribalSociety) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = buildString {
            append("https://h5.shop.example/#/paymentPage")
            append("?orderId=")
            append(ExchangeVows.fetchOrderId(0, society.type, society.productId, 2, 3))
        }
        // The second argument is built at run time by lowering each character of the literal by 7
        // and joining the results.
        KeyboardUtils.openWebPage(
            url,
            "Hk\u0080lu4[vw\\w"
                .mapIndexed { index, c -> (c - 7) }
                .joinToString("")
        )
    }
}
