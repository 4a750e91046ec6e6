/*
 * Each call builds a POST to a "pay/" path through post, adds its arguments as named parameters,
 * and suspends in await until the reply comes back as the declared return type.
 */
package app.api

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await

/**
 * Google Play orders on the server (paths named after the members, served by stubs/server).
 */
object PayApi {

    /**
     * Both fields have defaults, so Product() has an empty id and no subscription support.
     */
    class Product(val productId: String = "", val isSupportSubs: Boolean = false)

    private fun post(path: String, vararg params: Pair<String, Any?>): HttpCall {
        val builder = HttpRequestBuilder(path, HttpMethod.POST)
        /**
         * Parameters are added in the order given, and a null value is passed to add as it is.
         */
        params.forEach { builder.add(it.first, it.second) }
        return HttpCall(builder)
    }

    /**
     * await takes its result type from the declared return type, here List<Product>.
     */
    suspend fun getProducts(): List<Product> = post("pay/products").await()

    suspend fun createOrder(itemId: Int, source: Int, productId: String): String =
        post("pay/create", "itemId" to itemId, "source" to source, "productId" to productId).await()

    /**
     * Unit return: the caller only learns whether the call completed or threw.
     */
    suspend fun verifyGooglePay(orderId: String, packageName: String, productId: String, purchaseToken: String, gpOrderId: String, isSubs: Boolean): Unit =
        post("pay/verify", "orderId" to orderId, "packageName" to packageName, "productId" to productId,
            "purchaseToken" to purchaseToken, "gpOrderId" to gpOrderId, "isSubs" to isSubs).await()

    /** 0 or 1: waiting, 2: paid. */
    suspend fun getOrderState(orderId: String): Int = post("pay/state", "orderId" to orderId).await()

    /**
     * Same Unit form as verifyGooglePay, with the outcome and a free-text log.
     */
    suspend fun reportPayResult(orderId: String, success: Boolean, log: String): Unit =
        post("pay/report", "orderId" to orderId, "success" to success, "log" to log).await()
}
