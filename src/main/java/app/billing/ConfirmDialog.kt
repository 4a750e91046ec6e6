package app.billing

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body asking any registered billing callback to report a payment; null without one.
 */
class ConfirmDialog : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return BillingManager.callback?.reportPayment()
    }
}
