/*
 * ཤཏསཙ completes deferred with a ProductDetailsResult built from its arguments, so deferred must
 * be assigned before ཤཏསཙ is called.
 */
package com.android.billingclient.api

class uf50uf64uf47uf67_2 {
    lateinit var deferred: kotlinx.coroutines.CompletableDeferred<ProductDetailsResult>
    
    fun ཤཏསཙ(billingResult: BillingResult, list: List<ProductDetails>?) {
        deferred.complete(ProductDetailsResult(billingResult, list))
    }
}
