package com.ixtarex.world.util_code

import android.annotation.SuppressLint
import android.provider.Settings

object DeviceInfo {
    /** The ANDROID_ID of this device and app signing key, "" when the platform gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContextHolder.get().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Both functions below return getDeviceId() unchanged, including the "" fallback.
     */
    @JvmStatic
    fun defaultDevice(): String = getDeviceId()

    @JvmStatic
    fun getDefaultDevice(): String = getDeviceId()
}
