/*
 * Checks what the sign-in forms refuse and how each refusal shows, starting from the launcher with
 * the AppUser helpers openSignInHub, fillRegistration and resetPassword. Local faults appear as
 * text on the form. Server refusals arrive later as a toast or a text, so those tests wait for
 * them. After each refusal the test checks that the form's screen is still on top.
 */
package com.ixtarex.world.accounts

import android.widget.EditText
import com.ixtarex.world.UserTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** What the sign-in forms refuse and how they say so. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInRulesTest : UserTestBase() {

    @Test
    fun emailFormRefusesAMalformedEmailAndAWrongPassword() {
        user.openSignInHub()
        user.tap("login_email")
        // No fault shows before anything is typed, and Next waits for a valid form.
        assertNull(user.findText("Email incorrect"))
        assertNull(user.findText("Password incorrect"))
        assertFalse(user.view("next").isEnabled)

        // A malformed address shows its fault as soon as it is typed, and Next stays disabled
        // while the form is invalid.
        user.type("email_address", "not-an-email")
        user.type("password", "secret1")
        assertTrue(user.findText("Email incorrect") != null)
        assertFalse(user.view("next").isEnabled)

        user.type("email_address", "reader@example.com")
        assertNull(user.findText("Email incorrect"))
        user.type("password", "wrong-password")
        // With a valid address Next is enabled, and the wrong password is refused only by the
        // server's answer, so the check waits for it.
        user.tap("next")
        user.waitFor("the refusal") { user.findText("Password incorrect") != null }
        // The refused password is cleared from its field, while the e-mail form stays on top.
        assertEquals("", (user.view("password") as EditText).text.toString())
        assertEquals("OvalOfficeActivity", user.top.javaClass.simpleName)
    }

    @Test
    fun createAccountRefusesDifferentPasswordsAndATakenEmail() {
        user.openSignInHub()
        user.fillRegistration("reader@example.com", "secret2", "secret3")
        assertTrue(user.findText("Passwords differ") != null)
        // Differing passwords keep the registration screen in place when Next is tapped.
        user.tap("next")
        assertEquals("SalaryEarnerActivity", user.top.javaClass.simpleName)

        user.type("confirm_password", "secret2")
        assertNull(user.findText("Passwords differ"))
        user.tap("next")
        // The address already belongs to an account, so only the server can refuse it, and it
        // answers with a toast.
        user.waitFor("the server's answer") { user.lastToast() == "Email already registered" }
        assertEquals("SalaryEarnerActivity", user.top.javaClass.simpleName)
    }

    @Test
    fun resetRefusesAWrongCode() {
        user.openSignInHub()
        // The code lambda reads the code mailed to the address and types the other of two fixed
        // strings: if "000000" was mailed it types "111111", otherwise "000000", so the typed code
        // never matches.
        user.resetPassword("reader@example.com", { if (server.lastEmailCode(it) == "000000") "111111" else "000000" }, "secret9")
        user.waitFor("the server's answer") { user.lastToast() == "Wrong verification code" }
        assertEquals("FloraAndFaunaActivity", user.top.javaClass.simpleName)
    }

    @Test
    fun topUpOpensRechargeWhenTheConfigDoesNotForceSignIn() {
        // No forced-login config is set here, so a visitor's Top up goes straight to the recharge
        // screen.
        user.startToHome()
        user.tapText("Profile")
        user.tap("tv_top_up")
        user.waitForScreen("CitizenJournalismActivity")
    }
}
