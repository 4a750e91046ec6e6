package com.ixtarex.world

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.net.http.ApiConfig
import app.reader.bind.BookListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.featured.DifferFromActivity
import com.ixtarex.world.business.genres.NativeSonActivity
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.util_code.PreferenceManager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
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

/**
 * The store screens (genres, search, rankings) opened through their ARouter paths and filled
 * from the stand-in server's data.json.
 */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest : RouteTestBase() {
    @Test
    fun genresShowOneTabPerGenreAndFillTheFirstGrid() {
        val screen = start(NativeSonActivity::class.java, routed("/genres/genres"))
        waitFor { (screen.binding.panel.adapter?.count ?: 0) == 3 }
        // data.json has three genres: Romance, Fantasy, Sci-Fi.
        assertEquals(3, screen.binding.panel.adapter!!.count)
        assertEquals(3, (screen.binding.indicator.navigator as CommonNavigator).adapter.count)
        val first = screen.fragments[0] as BookListFragment
        waitFor { first.adapter.data.isNotEmpty() }
        // Romance (cid 1) has ten books, the first being "The Lighthouse Keeper".
        assertEquals(10, first.adapter.data.size)
        assertEquals("The Lighthouse Keeper", first.adapter.data[0].bookName)
    }

    /** Types the keyword, lets its suggestions arrive, then presses the keyboard's search key. */
    private fun search(screen: MinistryOfCommunicationsActivity, keyword: String) {
        screen.binding.searchEdit.setText(keyword)
        waitFor { screen.viewModel.strayAnimalsCache.value != null }
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { screen.viewModel.searchResults.value != null }
    }

    @Test
    fun searchListsTheMatchingBooks() {
        val screen = start(MinistryOfCommunicationsActivity::class.java, routed("/genres/search"))
        search(screen, "Signal")
        val names = screen.resultAdapter.items.map { it.bookName }
        assertEquals(listOf("Signal Lost", "Quiet Signal"), names)
        assertEquals(2, screen.resultAdapter.itemCount)
        assertEquals(View.VISIBLE, screen.binding.refreshLayout.visibility)
        assertEquals(View.GONE, screen.binding.emptyLayout.visibility)
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyView() {
        val screen = start(MinistryOfCommunicationsActivity::class.java, routed("/genres/search"))
        search(screen, "zzqx")
        assertEquals(0, screen.resultAdapter.itemCount)
        assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
    }

    @Test
    fun rankingsListTheBestRatedBooks() {
        val screen = start(DifferFromActivity::class.java, routed("/featured/ratingList"))
        waitFor { screen.adapter.data.isNotEmpty() }
        // One page of 20 out of 26 books, highest score first.
        assertEquals(20, screen.adapter.data.size)
        assertEquals("The Lighthouse Keeper", screen.adapter.data[0].bookName)
        assertTrue(screen.adapter.hasHeaderLayout())
    }
}
