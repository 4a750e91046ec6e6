package app.billing

import app.pay.PayListener

class HandlePurchaseAction {
    /**
     * Null means no listener was set; Unit means onError ran.
     */
    fun invoke(): Unit? {
        val authServiceCallback: PayListener = BillingManager.callback ?: return null
        authServiceCallback.onError()
        return Unit
    }
}
