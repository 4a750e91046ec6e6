package com.ixtarex.world.accounts

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.profile.provider.IncomingInspection
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.ixtarex.world.AppUser
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.model.HappySpringFestival
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

/** From the launcher to the sign-in hub: Agree, Profile, Login. */
fun AppUser.openSignInHub() {
    startToHome()
    tapText("Profile")
    tap("login")
}

/** On the hub: Create account, its form filled in. */
internal fun AppUser.fillRegistration(email: String, password: String, again: String) {
    tap("register_email")
    type("email_address", email)
    type("set_password", password)
    type("confirm_password", again)
}

/** On the hub: the e-mail form's Forgot password, a code mailed to [email], the reset form filled in and sent. */
internal fun AppUser.resetPassword(email: String, code: (String) -> String, password: String) {
    tap("login_email")
    tap("forget_password")
    type("email_address", email)
    tap("next")
    // The reset form shows the address once the code request has finished, so [code] can read that
    // mail.
    waitFor("the reset form") { findText(email) != null }
    // [code] runs only after the mail is sent, so a lambda that reads the server's last code gets
    // this request's code.
    type("verify_code", code(email))
    type("set_password", password)
    type("confirm_password", password)
    tap("next")
}

/** Taps the link [link] inside a shown text, where a finger would touch it. */
fun AppUser.tapLink(link: String) {
    // Only shown text counts, so a hidden copy in another window is skipped. This throws if no
    // shown text holds [link].
    val view = windows().flatMap(::texts).first { isShown(it) && it.text.contains(link) }
    // This aims at the link's middle character: "Privacy Policy" at index 10 gives 10 + 14 / 2 =
    // 17.
    val offset = view.text.indexOf(link) + link.length / 2
    val line = view.layout.getLineForOffset(offset)
    // Layout positions start inside the padding, so the padding is added to get view coordinates.
    val x = view.layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
    // The vertical middle of the line that holds that character.
    val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
    touch(view, x, y)
}

/** The views under [root], shown or not. */
private fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** The text views under [root], shown or not. */
private fun texts(root: View): List<TextView> = views(root).filterIsInstance<TextView>()

