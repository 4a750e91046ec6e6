/*
 * Reads the stored "GoogleAdId" preference, giving an empty string when it is unset.
 */
package app.fiscal

import com.ixtarex.world.util_code.PreferenceManager2

object AdIdCache {
    fun getGoogleAdId(): String {
        return PreferenceManager2.getInstance().pref.getString("GoogleAdId", "")
    }
}
