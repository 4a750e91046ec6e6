// Stand-in for Play Billing's internal table of fixed results, under the name the project gives it
// (billing is a stand-in here; see BillingClient): ཤཏསཙ is the result of a reply that carries no bundle.
package com.android.billingclient.api;

public final class uf58uf50uf55uf51_2 {
    public static final BillingResult ཤཏསཙ = BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();

    private uf58uf50uf55uf51_2() {
    }
}
