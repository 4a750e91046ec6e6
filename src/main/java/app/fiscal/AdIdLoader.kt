/*
 * Fetches the device's advertising ID, stores it, and picks which identifier is saved under
 * "device". load() falls back to DeviceInfo.getDeviceId() when the ID is missing or blank, starts
 * with "0000", or ExchangeVows.verify returns false. Every path that completes normally ends by
 * calling onNoAdId, and an exception skips that call.
 */
package app.fiscal

import app.net.intercept.ExchangeVows
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.DeviceInfo
import com.ixtarex.world.util_code.PreferenceManager2
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdLoader(private val onNoAdId: () -> Unit) {
    @Throws(Exception::class)
    suspend fun load() {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.context)
        val advertisingId = adInfo.id
        if (advertisingId == null || advertisingId.isBlank()) {
            PreferenceManager2.getInstance().putString("device", DeviceInfo.getDeviceId())
            onNoAdId()
            return
        }
        PreferenceManager2.getInstance().putString("device", adInfo.id)
        PreferenceManager2.getInstance().putString("GoogleAdId", adInfo.id)
        if (adInfo.id!!.startsWith("0000", false)) {
            PreferenceManager2.getInstance().putString("device", DeviceInfo.getDeviceId())
            onNoAdId()
            return
        }
        // A null result leaves the advertising ID as the "device" value, the same as true.
        val isLimit = ExchangeVows.verify(adInfo.id!!)
        if (isLimit != null && !isLimit) {
            PreferenceManager2.getInstance().putString("device", DeviceInfo.getDeviceId())
        }
        onNoAdId()
    }
}
