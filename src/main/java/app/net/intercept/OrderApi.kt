/*
 * Order helpers for payment code: fetchOrderId passes straight to ExchangeVows, and parseApiError
 * returns the failure's message.
 */
package app.net.intercept

import app.net.http.ErrorCodeParser

object OrderApi {
    suspend fun fetchOrderId(source: Int, type: Int, productId: String, platform: Int, payType: Int): String =
        ExchangeVows.fetchOrderId(source, type, productId, platform, payType)

    fun parseApiError(t: Throwable): String = ErrorCodeParser.message(t)
}
