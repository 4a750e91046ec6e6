package com.ixtarex.world.profile

import android.widget.EditText
import android.widget.TextView
import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.read.ReaderTestBase.Companion.login
import org.junit.Assert.assertTrue

/**
 * The profile jobs as reader@example.com: the profile tab's settings icon opens the profile menu,
 * whose rows lead to user info, preferences, the feedback page and settings.
 */
abstract class ProfileTestBase : UserTestBase() {
    /** The account's token, for reading the stand-in server's state. */
    protected val token: String get() = IncomingInspection.getToken()

    /**
     * Signed in as the e-mail form does it (the login forms are laid out by another helper), then
     * from the launcher: Profile, then the settings icon.
     */
    protected fun openMenu() {
        login()
        IncomingInspection.setVisitorLogin(false)
        user.startToHome()
        user.tapText("Profile")
        user.tap("sl_settings")
        user.waitFor("the menu's account") { user.findText("Reader") != null }
    }

    protected fun openSettings() {
        openMenu()
        user.tapText("Settings")
    }

    /** Types into a shown field that has no id, as the keyboard would. */
    protected fun typeInto(field: TextView, value: String) {
        assertTrue(field is EditText && user.isShown(field))
        field.requestFocus()
        field.setText(value)
        user.idle()
    }
}
