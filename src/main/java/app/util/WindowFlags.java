package app.util;

import android.os.Build;

public final class WindowFlags {
    // Non-zero only on API 31 and above.
    public static final int FLAG_SHOW_WHEN_LOCKED_ALT =
        Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
