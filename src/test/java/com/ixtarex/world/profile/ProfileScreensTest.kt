package com.ixtarex.world.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.ActionFunction
import app.profile.provider.IncomingInspection
import app.net.http.ApiConfig
import app.net.intercept.ExchangeVows
import app.reward.ui.RewardListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.RouteTestBase
import com.ixtarex.world.StartSupport
import com.ixtarex.world.read.ReaderTestBase.Companion.login
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.profile.view.activity.btnSubmit
import com.ixtarex.world.profile.view.activity.checkbox
import com.ixtarex.world.profile.view.activity.TriassicPeriodActivity
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity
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

    /** The texts a view shows, its own and its children's. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rechargeListsPaymentWaysAndTheirProducts() {
        val screen = start(CitizenJournalismActivity::class.java, routed("/profile/recharge"))
        waitFor { screen.horizontalAdapter.itemCount == 2 && screen.gridAdapter.itemCount > 0 }
        assertEquals(2, screen.horizontalAdapter.itemCount)
        assertTrue(screen.gridAdapter.itemCount > 0)
    }
    @Test
    fun passCardHistoryShowsThreeTabs() {
        val screen = start(TurbulentCurrentActivity::class.java, routed("/profile/passCardHistory"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, screen.binding.pager.adapter!!.count)
        assertEquals(listOf("Received", "Used", "Expired"), texts(screen.binding.indicator).filter { it.isNotEmpty() })
    }

    @Test
    fun inboxListsMessages() {
        // The inbox has no ARouter path: the profile menu's inbox row starts it (ActionFunction 21).
        val app = RuntimeEnvironment.getApplication()
        ActionFunction(21).invoke(View(app))
        val screen = start(TeaPlantationActivity::class.java, shadowOf(app).nextStartedActivity)
        val lists = screen.supportFragmentManager.fragments.filterIsInstance<RewardListFragment>()
        assertEquals(2, lists.size)
        waitFor { lists.all { it.adapter.itemCount > 0 } }
        // "Messages" (type 1) and "Notifications" (type 0), one message of data.json each.
        assertEquals(listOf(1, 1), lists.map { it.adapter.itemCount })
        val titles = lists.map { (it.adapter.data.single() as EnvironmentalAdaptation).notifyTitle }
        assertEquals(listOf("New chapter", "Welcome"), titles)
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
