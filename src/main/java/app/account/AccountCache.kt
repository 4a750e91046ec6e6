package app.account

import com.ixtarex.world.util_code.PreferenceManager2

/** The account info kept on the device (IncomingInspection.getAccountInfo reads it). */
object AccountCache {
    /** Drops the stored account info, so the next refresh is not answered from it. */
    fun clearAll() {
        PreferenceManager2.getInstance().preferences.edit().remove("account_info").apply()
    }
}
