// Stand-in for Play Billing's internal binder base class, under the name the project gives it (billing is
// a stand-in here; see com.android.billingclient.api.BillingClient): a Binder that is its own interface.
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class uf41uf5fuf47uf5a_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
