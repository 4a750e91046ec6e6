/*
 * Each test drives the app through the shared user helpers, taps what is shown, and checks the
 * screens. For coins it also checks what the server has recorded. The user and the server come
 * from UserTestBase. One test swaps the server for a new one started on a copy of the data file
 * with a smaller balance, and points ApiConfig.baseUrl at it before any screen opens. Another
 * stops the server once the home rows have loaded, so the next request fails.
 */
package com.ixtarex.world.read

import android.widget.TextView
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.io.File

/**
 * Locked chapters, the batch unlock sheet and the profile's shelf lists, reached by taps as
 * reader@example.com (50 coins) on Secret Storm (chapter 2 for 10 coins).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockShelfJobsTest : UserTestBase() {

    @Test
    fun aLockedChapterUnlocksWithCoins() {
        user.openBook("Secret Storm")
        user.toTheLockedChapter()
        assertTrue(user.shows("Balance: 50 Coins, 0 Bonus"))
        assertEquals("10", (user.view("coins") as TextView).text.toString())
        user.tapText("Unlock this chapter")
        user.waitFor("chapter 2's text") { user.findView("main_container") != null && user.pageText().contains("The second chapter of book 25.") }
        // Chapter 2 costs 10 coins, so the 50-coin balance the card showed drops to 40 on the
        // server once the unlock goes through.
        assertEquals(40, server.coins(IncomingInspection.getToken()))
    }

    @Test
    fun withTooFewCoinsTheUnlockButtonOpensTheTopUpSheet() {
        // the same data with 5 coins on the account
        server.stop()
        val data = File.createTempFile("data", ".json").apply {
            // Only the balance entry changes, from 50 to 5, which is below chapter 2's 10 coins.
            // The replace needs the file's exact text, so any other spacing of that entry leaves
            // the balance at 50.
            writeText(File("stubs/server/data.json").readText().replace("\"coin\": 50,", "\"coin\": 5,"))
        }
        server = StubServer.start(0, data)
        // The new server listens at its own address, so the app is pointed at it before openBook
        // makes its first request.
        ApiConfig.baseUrl = server.baseUrl()
        user.openBook("Secret Storm")
        user.toTheLockedChapter()
        user.tapText("Purchase Coins")
        user.waitFor("the top-up sheet") { user.findView("coin_purchase_title") != null }
        // Opening the top-up sheet spends nothing: the balance stays at 5.
        assertEquals(5, server.coins(IncomingInspection.getToken()))
    }

    @Test
    fun theDownloadSheetShowsTheBalanceAndWhatTheChaptersCost() {
        user.openBook("Secret Storm")
        user.readNow()
        user.openReaderMenu()
        user.tap("download")
        user.waitFor("the unlock sheet") { user.shows("Coins to unlock") }
        assertEquals("Balance: 50 Coins", (user.view("balance") as TextView).text.toString())
        assertEquals("10 Coins to unlock", (user.view("purchase") as TextView).text.toString())
    }

    @Test
    fun aBookAddedOnTheDetailShowsInTheProfileLibrary() {
        user.openBook("Secret Storm")
        user.tap("like")
        assertEquals("Added to your library", user.lastToast())
        user.back()
        user.tapText("Profile")
        user.waitFor("the library") { user.findText("My Library 1") != null && user.findText("Secret Storm") != null }
    }

    @Test
    fun theHistoryTabListsTheBooksRead() {
        user.openBook("Secret Storm")
        user.readNow()
        user.back()
        // leaving the reader offers other books first
        user.tapText("Quit")
        user.back()
        user.tapText("Profile")
        user.tap("history_tv")
        user.waitFor("the history") { user.findText("History 1") != null && user.findText("Secret Storm") != null }
    }

    @Test
    fun anEmptyLibraryShowsItsEmptyState() {
        user.startToHome()
        user.tapText("Profile")
        user.waitFor("the empty library") { user.findText("Nothing here yet") != null }
        val icon = user.view("imgEmpty")
        // The empty-state icon must be laid out and be no taller than 100 dp in pixels. For
        // example, at a density of 2 that limit is 200 pixels.
        assertTrue(icon.height in 1..user.top.resources.displayMetrics.density.times(100).toInt())
    }

    @Test
    fun aDetailThatFailsToLoadToastsTheErrorAndKeepsTheScreen() {
        user.startToHome()
        user.waitFor("the featured rows") { user.findText("Secret Storm") != null }
        server.stop()
        user.tapText("Secret Storm")
        user.waitFor("the error toast") { user.lastToast() != null }
        assertEquals("SoillessCultureActivity", user.top.javaClass.simpleName)
    }
}
