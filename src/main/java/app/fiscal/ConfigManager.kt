/*
 * Keeps the server config in memory and saves it as JSON in preferences under "config", so the
 * config getter can rebuild it when nothing is cached. setConfig fills both stores and also saves
 * the result of decrypting the config's sign field under "decrypt_key". The forced-login check
 * reads config to decide whether to show LoginFragment.
 */
package app.fiscal

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.login2.LoginFragment
import app.network.AesCrypto
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.SphericalRoller
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2

object ConfigManager {
    var configBean: SphericalRoller? = null

    val config: SphericalRoller.Config?
        get() {
            // When configBean is null, the stored JSON is parsed again on every read, because this
            // getter never assigns configBean.
            if (configBean != null) return configBean!!.config
            val configJson = PreferenceManager2.getInstance().sharedPreferences.getString("config", "") //读取配置信息
            val rechargeBean = JsonUtils.fromJson(
                SphericalRoller::class.java, configJson
            )

            return rechargeBean?.config
        }


    var enabled = true

    fun setConfig(configBean: SphericalRoller) {
        ConfigManager.configBean = configBean
        // The saved JSON is what the config getter falls back to after the in-memory object is
        // lost.
        PreferenceManager2.getInstance().put("config", JsonUtils.toJson(configBean))

        val config = configBean.config

        val decryptKey =
            AesCrypto.decrypt(config?.sign, "DECRYPT_KEY_PLACEHOLDER")
        PreferenceManager2.getInstance().put("decrypt_key", decryptKey)


    }


    /**
     * Shows the forced login dialog to visitor accounts; returns whether it was shown.
     */
    fun showLaserCuttingDialog(): Boolean {
        // Both conditions must hold, and a null config counts as false, so no dialog is shown.
        if (config?.isOpenForceLogin == true && IncomingInspection.isVisitorLogin) {
            val arguments = Bundle()
            val dailyBonusFragment = LoginFragment()
            dailyBonusFragment.arguments = arguments
            // The cast requires the current activity to be a FragmentActivity.
            dailyBonusFragment.show(
                (AppActivities.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                "LaserCuttingMachine"
            )

            return true
        } else return false

    }
}
