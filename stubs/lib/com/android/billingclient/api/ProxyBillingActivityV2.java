// Stand-in for Google Play Billing's com.android.billingclient.api.ProxyBillingActivityV2 (billing
// stand-in): the proxy that hands a purchase screen's result back; the project names its receiver ཞཧཀར.
// The stand-in client never starts it.
package com.android.billingclient.api;

import android.os.ResultReceiver;
import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver ཞཧཀར;
}
