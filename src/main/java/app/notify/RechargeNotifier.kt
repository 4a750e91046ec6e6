package app.notify

import app.profile.provider.IncomingInspection

/**
 * After a web recharge is verified, the balance is fetched again.
 */
object RechargeNotifier {
    /**
     * The same refresh that PurchaseNotifier uses after a Play purchase.
     */
    fun notifySuccess() = IncomingInspection.refreshAccountInfo()
}
