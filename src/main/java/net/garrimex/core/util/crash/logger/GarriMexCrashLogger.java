package net.garrimex.core.util.crash.logger;

import android.util.Log;

/**
 * Records problems of the helpdesk module that are not crashes.
 */
public final class GarriMexCrashLogger {

    private GarriMexCrashLogger() {
    }

    public static void warn(String message, Throwable cause) {
        // Goes to logcat at warning level under the tag "GarriMex".
        Log.w("GarriMex", message, cause);
    }
}
