package com.ixtarex.world.money

import com.ixtarex.world.UserTestBase
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile menu's inbox and pass cards, as reader@example.com: each tab lists its own records
 * from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class InboxAndPassCardsTest : UserTestBase() {
    /** Signed in by taps, then Profile and its menu (the settings icon). */
    private fun openMenu() {
        user.startSignedIn()
        user.openProfileMenu()
    }

    /** Taps a tab and lets its page slide in: the pager scrolls as the screen is drawn. */
    private fun tapTab(title: String) {
        user.tapText(title)
        user.drawFrames()
    }

    @Test
    fun inboxListsMessagesAndNotificationsApart() {
        openMenu()
        user.tapText("Inbox")
        user.waitFor("the messages") { user.findText("New chapter") != null }
        assertNull(user.findText("Welcome"))
        tapTab("Notifications")
        user.waitFor("the notifications") { user.findText("Welcome") != null }
        assertNull(user.findText("New chapter"))
    }

    @Test
    fun passCardsReceivedAndUsed() {
        openMenu()
        user.tapText("Pass cards")
        user.waitFor("the received cards") { user.findText("Welcome gift") != null }
        tapTab("Used")
        user.waitFor("the used cards") { user.findText("Midnight Contract, chapter 6") != null }
        assertNull(user.findText("Welcome gift"))
    }
}
