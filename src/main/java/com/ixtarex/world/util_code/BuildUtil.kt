package com.ixtarex.world.util_code

import android.content.pm.ApplicationInfo

/**
 * Reads FLAG_DEBUGGABLE from the installed package's ApplicationInfo, so AppContextHolder.init
 * must run first.
 */
object BuildUtil {
    /** True when the installed app is a debuggable build. */
    @JvmStatic
    fun isDebug(channel: String): Boolean =
        AppContextHolder.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
