/*
 * Base for an API operation: it records the features a client must offer and whether that
 * requirement may be bypassed.
 */
package api.internal;

import com.google.android.gms.common.Feature;

import client.ApiSpec;

public abstract class FeatureApi<A extends ApiSpec.AnyClient, ResultT> {
    public final Feature[] requiredFeatures;
    public final boolean bypassable;


    public FeatureApi(Feature[] requiredFeatures, boolean bypassable) {
        this.requiredFeatures = requiredFeatures;
        // Bypass is only possible when features were given: (null, true) stores false, and
        // (features, true) stores true.
        this.bypassable = requiredFeatures != null && bypassable;
    }

    public static final class Builder<A extends ApiSpec.AnyClient, ResultT> {
        public com.google.gson.internal.uf66uf67uf68uf59_2 holder;
    }

}
