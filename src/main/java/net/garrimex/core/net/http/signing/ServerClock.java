/*
 * Estimates server time by storing how far the local clock is from the server's HTTP Date header
 * and subtracting that offset from local time.
 */
package net.garrimex.core.net.http.signing;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Response;

public class ServerClock {
    // Difference between the local clock and the server's "Date" header
    private static long timeOffset = 0L;

    public static long getCorrectedTime() {
        return System.currentTimeMillis() - timeOffset;
    }

    public static void syncTimeOffset(Response response) {
        String serverDate = response.header("Date");
        if (TextUtils.isEmpty(serverDate)) {
            return;
        }
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date serverTime = dateFormat.parse(serverDate);
            if (serverTime != null) {
                // E.g. local 10,000 ms and server 9,000 ms give offset 1,000, so a later local
                // 12,000 reads as 11,000; a parse failure keeps the previous offset.
                timeOffset = System.currentTimeMillis() - serverTime.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
