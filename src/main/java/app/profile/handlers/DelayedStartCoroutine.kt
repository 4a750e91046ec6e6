/*
 * A suspend body that asks BillingManager to query all purchases with the flag set to true,
 * without using its scope argument.
 */
package app.profile.handlers

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from CitizenJournalismActivity.initViews.
class DelayedStartCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingManager.queryAllPurchases(true)
    }
}
