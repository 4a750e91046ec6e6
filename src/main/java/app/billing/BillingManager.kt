package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BillingManager {

    private suspend fun purchaseUpdateHandler(purchaseList: List<Purchase>) {
        processPurchases(purchaseList)
    }

    private suspend fun billingSetupFinishedHandler() {
        refreshPurchases()
    }

    private suspend fun lifecycleStateHandler() {
        // Listener setup is skipped while a purchase query is running, so a lifecycle change
        // mid-query does not re-register the listener.
        if (!queryInProgress.get()) {
            setupListener(false)
        }
    }

    private suspend fun purchaseUpdateFollowUp() {
        // The listener is set up again before the payment event is reported.
        setupListener(false)
        // The callback is notified on the main thread.
        withContext(Dispatchers.Main) {
            callback?.reportPaymentEvent()
        }
    }
}
