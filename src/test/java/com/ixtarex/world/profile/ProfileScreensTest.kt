package com.ixtarex.world.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.profile.provider.IncomingInspection
import app.net.http.ApiConfig
import app.net.intercept.ExchangeVows
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.RouteTestBase
import com.ixtarex.world.StartSupport
import com.ixtarex.world.read.ReaderTestBase.Companion.login
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.profile.view.activity.btnSubmit
import com.ixtarex.world.profile.view.activity.checkbox
import com.ixtarex.world.profile.view.activity.TriassicPeriodActivity
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import net.garrimex.init.GarriMexFaqActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.Duration

/** The profile-area screens, started from their routes against the stand-in server as reader@example.com. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : RouteTestBase() {
    @Before
    fun signIn() {
        login()
    }

    @Test
    fun autoUnlockListShowsTheSwitchedBookAndTurnsItOff() {
        runBlocking { ExchangeVows.setBookSwitch(1, 1) }
        val screen = start(InherentRegulationActivity::class.java, routed("/profile/autoUnlock"))
        // the pull-to-refresh animation runs before the list is asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { screen.adapter.reliefs.isNotEmpty() }
        assertEquals(listOf(1), screen.adapter.reliefs.map { it.id })
        // the row's switch turned off
        screen.adapter.binder(screen.adapter.reliefs[0], false)
        waitFor { screen.viewModel.loading.value == false }
        screen.refreshData()
        waitFor { screen.adapter.reliefs.isEmpty() }
        assertTrue(screen.adapter.reliefs.isEmpty())
    }
}
