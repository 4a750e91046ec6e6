package com.ixtarex.world.money

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Top up from the profile tab as reader@example.com (50 coins): the payment ways and their coin
 * packages, a Play purchase (the billing stand-in answers unpaid) and the web way's pay page.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest : UserTestBase() {
    /** Home as reader@example.com, then Profile, Top up. */
    private fun openRecharge() {
        user.startSignedIn()
        user.tapText("Profile")
        user.tapText("Top up")
        // The list must have rows first; otherwise the tap on row 0 would find nothing.
        user.waitFor("the coin packages") { packages().adapter!!.itemCount > 0 }
    }

    private fun packages() = user.view("pro_list") as RecyclerView

    private fun coins() = (user.view("coins") as TextView).text.toString()

    @Test
    fun playPurchaseEndsUnpaidAndTellsTheUser() {
        openRecharge()
        assertEquals("50", coins())
        // Taps the first package. Billing answers unpaid, so no coins are added.
        user.tap(user.row(packages(), 0))
        user.waitFor("the purchase to end") { user.lastToast() != null }
        assertEquals("Please try again later", user.lastToast())
        // no loading dialog over the screen
        user.waitFor("the loading to end") { user.windows().size == 1 }
        assertEquals("50", coins())
        // The server's balance is unchanged as well as the shown one.
        assertEquals(50, server.coins(IncomingInspection.getToken()))
    }

    @Test
    fun restoreWithNothingBoughtSaysSo() {
        openRecharge()
        user.tapScrolled("restore")
        user.waitFor("the answer") { user.lastToast() != null }
        assertEquals("No purchases to restore", user.lastToast())
    }

    @Test
    fun webWayOpensItsPayPageAndAPaidOrderRaisesTheBalance() {
        // a browser on the device
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        openRecharge()
        // Row 1 of the payment ways is the web way.
        user.tap(user.row(user.view("paymentWayRecyclerView") as RecyclerView, 1))
        user.tap(user.row(packages(), 0))
        user.waitFor("the pay page") { user.leftApp.isNotEmpty() }
        assertEquals(Intent.ACTION_VIEW, user.leftApp.single().action)
        val page = user.leftApp.single().data!!
        // The order is the last path segment and is dropped: "/pay/page/42" becomes "/pay/page" +
        // "/".
        assertEquals("/pay/page/", page.path!!.substringBeforeLast('/') + "/")
        // paid on the pay page (the stand-in server's), then back to the app
        val paid = URL(page.scheme + "://" + page.authority + page.path + "/pay").readText()
        assertTrue(paid, paid.contains("is paid"))
        backFromBrowser()
        // 50 coins plus the first package's 100 gives 150.
        user.waitFor("the new balance") { coins() == "150" }
        assertEquals(150, server.coins(IncomingInspection.getToken()))
    }

    /** The user leaves the browser: the app's top screen comes back to the front. */
    private fun backFromBrowser() {
        val screen = user.top
        InstrumentationRegistry.getInstrumentation().run {
            // These are the callbacks Android runs when a screen goes behind another app and comes
            // back.
            callActivityOnPause(screen)
            callActivityOnStop(screen)
            callActivityOnRestart(screen)
            callActivityOnStart(screen)
            callActivityOnResume(screen)
        }
        // Lets the work started on resume finish before the balance is checked.
        user.idle()
    }
}
