package app.billing

import app.profile.provider.IncomingInspection

/**
 * Account info is refreshed after notifying, even when no listener is set.
 */
class CloseSubPurchase(val purchaseToken:String) {
    fun invoke(){
        // Notify the listener, if one is set, that the purchase was closed
        BillingManager.callback?.onSubPurchaseClosed(purchaseToken)
        IncomingInspection.refreshAccountInfo()
    }
}
