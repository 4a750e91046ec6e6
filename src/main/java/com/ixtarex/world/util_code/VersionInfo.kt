package com.ixtarex.world.util_code

object VersionInfo {
    /** The installed versionName, "" when the package manager gives none. */
    @JvmStatic
    fun getVersionName(): String {
        val app = AppContextHolder.get()
        // The app's own package is always installed, so NameNotFoundException is not caught here.
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
