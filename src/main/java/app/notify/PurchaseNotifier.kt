package app.notify

import app.profile.provider.IncomingInspection

/**
 * After coins are credited by a Play purchase, the balance is fetched again.
 */
object PurchaseNotifier {
    /**
     * Uses the same refreshAccountInfo as RechargeNotifier, so both purchase paths refresh the
     * account the same way.
     */
    fun onPurchased() = IncomingInspection.refreshAccountInfo()
}
