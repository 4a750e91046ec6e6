package com.ixtarex.world.business.splash

import androidx.fragment.app.FragmentActivity
import app.fiscal.AppUpdateChecker

/**
 * Runs once the remote config is in: its version info decides whether an update prompt is due.
 */
object RichesAwaitFragment {
    fun open(activity: FragmentActivity) {
        // Both flags are always false here, whichever activity calls open.
        AppUpdateChecker.checkVersionUpdate(false, false)
    }
}
