package net.garrimex.data.localize.util;

import net.garrimex.config.GarriMexContext;

import java.io.File;

/**
 * Where the helpdesk keeps its downloaded settings files: <filesDir>/GarriMex/localize/<type>.json
 * (type 100 is the log sampling settings).
 */
public final class LocalizeUtil {

    private LocalizeUtil() {
    }

    public static String getFileLocation(int type) {
        File dir = new File(GarriMexContext.getInstance().getContext().getFilesDir(), "GarriMex/localize");
        // This only builds the path and may name a directory that doesn't exist yet; type 100
        // gives .../GarriMex/localize/100.json.
        return new File(dir, type + ".json").getAbsolutePath();
    }
}
