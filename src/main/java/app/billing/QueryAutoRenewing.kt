/*
 * Queries owned subscription purchases from the shared billing client and passes the callback
 * whether any of them auto-renews.
 */
package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope

class QueryAutoRenewing(private val onResult: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = QueryPurchasesParams.newBuilder()
        builder.setProductType("subs")
        val 订阅query参数 = builder.build()
        val 订阅结果 = BillingManager.billingClient.queryPurchasesAsync(订阅query参数)
        val list = 订阅结果.purchasesList
        // An empty list reports false; otherwise true if at least one purchase is auto-renewing,
        // e.g. two purchases with one renewing give true.
        if (list.isNotEmpty()) {
            onResult.invoke(list.any { it.isAutoRenewing })
        } else {
            onResult.invoke(false)
        }
    }
}
