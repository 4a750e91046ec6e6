package com.ixtarex.world.profile

import android.content.Intent
import app.net.http.ApiConfig
import com.google.gson.JsonParser
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.read.openBook
import com.ixtarex.world.read.toTheLockedChapter
import java.io.File
import net.garrimex.init.GarriMexFaqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** Settings (the profile menu's "Settings" row), the pages its rows open, and the update dialog on home. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ProfileTestBase() {

    /** The page the web screen loads (a web view has no size under Robolectric, so it is read from the screen). */
    private fun loadedUrl() = (user.top as SlowlyButSurelyActivity).getFragment().getUrl()

    @Test
    fun privacyPolicyOpensItsWebPage() {
        openSettings()
        user.tapText("Privacy policy")
        assertEquals(SlowlyButSurelyActivity::class.java, user.top.javaClass)
        assertEquals("https://h5.reader.example/#/privacyPolicy", loadedUrl())
    }

    @Test
    fun autoUnlockListsTheSwitchedBookAndTurnsItOff() {
        // Auto unlock switched on in Secret Storm's locked-chapter card, then the chapter unlocked.
        user.openBook("Secret Storm")
        user.toTheLockedChapter()
        // Auto unlock is switched on before this unlock, so the book is recorded with it.
        user.tap("auto_unLock")
        user.tapText("Unlock this chapter")
        user.waitFor("chapter 2's text") { user.findView("main_container") != null }
        // Out of the reader (which offers other books first) and the detail.
        user.back()
        // Leaving the reader first offers other books; Quit leaves anyway.
        user.tapText("Quit")
        user.back()
        user.openProfileMenu()
        user.tapText("Settings")
        user.tapText("Auto unlock")
        // The list is laid out only once frames are drawn.
        user.drawFrames()
        user.waitFor("the switched book") { user.findText("Secret Storm") != null }
        // Its row's switch turns it off: the list opened again is empty.
        user.tap("toggle")
        // The switch-off request must reach the server before the list is loaded again.
        user.waitForNetwork()
        user.back()
        user.tapText("Auto unlock")
        user.drawFrames()
        user.waitFor("the empty list") { user.findText("Nothing here yet") != null }
        assertNull(user.findText("Secret Storm"))
    }

    @Test
    fun rowsThatAnswerOnTheSettingsPage() {
        openSettings()
        // The stand-in server's config has no update (update 0).
        user.tapText("Check for updates")
        assertEquals("You are on the latest version", user.lastToast())
        // No mail app on this device.
        user.tapText("Contact us")
        assertEquals("No email service was found on your device", user.lastToast())
        // 4096 bytes in the cache dir give Clear cache something to clear; the shown size must
        // then reach 0B.
        File(user.top.cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        user.tapText("Clear cache")
        user.waitFor("the emptied cache") { (user.view("cacheTv") as android.widget.TextView).text == "0B" }
    }

    @Test
    fun customerServiceOpensTheHelpdeskFaq() {
        openSettings()
        user.tapText("Customer service")
        assertEquals(GarriMexFaqActivity::class.java, user.top.javaClass)
        // The same entrance id is sent both as an extra and in the FAQ URL.
        assertEquals("E002", user.top.intent.getStringExtra("faq_support_moment"))
        assertTrue(user.top.intent.getStringExtra("garrimex_faq_url")!!.contains("entranceId=E002"))
    }

    @Test
    fun closingTheAccountNeedsTheNoticesAgreed() {
        openSettings()
        // Read before closing, because the token is empty afterwards.
        val signedIn = token
        user.tapText("Close account")
        user.waitFor("what the account gives up") { user.shows("containing 50 coins") }
        user.tap("btnSubmit")
        assertEquals(PersonalityChipsActivity::class.java, user.top.javaClass)
        // Not agreed: refused with a notice, and the account stays.
        user.tap("btnSubmit")
        // Without the checkbox, submit only shows this toast.
        assertEquals("Harmonious world", user.lastToast())
        assertEquals(50, server.coins(signedIn))
        user.tap("checkbox")
        user.tap("btnSubmit")
        user.waitFor("the notices to close") { user.top !is PersonalityChipsActivity }
        // -1 from the server means no account answers to that token any more.
        assertEquals(-1, server.coins(signedIn))
        // Signed out: the app's token is cleared.
        assertEquals("", token)
    }

    @Test
    fun feedbackOpensTheWebPage() {
        openMenu()
        user.tapText("Feedback")
        assertEquals("Feedback", (user.view("positionView") as android.widget.TextView).text.toString())
        assertEquals("https://h5.app.example/#/feedback", loadedUrl())
        // The page has no history, so its back arrow closes it.
        user.tap("loadingImage")
        assertNotEquals(SlowlyButSurelyActivity::class.java, user.top.javaClass)
        // Back on the menu, whose Feedback row shows.
        assertTrue(user.findText("Feedback") != null)
    }

    /** The menu's "Follow us" leaves the app for the page the config names. */
    @Test
    fun followUsOpensTheConfiguredPage() {
        openMenu()
        user.tapText("Follow us")
        val page = user.leftApp.single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.com/ixtarex-world", page.dataString)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogOnHome() {
        // A copy of the server data with config.update set to 2; the file on disk is left
        // unchanged.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonObject("config").addProperty("update", 2)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The server reads its data at start, so it restarts on the copy. Port 0 takes any free
        // port, so the base URL is set again.
        server.stop()
        server = StubServer.start(0, file)
        ApiConfig.baseUrl = server.baseUrl()
        // Started after the restart, so the app's first config request sees update 2.
        user.startToHome()
        user.waitFor("the update dialog") { user.findText("Update") != null }
        // A forced update offers no "Later".
        assertNull(user.findText("Later"))
    }
}
