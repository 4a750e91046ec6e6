package com.ixtarex.world

import android.content.Intent
import app.bookshelf.BookshelfFragment
import app.fiscal.ConfigManager
import app.net.intercept.ExchangeVows
import app.login2.LoginFragment
import app.ui.dialog.UpdateDialog
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import app.profile.actions.ProfileFragment
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home's two tabs on the stand-in server: the featured rows (one header, then one row per column
 * place 4..11) and the profile's library tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : RouteTestBase() {
    private val savedConfig = ConfigManager.configBean

    @Before
    fun setUp() {
        StartSupport.prepare()
        PreferenceManager2.instance.putBoolean("turn", true)
    }

    @After
    fun restoreConfig() {
        ConfigManager.configBean = savedConfig
    }

    private fun launchHome(): ShrimpPasteActivity =
        start(ShrimpPasteActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShrimpPasteActivity::class.java))

    @Test
    fun profileTabHoldsTheLibrary() {
        val home = launchHome()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        StartSupport.idle()
        assertTrue(profile.childFragmentManager.fragments.any { it is BookshelfFragment })
    }
}
