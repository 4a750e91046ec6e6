package com.ixtarex.world

import app.bookshelf.BookViewModel
import app.bookshelf.BookshelfFragment
import app.net.http.ApiConfig
import app.profile.actions.ProfileFragment
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/**
 * Home's two tabs on the stand-in server: the featured rows (one header, then one row per column
 * place 4..11) and the profile's library tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        StartSupport.prepare()
        PreferenceManager2.instance.putBoolean("turn", true)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) StartSupport.idle()
    }

    @Test
    fun featuredTabShowsTheServersColumns() {
        val home = Robolectric.buildActivity(ShrimpPasteActivity::class.java).setup().get()
        val featured = home.supportFragmentManager.fragments.filterIsInstance<BookViewModel>().single()
        waitFor { featured.adapter.data.size > 1 }
        assertEquals(listOf(1, 4, 5, 6, 7, 8, 9, 10, 11), featured.adapter.data.map { it.viewType })
    }

    @Test
    fun profileTabHoldsTheLibrary() {
        val home = Robolectric.buildActivity(ShrimpPasteActivity::class.java).setup().get()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        StartSupport.idle()
        assertTrue(profile.childFragmentManager.fragments.any { it is BookshelfFragment })
    }
}
