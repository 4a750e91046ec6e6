/*
 * Coroutine body run when a subscription purchase closes: tells any callback the product id, then
 * refreshes account info.
 */
package app.billing

import app.profile.provider.IncomingInspection
import kotlinx.coroutines.CoroutineScope

class BookApi(private val productId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingManager.callback?.onSubPurchaseClosed(productId)
        IncomingInspection.refreshAccountInfo()
    }
}
