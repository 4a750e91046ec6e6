package app.login2

/**
 * Runs when a purchase from the coin sheet [fragment] is confirmed: the sheet tells its owner to
 * refresh the balance ([index] is the caller's step).
 */
class PurchaseAction(private val fragment: CoinPurchaseFragment, private val index: Int) : () -> Unit {
    /**
     * Posts Unit with no payload, so the receiver only learns that the balance may have changed.
     */
    override fun invoke() {
        fragment.pendingUpdates.postValue(Unit)
    }
}
