package com.ixtarex.world.read

import app.net.intercept.ExchangeVows
import app.progress.ChapterPager
import app.read.viewmodel.BookDetailState
import app.read.viewmodel.LastRecommendCoroutine
import app.read.viewmodel.ListStore
import app.read.viewmodel.ReaderViewModel
import app.read.viewmodel.getBookDetail
import app.read.viewmodel.loadContent
import com.ixtarex.world.model.HormoneReceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Book detail and reading, on book 1 of the stand-in server (chapters 1-2 free, 3-4 cost 20 coins).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderJobsTest : ReaderTestBase() {

    private fun openBook(): ReaderViewModel = runBlocking {
        ChapterPager.viewWidth = 1080
        ChapterPager.viewHeight = 1920
        ReaderViewModel().apply {
            bookId = 1
            catalogue.value = ExchangeVows.bookDetailRequest(1).await()
        }
    }

    @Test
    fun bookDetailShowsInfoAndCatalogue() = runBlocking {
        val vm = BookDetailState()
        getBookDetail(1, vm)
        assertEquals("The Lighthouse Keeper", vm.hailFromData.value!!.bookName)
        assertEquals(listOf(true, true, false, false), vm.communities.value!!.map { it.isFreeChapter })
        assertEquals(false, vm.loading2.value)
    }

    @Test
    fun lastChapterIsTheEndOfTheBook() {
        val vm = openBook()
        val list = vm.catalogue.value!!.catalogues!!
        assertEquals(list.size - 1, vm.indexOfChapter(list.last().chapter))
        assertEquals(-1, vm.findChapter(list.last().chapter)!!.nextChapter)
    }

    @Test
    fun readingLaysOutTheChapterWithItsNeighbours() = runBlocking {
        val vm = openBook()
        val first = vm.findChapter(1)!!
        loadContent(vm, false, 1, first, vm.catalogue.value!!.catalogues, true, false, false)
        val progress = vm.progress!!
        assertTrue(progress.curTxtChapter!!.any { it.type == 0 && !it.lines.isNullOrEmpty() })
        assertTrue(progress.nextTxtChapter!!.isNotEmpty())
        assertTrue(waitFor { vm.errorEvent.value == HormoneReceptor.InitState })
        // chapter 3 is paid and not unlocked: one locked page with its price
        val locked = vm.loadChapterItems(3, false)!!
        assertEquals(1, locked.size)
        assertEquals(1, locked[0].type)
        assertEquals(20, locked[0].needCoin)
    }

    @Test
    fun endOfBookRecommendsOtherBooks() = runBlocking {
        val store = ListStore()
        var shown = emptyList<Int?>()
        LastRecommendCoroutine(1, store) { list -> shown = list.map { it.bookId } }()
        assertTrue(shown.isNotEmpty())
        assertFalse(shown.contains(1))
        assertEquals(shown.size, store.items.size)
    }
}
