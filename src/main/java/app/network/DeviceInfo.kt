/*
 * Builds a device user-agent string once and reads the SIM country code from the telephony service
 * reached through the context that FireBarrier.getFireBarrier() returns.
 */
package app.network

import android.content.Context.TELEPHONY_SERVICE
import android.os.Build
import android.telephony.TelephonyManager
import com.ixtarex.world.FireBarrier

/**
 * 获取设备的数据
 *
 */
object DeviceInfo {

    /**
     * Evaluated once when the object is first used, in the form device/MANUFACTURER_MODEL_RELEASE.
     */
    val userAgent: String = run {
        var userAgent = "device/"
        userAgent += (Build.MANUFACTURER + "_"      // 手机制造商
                + Build.MODEL + "_"                 // 手机型号
                + Build.VERSION.RELEASE)            // Android 版本
        // Replaces spaces in all three parts, so a model "X 1" becomes "X_1".
        userAgent = userAgent.replace(" ", "_")     // 空格替换为下划线
        userAgent
    }
    /**
     * 获取sim卡国家
     */
    fun getSimCountry(): String {
        val telManager: TelephonyManager =
            FireBarrier.getFireBarrier().getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Returns the SIM's ISO country code as TelephonyManager reports it.
        return telManager.simCountryIso
    }


}
