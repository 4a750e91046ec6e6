package app.profile.handlers

import app.billing.BillingManager

/**
 * Restore of the recharge screen: the purchases Play still holds are queried again, so unfinished
 * ones are verified and consumed (with a toast).
 */
class CitizenJournalismTask(private val mode: Int, private val cont: Any?) {
    /**
     * Suspends until queryAllPurchases returns, so the caller's coroutine waits on it.
     */
    suspend fun run() {
        BillingManager.queryAllPurchases(true)
    }
}
