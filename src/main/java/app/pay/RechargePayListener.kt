package app.pay

import app.profile.provider.IncomingInspection

/**
 * Outcome of a Play purchase bought from a coin screen (the recharge screen, the reader's coin
 * sheet): the loading ends either way; a paid order refreshes the balance. BillingManager tells
 * the user of an unpaid one.
 */
class RechargePayListener : PayListener() {
    override fun callScript(script: String?) {
        PayLoading.hide()
        // A null script marks a failed purchase, so the balance is refetched only for a paid
        // order.
        if (script != null) IncomingInspection.refreshAccountInfo()
    }
}
