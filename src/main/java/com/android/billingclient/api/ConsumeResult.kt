/*
 * Pairs a consume call's billing result with its purchase token, which may be null.
 */
package com.android.billingclient.api

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?,
)
