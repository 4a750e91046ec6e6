package net.garrimex.ui.helper;

import net.garrimex.config.AppConfig;

/**
 * Break mode lifts release restrictions for testing: logs are kept for everyone and uploads are
 * reported on screen. It is on in debug builds.
 */
public final class BreakReleaseHelper {

    private BreakReleaseHelper() {
    }

    public static boolean isBreak() {
        // Follows AppConfig.isDebug alone; there is no separate switch.
        return AppConfig.isDebug;
    }
}
