package net.garrimex.utils;

import android.util.Log;

/**
 * Logging of the helpdesk module under the tag "GarriMex".
 */
public final class GarriMexLog {
    private static final String TAG = "GarriMex";

    private GarriMexLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        // Every entry goes under the one tag, and the caller's tag becomes a prefix of the
        // message.
        Log.e(TAG, tag + ": " + message);
    }

    /**
     * One request's log entry: title line, request data, headers and response, each on its own line.
     */
    public static void json(String title, String data, String headers, String response) {
        // This is logged at debug level, unlike the e methods.
        Log.d(TAG, title + "\n" + data + "\n" + headers + "\n" + response);
    }
}
