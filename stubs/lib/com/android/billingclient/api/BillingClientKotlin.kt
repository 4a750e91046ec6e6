// Stand-in for Google Play Billing KTX's suspend extensions of com.android.billingclient.api.BillingClient
// (billing stand-in; see BillingClient). The result classes are the project's own.
package com.android.billingclient.api

/**
 * Answers OK at once without asking the store; the library's suspend function waits for Play's
 * reply.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), productDetails(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), purchases(params))

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(consume(params), params.purchaseToken)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params)
