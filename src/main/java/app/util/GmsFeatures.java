/*
 * Holds one default Feature and an array whose only element is that same instance.
 */
package app.util;

import com.google.android.gms.common.Feature;

public final class GmsFeatures {

    public static final Feature FEATURE_DEFAULT = new Feature();

    public static final Feature[] FEATURES_ALL = new Feature[] {FEATURE_DEFAULT};
}
