/*
 * ཤཏསཙ completes deferred with a ConsumeResult built from its arguments, so deferred must be
 * assigned beforehand.
 */
package com.android.billingclient.api

class uf67uf5auf60uf53_2 {
    lateinit var deferred: kotlinx.coroutines.CompletableDeferred<ConsumeResult>
    
    fun ཤཏསཙ(billingResult: BillingResult, purchaseToken: String) {
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
