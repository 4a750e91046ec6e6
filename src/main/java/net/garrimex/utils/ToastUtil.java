package net.garrimex.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the helpdesk module.
 */
public enum ToastUtil {
    /**
     * The single enum constant is the one shared instance.
     */
    INSTANCE;

    public void makeRawToast(Context context, String text) {
        // This must run on a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
