package app.account

import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2

/** The account info kept on the device (IncomingInspection.getAccountInfo reads it). */
object AccountCache {
    /** Keeps the account info on the device without telling its observers again. */
    fun saveAccountInfo(account: ActivatedCharcoal) {
        PreferenceManager2.getInstance().putString("account_info", JsonUtils.toJson(account))
    }

    /** Drops the stored account info, so the next refresh is not answered from it. */
    fun clearAll() {
        PreferenceManager2.getInstance().preferences.edit().remove("account_info").apply()
    }
}
