/*
 * A single main-thread handler runs the tick, which calls the listener if one is set. Each start()
 * posts exactly one tick 30 minutes ahead, and the tick does not post itself again, so a further
 * renewal needs start() to be called again. stop() cancels a pending tick.
 */
package net.garrimex.data.logic.auth;

import android.os.Handler;
import android.os.Looper;

/**
 * While started, asks its listener every 30 minutes to renew the helpdesk token.
 */
public class RefreshTokenHandler {
    private static final long INTERVAL_MS = 30 * 60 * 1000L;
    private static RefreshTokenHandler sInstance;

    public interface IOnRefreshTokenListener {
        void onRefreshToken();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IOnRefreshTokenListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onRefreshToken();
            }
        }
    };

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RefreshTokenHandler getInstance() {
        if (sInstance == null) {
            sInstance = new RefreshTokenHandler();
        }
        return sInstance;
    }

    public void setOnTokenRefreshHandler(IOnRefreshTokenListener listener) {
        this.listener = listener;
    }

    /**
     * Schedules the next renewal; starting again replaces the pending one.
     */
    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
