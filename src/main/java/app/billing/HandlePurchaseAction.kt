package app.billing

import app.billing.error.ErrorCodeParser

class HandlePurchaseAction {
    /**
     * Null means no parser was set; Unit means reportError ran.
     */
    fun invoke(): Unit? {
        val authServiceCallback: ErrorCodeParser = ServeOut.errorCodeParser ?: return null
        authServiceCallback.reportError()
        return Unit
    }
}
