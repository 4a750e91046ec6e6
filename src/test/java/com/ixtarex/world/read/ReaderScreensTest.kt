package com.ixtarex.world.read

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import app.book.ui.ShareFragment
import app.net.http.ApiConfig
import app.net.intercept.ExchangeVows
import app.network.AesCrypto
import app.progress.ChapterPager
import app.reader.callback.ReaderStateHandler
import com.ixtarex.world.R
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.activity.SoillessCultureActivity
import com.ixtarex.world.read.view.activity.bookList
import com.ixtarex.world.read.view.widget.PageNavigator
import com.ixtarex.world.RouteTestBase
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
import stub.server.StubServer
import java.time.Duration

/**
 * The reader's screens started from their routes on the stand-in server's books: the book detail,
 * the reader with its pages and a page turn, and the end-of-book page.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderScreensTest : RouteTestBase() {
    @Before
    fun keepDecryptKey() {
        runBlocking {
            val sign = ExchangeVows.fetchSphericalRollers().config!!.sign
            PreferenceManager2.getInstance().put("decrypt_key", AesCrypto.decrypt(sign, "DECRYPT_KEY_PLACEHOLDER"))
        }
    }

    /** What the reader holds, for a failed wait's message. */
    private fun SinkInto.state() = "pages ${pageAdapter.pages.size}, state ${viewModel.errorEvent.value}, " +
        "catalogue ${viewModel.catalogue.value != null}, chapter ${viewModel.progress?.curTxtChapter?.size}, " +
        "page size ${ChapterPager.viewWidth}x${ChapterPager.viewHeight}"

    private fun routed(path: String, bookId: Int, chapter: Int? = null): Intent {
        val app = RuntimeEnvironment.getApplication()
        val card = ARouter.getInstance().build(path).withInt("bookId", bookId)
        if (chapter != null) card.withInt("chapter", chapter)
        card.navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun bookDetailShowsTheBook() {
        val name = runBlocking { ExchangeVows.bookDetailRequest(1).await().bookName }
        val detail = start(SoillessCultureActivity::class.java, routed("/read/bookInfo", 1))
        assertEquals(1, detail.mBookId)
        assertTrue(waitFor { detail.binding.priceView.text.toString() == name })
    }

    @Test
    fun readerLaysOutTheChapterAndTurnsAPage() {
        val reader = start(SinkInto::class.java, routed("/read/bookRead", 1, 1))
        assertEquals(1, reader.mBookId)
        val laidOut = waitFor { reader.pageAdapter.pages.size > 1 }
        assertTrue(reader.state(), laidOut)
        assertTrue(reader.pageAdapter.pages.any { it.type == 0 && !it.lines.isNullOrEmpty() })
        val pageView = reader.binding.bookStoreView
        // page mode 4 turns by jumping to the next page
        pageView.pageMode = 4
        val before = pageView.lastSelectedPosition
        PageNavigator(reader, pageView).onPageModeChanged(before)
        assertEquals(before + 1, pageView.lastSelectedPosition)
    }

    @Test
    fun curlModeTurnsAPage() {
        val reader = start(SinkInto::class.java, routed("/read/bookRead", 1, 1))
        assertTrue(waitFor { reader.pageAdapter.pages.size > 1 })
        val pageView = reader.binding.bookStoreView
        pageView.enableMarshGasMode(1)
        val before = pageView.lastSelectedPosition
        PageNavigator(reader, pageView).onPageModeChanged(before)
        // the curl runs for 200 ms, then the next page is the current one
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(before + 1, pageView.lastSelectedPosition)
    }

    @Test
    fun theChapterListJumpsToAChapter() {
        val reader = start(SinkInto::class.java, routed("/read/bookRead", 1, 1))
        assertTrue(waitFor { reader.pageAdapter.pages.size > 1 })
        // a row of the chapter list hands its chapter number on
        reader.mEpisodesDialog.onSelected!!(2)
        val jumped = waitFor { reader.viewModel.progress?.curChapter == 2 && reader.pageAdapter.pages.any { it.chapter == 3 } }
        assertTrue(reader.state(), jumped)
        assertEquals(2, reader.viewModel.currentChapter)
    }

    @Test
    fun aLockedChapterOpensOnItsUnlockPage() {
        val reader = start(SinkInto::class.java, routed("/read/bookRead", 1, 3))
        assertTrue(waitFor { reader.pageAdapter.pages.any { it.type == 1 } })
        val locked = reader.pageAdapter.pages.first { it.type == 1 }
        assertEquals(3, locked.chapter)
        assertTrue(locked.needCoin > 0)
    }

    @Test
    fun shareCopiesTheBooksLink() {
        val reader = start(SinkInto::class.java, routed("/read/bookRead", 1, 1))
        assertTrue(waitFor { reader.viewModel.catalogue.value != null })
        // the share button of the reader's top menu
        ReaderStateHandler(reader, 3)(View(reader).apply { id = R.id.m_to_share_img })
        val share = reader.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single()
        share.binding.rowLayoutD.performClick()
        val link = reader.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        val info = String(Base64.decode(Uri.parse(link).getQueryParameter("bookInfo"), Base64.NO_WRAP))
        assertTrue(info, info.startsWith("bookId=1&bookName=${reader.viewModel.catalogue.value!!.bookName}&"))
    }

    @Test
    fun endPageRecommendsBooks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnomalousDispersionActivity::class.java)
            .putExtra("bookId", 1).putExtra("bookName", "The end").putExtra("state", 1)
        val end = start(AnomalousDispersionActivity::class.java, intent)
        assertEquals(1, end.bookId)
        assertTrue(waitFor { end.viewModel.bookList.isNotEmpty() })
    }
}
