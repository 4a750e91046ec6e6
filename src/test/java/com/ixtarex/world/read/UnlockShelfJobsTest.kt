package com.ixtarex.world.read

import app.bookshelf.BookLoader
import app.bookshelf.BookshelfViewModel
import app.fiscal.ShelfRegistry
import app.net.http.ErrorCodeParser
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import app.progress.SchoolAdministration
import app.read.viewmodel.AccountUnlockCoroutine
import app.read.viewmodel.AddToLibraryCoroutine2
import app.read.viewmodel.BatchUnlockConsume
import app.read.viewmodel.BookDetailState
import app.read.viewmodel.ChapterUnlockAction
import app.read.viewmodel.DeleteShelfBookAction
import app.read.viewmodel.ReaderViewModel
import app.read.viewmodel.SwitchUnlockCoroutine
import com.ixtarex.world.model.QuartzClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unlocks, the shelf and reading time, for reader@example.com (50 coins) on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnlockShelfJobsTest : ReaderTestBase() {

    private fun reader(bookId: Int) = runBlocking {
        ReaderViewModel().apply {
            this.bookId = bookId
            catalogue.value = ExchangeVows.bookDetailRequest(bookId).await()
        }
    }

    @Test
    fun unlockWithCoinsThenRefusedWhenCoinsAreShort() = runBlocking {
        login()
        val vm = reader(1)
        AccountUnlockCoroutine(vm, 3, 0).run()
        assertEquals(3, vm.pendingChapter.value)
        assertTrue(vm.findChapter(3)!!.isFree)
        assertEquals(30, ExchangeVows.account().coin)
        AccountUnlockCoroutine(vm, 4, 0).run()
        assertEquals(10, ExchangeVows.account().coin)
        // chapter 2 of book 2 costs 15: the app's own check sends the reader to the coin sheet,
        // and the server refuses the unlock
        IncomingInspection.saveAccountInfo(ExchangeVows.account())
        assertEquals(-1, SchoolAdministration.checkUnlockCondition(15, 15, false, false))
        val other = reader(2)
        try {
            AccountUnlockCoroutine(other, 2, 0).run()
            fail("unlock without enough coins must be refused")
        } catch (e: Exception) {
            assertTrue(ErrorCodeParser.code(e) != 0)
        }
        assertFalse(other.findChapter(2)!!.isFree)
        assertEquals(10, ExchangeVows.account().coin)
    }

    @Test
    fun autoUnlockSwitchAndBatchUnlock() = runBlocking {
        login()
        val vm = reader(1)
        ExchangeVows.setBookSwitch(1, 1)
        SchoolAdministration.setAutoUnlockState(1, true)
        // with the switch on, the locked chapter 3 is paid for as it is read
        assertTrue(vm.fetchChapter(vm.findChapter(3)!!, false))
        assertEquals(30, ExchangeVows.account().coin)
        SwitchUnlockCoroutine(1, vm) {}()
        assertFalse(SchoolAdministration.isAutoUnlock(1))
        assertEquals("5003024", ExchangeVows.requestChapterCode(1, 4))
        var batches: List<QuartzClock> = emptyList()
        BatchUnlockConsume(1, 4) { batches = it }()
        assertEquals(setOf(1), batches.map { it.chapterCount }.toSet())
        assertEquals(20, batches[0].coinConsume)
        ChapterUnlockAction(1, 4, 1, 20) {}(this)
        assertEquals(10, ExchangeVows.account().coin)
        assertTrue(ExchangeVows.requestChapterCode(1, 4) != "5003024")
    }

    @Test
    fun shelfAddListAndRemove() = runBlocking {
        login()
        val detail = BookDetailState()
        AddToLibraryCoroutine2(2, detail)()
        assertTrue(ShelfRegistry.contains(2))
        assertEquals(true, detail.loading2.value)
        val shelf = BookshelfViewModel()
        BookLoader(shelf)()
        assertEquals(listOf(2), shelf.governmentInfo.value!!.items.map { it.bookId })
        DeleteShelfBookAction(2, detail)()
        assertFalse(ShelfRegistry.contains(2))
        BookLoader(shelf)()
        assertTrue(shelf.governmentInfo.value!!.items.isEmpty())
    }

}
