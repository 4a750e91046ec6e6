// Stand-in for Play Billing's internal billing log, under the name the project gives it (billing is a
// stand-in here; see BillingClient): ཁའཡཛ logs a failed result with its reason and the receiver's tag.
package com.android.billingclient.api;

import android.util.Log;

public final class uf59uf5buf4fuf61_2 {
    private uf59uf5buf4fuf61_2() {
    }

    public static void ཁའཡཛ(int reason, int tag, BillingResult result, String details) {
        Log.w("BillingClient", "reason " + reason + " (" + tag + "): " + result + (details == null ? "" : ", " + details));
    }
}
