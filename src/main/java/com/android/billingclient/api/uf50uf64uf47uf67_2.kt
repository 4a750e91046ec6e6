package com.android.billingclient.api

/**
 * Holds the pending result that the callback below fills once with a product details result.
 */
class uf50uf64uf47uf67_2 {
    lateinit var deferred: async.PendingResult
    
    fun ཤཏསཙ(billingResult: BillingResult, list: ArrayList<*>) {
        // Must run after deferred is set; an unset lateinit deferred throws here.
        deferred.complete(ProductDetailsResult(billingResult, list))
    }
}
