/*
 * Checks installation by asking the package manager, and treats its not-found exception as false.
 */
package com.ixtarex.world.util_code

import android.content.pm.PackageManager

object PackageUtils {
    @JvmStatic
    fun isInstalled(packageName: String): Boolean = try {
        AppContextHolder.get().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
