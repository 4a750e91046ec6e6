/*
 * Pairs a billing result with a non-null list of purchases.
 */
package com.android.billingclient.api

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
