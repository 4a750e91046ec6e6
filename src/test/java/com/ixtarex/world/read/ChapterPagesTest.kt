package com.ixtarex.world.read

import app.config.BookUnlockManager
import app.net.intercept.ExchangeVows
import app.network.AesCrypto
import app.progress.ChapterPager
import app.progress.PageStyles
import app.progress.ReadPaints
import com.ixtarex.world.R
import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.RelationalModel
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reader.cache.CounterParty

/**
 * A chapter's way from the server to pages, and the reader settings kept in preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChapterPagesTest : ReaderTestBase() {

    @Test
    fun chapterIsDownloadedUnpackedAndPaged() = runBlocking {
        ChapterPager.viewWidth = 1080
        ChapterPager.viewHeight = 1920
        val detail = ExchangeVows.bookDetailRequest(1).await()
        val chapter: AcademicCommunity = detail.catalogues!!.first { it.chapter == 1 }
        val key = PreferenceManager2.getInstance().preferences.getString("decrypt_key", "")!!
        val model = JsonUtils.fromJson(RelationalModel::class.java, AesCrypto.decrypt(ExchangeVows.requestChapterCode(1, 1), key)) as RelationalModel
        assertTrue(CounterParty.downLoadChapter("1", model))
        assertTrue(ChapterPager.instance.hasCachedChapter(1, chapter))
        val pages = ChapterPager.instance.loadChapterPages(1, chapter, false)
        assertTrue(pages.isNotEmpty())
        assertTrue(pages.any { !it.lines.isNullOrEmpty() })
        assertTrue(pages.last().isLast)
        // chapter 3 is paid and locked: the reader shows one locked page with its price
        val locked = ChapterPager.createLockedPage(1, detail.catalogues!!.first { it.chapter == 3 })
        assertEquals(listOf(1), locked.map { it.type })
        assertEquals(20, locked[0].needCoin)
    }

    @Test
    fun readerSettingsAreKeptInPreferences() {
        BookUnlockManager.pageMode = 1
        assertEquals(1, PreferenceManager2.getInstance().preferences.getInt("shared_book_page_mode", 2))
        BookUnlockManager._pageMode = 4
        assertEquals(1, BookUnlockManager.pageMode)
        PageStyles.currentIndex = 1
        ReadPaints.applyTheme()
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.reader_text_night), ReadPaints.textColor)
    }
}
