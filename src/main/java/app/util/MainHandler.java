/*
 * Handler subclass whose constructors pass the given Looper, and optionally a Callback, to
 * Handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
