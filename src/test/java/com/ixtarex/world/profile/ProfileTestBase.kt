package com.ixtarex.world.profile

import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase

/**
 * The profile jobs as reader@example.com: the profile tab's settings icon opens the profile menu,
 * whose rows lead to user info, preferences, the feedback page and settings.
 */
abstract class ProfileTestBase : UserTestBase() {
    /** The account's token, for reading the stand-in server's state. */
    protected val token: String get() = IncomingInspection.getToken()

    /** Signed in by taps from the launcher, then Profile and its settings icon. */
    protected fun openMenu() {
        user.startSignedIn()
        user.openProfileMenu()
        // The account name shows only once the menu's data has loaded, so later taps find their
        // rows.
        user.waitFor("the menu's account") { user.findText("Reader") != null }
    }

    protected fun openSettings() {
        openMenu()
        user.tapText("Settings")
    }
}
