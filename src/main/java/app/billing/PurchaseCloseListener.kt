package app.billing

/**
 * Receives the token CloseSubPurchase was built with, before account info refreshes.
 */
interface PurchaseCloseListener {
    /**
     * Called when a subscription purchase is closed
     */
    fun onSubPurchaseClosed(purchaseToken:String)
}
