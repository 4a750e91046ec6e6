package net.garrimex.core.net.http.retry;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeats a failed request with a growing delay (1 s, 2 s, 4 s, ... at most 30 s) until it has
 * been retried maxRetries times, then reports the last failure.
 */
public class RetryHandler {
    private final RequestHelper helper;
    private final int maxRetries;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int retries;

    public RetryHandler(RequestHelper helper, int maxRetries) {
        this.helper = helper;
        this.maxRetries = maxRetries;
    }

    public void record(int code, String msg) {
        // The count resets here, so the next failure starts a fresh cycle of retries.
        if (retries >= maxRetries) {
            retries = 0;
            helper.onRetryComplete(code, msg);
            return;
        }
        // Capping the shift at 5 keeps it from overflowing; 1000 << 5 = 32000 is then cut to
        // 30000.
        long delay = Math.min(30_000L, 1000L << Math.min(retries, 5));
        retries++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.onRetry();
            }
        }, delay);
    }

    public void reset() {
        retries = 0;
        // Also drops any retry that is still waiting to run.
        handler.removeCallbacksAndMessages(null);
    }
}
