/*
 * Lazily caches one string value from the store's SharedPreferences under a fixed, non-empty key,
 * and writes updates back.
 */
package app.events;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
    public final String key;
    public boolean loaded;
    public final PreferenceStore store;
    public String value;

    public StringPreference(PreferenceStore preferenceStore, String str) {
        this.store = preferenceStore;
        // Throws on a null or empty key, so a preference object is never built without a key.
        Preconditions.checkNotEmpty(str);
        this.key = str;
    }

    // Reads the stored value once and caches it.
    public final String getValue() {
        if (!loaded) {
            loaded = true;
            // Returns null when the key is absent; because of the flag, later outside writes to
            // this key are not seen here.
            value = store.getPreferences().getString(key, null);
        }
        return value;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.putString(key, str);
        edit.apply();
        // Does not set loaded, so a first getValue afterwards still reads the store, which already
        // holds str after apply.
        value = str;
    }
}
