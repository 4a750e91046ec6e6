package net.garrimex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as text.
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * The current time in the given pattern.
     */
    public static String dateFormat(String pattern) {
        // Locale.US keeps digits and month names in English whatever the device language. A new
        // formatter on each call means no instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * A duration as hours, minutes and seconds, e.g. 3723000 ms gives "01:02:03"; "" when not
     * positive.
     */
    public static String getFormattedMilliSeconds(long millis) {
        if (millis <= 0) {
            return "";
        }
        long seconds = millis / 1000;
        // Hours do not wrap at 24, e.g. 90000000 ms gives "25:00:00", and under 1000 ms gives
        // "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
