/*
 * Reads and writes String and long values in one private preferences file, reached through the
 * app-wide context on each call.
 */
package net.garrimex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.garrimex.config.GarriMexContext;

/**
 * The helpdesk module's preferences.
 */
public final class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return GarriMexContext.getInstance().getContext().getSharedPreferences("garrimex_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Missing keys read as "", so a caller can't tell an absent key from a stored empty one.
        return prefs().getString(key, "");
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but reads see the new value at once.
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
