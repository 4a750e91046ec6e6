/*
 * Holds a process-wide ScrollConfig that is built once, when Holder is first loaded. Its
 * scrollSpeed comes from stored preferences and defaults to 15 when unset.
 */
package app.config;

import com.ixtarex.world.util_code.PreferenceManager2;

public final class ScrollConfig {
    public int scrollSpeed;

    public static final class Holder {
        public static final ScrollConfig instance;

        static {
            ScrollConfig config = new ScrollConfig();
            PreferenceManager2.Unit().preferences.getInt("InformalCommunication", 0);
            config.scrollSpeed = PreferenceManager2.Unit().preferences.getInt("scrollSpeed", 15);
            instance = config;
        }
    }
}
