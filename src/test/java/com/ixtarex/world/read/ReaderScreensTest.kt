package com.ixtarex.world.read

import android.content.ClipboardManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.BookUnlockManager
import app.profile.provider.IncomingInspection
import app.progress.ReadPaints
import com.ixtarex.world.AppUser
import com.ixtarex.world.UserTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The book detail and the reader, reached from home's featured row by taps: Secret Storm (book 25
 * of the stand-in server: chapter 1 free, chapter 2 for 10 coins).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderScreensTest : UserTestBase() {

    @Test
    fun aFeaturedBookOpensOnItsDetailAndReadNowOpensItsText() {
        user.openBook("Secret Storm")
        assertEquals("Secret Storm", user.text("Secret Storm").text.toString())
        assertTrue(user.shows("Story number 25 of the Sci-Fi shelf."))
        user.readNow()
        assertEquals("Chapter 1", user.header())
        // the book opens on its copyright page, the chapter's text follows it
        assertTrue(user.shows("All rights reserved."))
        user.slideMode()
        user.nextPage()
        assertTrue(user.pageText(), user.pageText().contains("The first chapter of book 25."))
    }

    @Test
    fun tapsOnTheRightTurnToTheNextPageAndOnTheLeftBack() {
        user.openBook("Secret Storm")
        user.readNow()
        user.slideMode()
        user.nextPage()
        assertEquals("2/2", user.view("tv_progress_footer").let { (it as TextView).text.toString() })
        // past the chapter's last page: the next chapter, locked
        user.nextPage()
        user.waitFor("chapter 2") { user.header() == "Chapter 2" }
        assertTrue(user.shows("Unlock this chapter"))
        // A tap at a tenth of the width, mid-height, turns back, here into the previous chapter.
        user.touchAt(user.view("page_view"), 0.1f, 0.5f)
        user.waitFor("back in chapter 1") { user.header() == "Chapter 1" }
        assertTrue(user.pageText().contains("The first chapter of book 25."))
        // a tap on a corner does nothing
        user.touchAt(user.view("page_view"), 0.1f, 0.1f)
        assertEquals("Chapter 1", user.header())
        assertTrue(user.findView("topMenu") == null)
    }

    @Test
    fun theSettingsPanelSizesTheTextAndItsLines() {
        user.openBook("Secret Storm")
        user.readNow()
        user.openReaderMenu()
        user.tapText("Settings")
        user.settlePages()
        // Read before the tap, so the check shows the paint itself grew, not only the saved
        // setting.
        val size = ReadPaints.bodyPaint.textSize
        user.tap("size_add")
        // One step gives 16, so the size starts at 15 here; four more steps reach 20, the largest.
        assertEquals(16, BookUnlockManager.textSize)
        assertTrue(ReadPaints.bodyPaint.textSize > size)
        val spacing = BookUnlockManager.spacingRatio
        user.tap("line_space_add")
        // Each step adds 0.1 to the ratio. The tolerance is there because float sums are inexact.
        assertEquals(spacing + 0.1f, BookUnlockManager.spacingRatio, 0.001f)
        // the largest size turns its button off
        repeat(4) { user.tap("size_add") }
        assertEquals(20, BookUnlockManager.textSize)
        assertFalse(user.view("size_add").isEnabled)
    }

    @Test
    fun theChapterListTurnsItsOrderRoundAndJumpsToAChapter() {
        user.openBook("Secret Storm")
        user.readNow()
        // from chapter 1's last page
        user.slideMode()
        user.nextPage()
        user.openReaderMenu()
        user.tapText("Chapters")
        val list = user.view("episodes_list") as RecyclerView
        assertEquals(listOf("Chapter 1", "Chapter 2"), rows(list))
        // Turned round, row 0 is chapter 2, which is the row the jump below taps.
        user.tap("asc")
        assertEquals(listOf("Chapter 2", "Chapter 1"), rows(list))
        // a jump opens the chapter picked, which the stand-in server then hands out
        user.touchAt(list.getChildAt(0))
        user.waitFor("chapter 2") { user.header() == "Chapter 2" }
        assertTrue(user.pageText(), user.pageText().contains("The second chapter of book 25."))
    }

    @Test
    fun readNowReopensAtTheChapterReadLast() {
        user.readChapterTwo()
        user.back()
        // leaving the reader offers other books first
        user.tapText("Quit")
        user.waitFor("the detail") { user.findView("readNow") != null }
        user.readNow()
        // Read now resumes at the chapter read last, not at chapter 1.
        assertEquals("Chapter 2", user.header())
    }

    @Test
    fun pastTheLastChapterTheEndPageRecommendsBooks() {
        user.readChapterTwo()
        user.slideMode()
        user.nextPage()
        user.waitFor("the end page") { user.top.javaClass.simpleName == "AnomalousDispersionActivity" && user.findText("You may also like") != null }
        // a recommended book other than this one
        user.waitFor("a recommended book") { (user.view("bookName") as TextView).text.let { it != "Book name" && it != "Secret Storm" } }
    }

    @Test
    fun theSpeedSheetExitStopsAutoReading() {
        user.openBook("Secret Storm")
        user.readNow()
        user.openReaderMenu()
        user.tapText("Auto read")
        // Auto reading is kept per book, here book 25.
        assertTrue(BookUnlockManager.isAutoReadOpen(25))
        // while auto reading, a tap on the page opens the speed sheet
        user.touchAt(user.view("page_view"))
        val speed = user.view("seek_bar_read_speed") as SeekBar
        speed.progress = 30
        user.tapText("Confirm")
        // Confirm keeps auto reading on; only Exit ends it.
        assertTrue(BookUnlockManager.isAutoReadOpen(25))
        user.touchAt(user.view("page_view"))
        // The speed picked is kept: the sheet opens again at 30.
        assertEquals(30, (user.view("seek_bar_read_speed") as SeekBar).progress)
        user.tapText("Exit auto read")
        assertFalse(BookUnlockManager.isAutoReadOpen(25))
        // the page takes taps again: the centre opens the menu
        user.openReaderMenu()
        assertTrue(user.findView("seek_bar_read_speed") == null)
    }

    @Test
    fun shareCopiesTheBooksLink() {
        user.openBook("Secret Storm")
        user.readNow()
        user.openReaderMenu()
        user.tap("more")
        user.tapText("Share")
        user.tapText("Copy link")
        // The !! fails the test if nothing was put on the clipboard.
        val clip = user.top.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("bookInfo="))
    }

    @Test
    fun theTimeSpentReadingReachesTheServer() {
        user.openBook("Secret Storm")
        user.readNow()
        user.slideMode()
        user.nextPage()
        // three seconds on the page, then the reader left (it offers other books first)
        repeat(3) { user.settlePages() }
        user.back()
        user.tapText("Quit")
        // At least 3, as time spent before this page counts as well.
        user.waitFor("the reading time") { server.readTime(IncomingInspection.getToken()) >= 3 }
    }

    /** Secret Storm's chapter 2, picked in the reader's chapter list (the stand-in server hands it out). */
    private fun AppUser.readChapterTwo() {
        openBook("Secret Storm")
        readNow()
        openReaderMenu()
        tapText("Chapters")
        // Child 1 is chapter 2 in the list's first order.
        touchAt((view("episodes_list") as RecyclerView).getChildAt(1))
        waitFor("chapter 2") { header() == "Chapter 2" }
    }

    /**
     * Each row's first child holds the chapter name. Only rows laid out are children, so a long
     * list would be cut short.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString() }
}