/**
 * The sign-in ways from the profile tab's Login, each to its result, and log-out. Facebook's web
 * page and Google's account chooser are outside the app: the test answers in their place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest : UserTestBase() {

    @Test
    fun emailSignInShowsTheAccountOnTheProfileTab() {
        user.startSignedIn()
        assertEquals("Login successfully", user.lastToast())
        // 50 is the account's coin balance on the server.
        user.waitFor("the account's coins") { user.findText("50") != null }
        // Still responsive: the tabs go on switching.
        user.tapText("Featured")
        user.tapText("Profile")
        assertEquals("50", (user.view("tv_coins") as TextView).text.toString())
        // Signed in, the tab's Login card is gone, also when the app starts again.
        assertNull(user.findView("login"))
        user.close()
        // A new process: the login is only saved, nothing has posted it.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val posted = IncomingInspection::class.java.getDeclaredField("loginInfoLiveData")
        // Writes a fresh, empty LiveData into the static field, as a new process would have. A
        // login posted before close then cannot reach the relaunched app, so the hidden Login card
        // must come from the saved login.
        unsafe.putObject(unsafe.staticFieldBase(posted), unsafe.staticFieldOffset(posted), MutableLiveData<HappySpringFestival>())
        user.launch()
        user.waitForScreen("ShrimpPasteActivity")
        user.tapText("Profile")
        assertNull(user.findView("login"))
    }

    @Test
    fun createAccountSignsTheNewAccountIn() {
        user.openSignInHub()
        user.fillRegistration("new.reader@example.com", "secret2", "secret2")
        user.tap("next")
        user.waitForScreen("ShrimpPasteActivity")
        user.openProfileMenu()
        user.waitFor("the new account's name") { user.shows("new.reader") }
    }

    @Test
    fun resetPasswordWithTheMailedCode() {
        user.openSignInHub()
        // Reads the code mailed when resetPassword tapped Next.
        user.resetPassword("reader@example.com", server::lastEmailCode, "secret9")
        // A successful reset returns to the e-mail form, where the new password is tried.
        user.waitForScreen("OvalOfficeActivity")
        // The new password signs in.
        user.submitEmailForm("reader@example.com", "secret9")
        user.waitFor("the account's coins") { user.findText("50") != null }
    }

    @Test
    fun verifyEmailMailsTheAccountsAddress() {
        user.startSignedIn()
        user.openProfileMenu()
        user.tapScrolled("verify_email_layout")
        // tv_verity mails a code to the account's own address, then opens AlpineTundraActivity.
        user.tap("tv_verity")
        user.waitForScreen("AlpineTundraActivity")
        assertTrue(user.shows("A verification code was sent to reader@example.com"))
        assertNotNull(server.lastEmailCode("reader@example.com"))
    }

    @Test
    fun anExpiredLoginThenSkipSignsInAsAVisitor() {
        user.startSignedIn()
        // The login expires only on the server, so the app learns of it on its next request.
        // Preferences then lands on SedimentaryCycleActivity.
        server.expireLogins()
        user.openProfileMenu()
        user.tapText("Preferences")
        user.waitForScreen("SedimentaryCycleActivity")
        user.tap("skip")
        user.waitForScreen("ShrimpPasteActivity")
        // A visitor keeps the tab's Login card, and the menu offers Login.
        user.tapText("Profile")
        assertNotNull(user.findView("login"))
        user.tap("sl_settings")
        user.waitFor("the menu's Login") { user.findText("Login") != null }
        // The account name no longer shows once the user is a visitor.
        assertFalse(user.shows("Reader"))
    }

    @Test
    fun facebookSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        // As Android does for a screen started for a result, and the installed app's permission.
        app.registerActivityLifecycleCallbacks(Screens(FacebookActivity::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        user.openSignInHub()
        user.tap("iv_facebook_login")
        val page = (user.top as FacebookActivity).currentFragment as LoginFragment
        // Facebook's login page answers with a token for the permissions asked.
        val client = page.loginClient!!
        val request = client.pendingRequest!!
        // The token grants exactly the permissions the request asked for, so it is checked against
        // that request.
        val token = AccessToken("facebook-token", FacebookSdk.getApplicationId(), "7", request.permissions, null, null, null, null, null, null)
        client.completeAndValidate(LoginClient.Result.createTokenResult(request, token))
        user.waitForScreen("ShrimpPasteActivity")
        assertEquals("Login successfully", user.lastToast())
    }

    @Test
    fun googleSignsIn() {
        user.openSignInHub()
        val hub = user.top
        user.tap("iv_google_login")
        // Without Google Play services the SDK's own screen answers that no sign-in is there.
        assertEquals(hub, user.top)
        // Google's account chooser answers with an account and its id token.
        val account = GoogleSignInAccount.zaa("7", "google-token", "reader@gmail.example", "Reader", null, null, null,
            System.currentTimeMillis() / 1000 + 3600, "7", emptySet())
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The same sign-in intent the hub started, rebuilt so Robolectric matches the result to
        // that request.
        val asked = GoogleSignIn.getClient(hub, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
        shadowOf(hub).receiveResult(asked, Activity.RESULT_OK, answer)
        user.waitForScreen("ShrimpPasteActivity")
        assertEquals("Login successfully", user.lastToast())
    }

    @Test
    fun consentLinksOpenTheirPagesBeforeAgree() {
        val opened = Screens()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(opened)
        user.launch()
        // Tapped on the splash's consent text, before Agree.
        user.tapLink("Privacy Policy")
        // The page opens over the splash; home, which the splash asked for at once, then closes it.
        user.waitFor("the privacy page") { opened.seen.any { it.first is SlowlyButSurelyActivity && "Privacy Policy" in it.second } }
    }

    @Test
    fun topUpAsksAVisitorToSignInWhenTheConfigForcesIt() {
        // Set before the start, so home loads the config that forces sign-in.
        server.setConfig("isOpenForceLogin", true)
        user.startToHome()
        user.tapText("Profile")
        user.tap("tv_top_up")
        // Top up opens the sign-in choice instead of recharge; email_login picks the e-mail form.
        user.tap("email_login")
        user.submitEmailForm("reader@example.com", "secret1")
        user.waitFor("the account's coins") { user.findText("50") != null }
        // Once signed in, the e-mail form is no longer shown.
        assertFalse(user.shows("Log in with email"))
    }

    /**
     * The screens resumed so far and the texts each showed when it gave way; names the screen below
     * as the caller of [forResult], as Android does.
     */
    private class Screens(private val forResult: Class<out Activity>? = null) : Application.ActivityLifecycleCallbacks {
        /**
         * Kept in resume order, repeats included, so last() is the screen under any new one.
         */
        val resumed = ArrayList<Activity>()
        val seen = ArrayList<Pair<Activity, List<String>>>()

        override fun onActivityCreated(activity: Activity, state: Bundle?) {
            // This needs a screen resumed before it: resumed.last() throws on an empty list.
            if (forResult?.isInstance(activity) == true) shadowOf(activity).setCallingActivity(ComponentName(activity, resumed.last().javaClass))
        }

        override fun onActivityResumed(activity: Activity) {
            resumed += activity
        }

        override fun onActivityPaused(activity: Activity) {
            // Texts are taken at pause, while the screen still holds its views.
            seen += activity to texts(activity.window.decorView).map { it.text.toString() }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
