/*
 * Gives a random UUID for the installation. The first call reads it from private preferences, or
 * makes one and stores it; later calls return the static copy.
 */
package net.garrimex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id for this installation, made once and kept in preferences.
 */
public final class DeviceUuidFactory {
    private static final String PREFS = "garrimex_device";
    private static final String KEY = "device_uuid";
    private static String uuid;

    private DeviceUuidFactory() {
    }

    /**
     * Synchronized so that two first calls at the same moment can't make and store two different
     * ids.
     */
    public static synchronized String id(Context context) {
        if (uuid == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            uuid = prefs.getString(KEY, null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, uuid).apply();
            }
        }
        return uuid;
    }
}
