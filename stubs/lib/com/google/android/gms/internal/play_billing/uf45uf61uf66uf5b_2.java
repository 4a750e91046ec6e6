// Stand-in for Play Billing's internal response-code enum, under the name the project gives it (billing
// is a stand-in here; see com.android.billingclient.api.BillingClient): ཞཧཀར maps a code to its name.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;
import java.util.Map;

public enum uf45uf61uf66uf5b_2 {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    EXPIRED_OFFER_TOKEN(11),
    NETWORK_ERROR(12);

    public static final Map<Integer, uf45uf61uf66uf5b_2> ཞཧཀར = new HashMap<>();

    static {
        for (uf45uf61uf66uf5b_2 code : values()) {
            ཞཧཀར.put(code.code, code);
        }
    }

    private final int code;

    uf45uf61uf66uf5b_2(int code) {
        this.code = code;
    }
}
