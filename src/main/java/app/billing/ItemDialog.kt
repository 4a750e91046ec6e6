package app.billing

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body asking any registered billing callback to retry order verification; null without
 * one.
 */
class ItemDialog : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return BillingManager.callback?.retryVerifyOrder()
    }
}
