package net.garrimex.utils;

import android.os.SystemClock;

/**
 * Lets a tap through only when the previous one was at least 500 ms earlier.
 */
public final class FastClickValidator {
    private static final long MIN_INTERVAL_MS = 500L;
    private static long lastClickTime;

    private FastClickValidator() {
    }

    public static synchronized boolean validate() {
        long now = SystemClock.elapsedRealtime();
        // A single timestamp is shared by all callers, so a tap on any view blocks taps on others
        // for 500 ms.
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
