package com.ixtarex.world

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.facebook.FacebookSdk
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyDialog
import stub.server.StubServer
import app.net.http.ApiConfig

/**
 * The start from the launcher: the consent dialog on a first start, home with its two tabs after
 * agreeing, and no dialog on a later start.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : UserTestBase() {

    @Test
    fun firstStartAsksConsentThenHome() {
        user.launch()
        assertTrue(user.shows("Protecting your privacy"))
        assertFalse(PreferenceManager2.instance.preferences.getBoolean("turn", false))

        user.agree()
        assertTrue(PreferenceManager2.instance.preferences.getBoolean("turn", false))
        user.waitFor("the featured rows") { user.findText("Popular") != null }
        user.tapText("Profile")
        assertTrue(user.findView("tv_top_up") != null)
        assertNull(user.findText("Popular"))
        user.tapText("Featured")
        assertTrue(user.findText("Popular") != null)
    }

    @Test
    fun laterStartShowsNoDialog() {
        PreferenceManager2.instance.putBoolean("turn", true)
        user.launch()
        user.idle()
        assertFalse(user.shows("Protecting your privacy"))
        assertEquals(ShrimpPasteActivity::class.java, user.top.javaClass)
    }
}

/** Starting the app as the launcher does, shared by StartTest and AppStartRun. */
object StartSupport {
    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager2.instance.preferences.edit().clear().commit()
        // The SDK's own init provider is not run by Robolectric
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.sdkInitialize(app)
        shadowOf(app).clearNextStartedActivities()
    }

    fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    fun launchSplash(): RemarkableDevelopmentActivity {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), RemarkableDevelopmentActivity::class.java.name)
        val splash = Robolectric.buildActivity(RemarkableDevelopmentActivity::class.java, intent).setup().also { screens += it }.get()
        idle()
        return splash
    }

    fun launchHome(from: RemarkableDevelopmentActivity): ShrimpPasteActivity {
        val started = shadowOf(from.application).nextStartedActivity
        assertEquals(ShrimpPasteActivity::class.java.name, started.component!!.className)
        val home = Robolectric.buildActivity(ShrimpPasteActivity::class.java, started).setup().also { screens += it }.get()
        idle()
        return home
    }

    // Screens left running would go on observing app-wide LiveData into the next test.
    private val screens = mutableListOf<ActivityController<out Activity>>()

    fun destroyAll() {
        screens.forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    fun dialogOf(splash: RemarkableDevelopmentActivity): DialogFragment? =
        splash.supportFragmentManager.findFragmentByTag("CriminalPsychology") as? DialogFragment
}
