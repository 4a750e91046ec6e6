/*
 * ཤཏསཙ completes deferred with the given BillingResult, so deferred must be assigned first.
 */
package com.android.billingclient.api

class uf51uf63uf55uf53_2 {
    
    lateinit var deferred: kotlinx.coroutines.CompletableDeferred<BillingResult>
    
    fun ཤཏསཙ(billingResult: BillingResult) {
        deferred.complete(billingResult)
    }
    
}
