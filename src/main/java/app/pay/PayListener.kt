package app.pay

import app.billing.PurchaseCloseListener
import app.net.http.ErrorCodeParser

/**
 * Receives the outcome of a Play purchase; the web page gets it through callScript.
 */
abstract class PayListener : PurchaseCloseListener {
    abstract fun callScript(script: String?)

    /**
     * The order id is passed as the script. onError passes null, which is how callScript tells a
     * failure.
     */
    open fun onSuccess(orderId: String) = callScript(orderId)

    open fun onError() = callScript(null)

    /**
     * No-op defaults that subclasses override as needed.
     */
    open fun reportPayment() {}

    open fun retryVerifyOrder() {}

    override fun onSubPurchaseClosed(purchaseToken: String) {}

    companion object {
        @JvmStatic
        fun getMessage(e: Throwable?): String = ErrorCodeParser.getMessage(e)

        @JvmStatic
        fun getCode(e: Throwable?): Int = ErrorCodeParser.getCode(e)
    }
}
