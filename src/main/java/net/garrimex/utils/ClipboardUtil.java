/*
 * Copies plain text to the system clipboard under the label "GarriMex"; when the clipboard service
 * is unavailable, nothing happens.
 */
package net.garrimex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the clipboard.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void copy(Context context, String text) {
        // The service is looked up on each call, through whatever context the caller passes.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("GarriMex", text));
        }
    }
}
