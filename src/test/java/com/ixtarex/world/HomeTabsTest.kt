package com.ixtarex.world

import android.content.Intent
import app.bookshelf.BookViewModel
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
 * place 4..11), the update dialog and the profile's top-up.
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
    fun featuredTabShowsTheServersColumns() {
        val home = launchHome()
        val featured = home.supportFragmentManager.fragments.filterIsInstance<BookViewModel>().single()
        waitFor { featured.adapter.data.size > 1 }
        assertEquals(listOf(1, 4, 5, 6, 7, 8, 9, 10, 11), featured.adapter.data.map { it.viewType })
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialog() {
        val bean = runBlocking { ExchangeVows.fetchSphericalRollers() }
        ConfigManager.setConfig(bean.copy(config = bean.config!!.copy(update = 2)))
        val home = launchHome()
        waitFor { home.supportFragmentManager.findFragmentByTag("AppUpdateDialog") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("AppUpdateDialog") as UpdateDialog
        assertTrue(dialog.requireArguments().getBoolean("param_force_update"))
        assertEquals(false, dialog.isCancelable)
    }

    @Test
    fun topUpAsksAVisitorToSignInWhenTheConfigForcesIt() {
        val bean = runBlocking { ExchangeVows.fetchSphericalRollers() }
        val home = launchHome()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val app = home.application
        for (forced in listOf(false, true)) {
            ConfigManager.setConfig(bean.copy(config = bean.config!!.copy(isOpenForceLogin = forced)))
            shadowOf(app).clearNextStartedActivities()
            Thread.sleep(600) // a button takes one tap in half a second
            profile.binding.saveButton.performClick()
            StartSupport.idle()
            assertEquals(forced, home.supportFragmentManager.findFragmentByTag("LaserCuttingMachine") is LoginFragment)
            assertEquals(!forced, shadowOf(app).nextStartedActivity?.component?.className == CitizenJournalismActivity::class.java.name)
        }
    }
}
