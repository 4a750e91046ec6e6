/*
 * A Handler that runs its messages on the supplied looper's thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
