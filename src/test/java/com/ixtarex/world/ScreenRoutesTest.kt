package com.ixtarex.world

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.billing.BillingManager
import app.callbacks.WebFragment
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * The screens reached through their ARouter paths, with the app's own Application (FireBarrier).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRoutesTest : RouteTestBase() {
    @Test
    fun settingsShowsItsRows() {
        val screen = start(ToPutItSimplyActivity::class.java, routed("/profile/settings"))
        assertTrue(screen.binding.labelText.text.contains("1.3.0"))
        assertTrue(screen.binding.titleText.text.isNotEmpty())
        for (row in listOf(screen.binding.firstRow, screen.binding.secondRow, screen.binding.thirdRow, screen.binding.footerRow)) {
            assertEquals(View.VISIBLE, row.visibility)
        }
    }

    @Test
    fun webPageReceivesUrlAndTitle() {
        // The splash screen connects billing before any web page opens.
        BillingManager.init()
        waitFor { runCatching { BillingManager.billingClient }.isSuccess }
        val url = server.baseUrl() + "page"
        val screen = start(SlowlyButSurelyActivity::class.java,
            routed("/profile/web", mapOf("web_url" to url, "web_title" to "Help")))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment: WebFragment = screen.getFragment()
        assertEquals(url, fragment.getUrl())
        assertEquals("Help", fragment.binding.titleText.text.toString())
    }
}
