// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (billing stand-in).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
