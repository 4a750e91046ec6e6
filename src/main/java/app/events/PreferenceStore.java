package app.events;

import android.content.SharedPreferences;

/**
 * The measurement side's preference file.
 */
public interface PreferenceStore {
    /**
     * The file in which the measurement side keeps its values.
     */
    SharedPreferences getPreferences();
}
