/*
 * Robolectric tests that drive the profile menu as a signed-in user through UserTestBase's user
 * helper, tapping by text or view id and waiting on loads that finish later. Each test starts from
 * openMenu. openInbox then waits for the server's "New chapter" message, and tapTab draws frames
 * so that a tab's page is in place before its contents are checked. The inbox tests cover a
 * message shown once despite being stored and fetched again, separate message and notification
 * tabs, paging over rows written straight into the database, and delete mode. The last test covers
 * the pass cards' received and used tabs.
 */
package com.ixtarex.world.money

import androidx.recyclerview.widget.RecyclerView
import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.common.db.RecoilForce
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    /** From the menu: Inbox, once its messages show. */
    private fun openInbox() {
        user.tapText("Inbox")
        user.waitFor("the messages") { user.findText("New chapter") != null }
    }

    /** Taps a tab and lets its page slide in: the pager scrolls as the screen is drawn. */
    private fun tapTab(title: String) {
        user.tapText(title)
        user.drawFrames()
    }

    @Test
    fun inboxListsMessagesAndNotificationsApart() {
        openMenu()
        openInbox()
        // Opened again, the stored message and the check for new ones show it once.
        user.waitForNetwork()
        user.back()
        openInbox()
        user.waitForNetwork()
        assertEquals(1, user.count("New chapter"))
        // "Welcome" appears only under Notifications, so its absence here shows that the first tab
        // lists messages alone.
        assertNull(user.findText("Welcome"))
        tapTab("Notifications")
        user.waitFor("the notifications") { user.findText("Welcome") != null }
        assertNull(user.findText("New chapter"))
    }

    @Test
    fun inboxPagesThroughMoreThanAPageOfMessages() {
        openMenu()
        // 25 older messages kept from earlier days, and the server's newest: two pages of 20.
        val stored = RecoilForce.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        // Ids 101 to 125, each a minute older than the one before, so Note 1 is the newest. With
        // "New chapter" that makes 26 rows, read as a page of 20 and then 6.
        for (i in 1..25) stored.execSQL(
            "INSERT INTO message_bean (id, userId, notifyTitle, notifyContent, notifyTime, link, messageType, hasRead, isSelected, itemType)" +
                " VALUES (?, ?, ?, '', ?, '', 1, 1, 0, 2)",
            arrayOf<Any>(100 + i, IncomingInspection.getUserId(), "Note $i", 1765000000000L - i * 60_000L))
        openInbox()
        val list = user.view("recyclerView") as RecyclerView
        user.waitFor("the first page") { list.adapter!!.itemCount == 20 }
        user.drawFrames()
        (user.view("srlRefresh") as SmartRefreshLayout).autoLoadMore()
        user.waitFor("the second page") { list.adapter!!.itemCount == 26 }
    }

    @Test
    fun inboxDeleteChecksAMessageAndRemovesIt() {
        openMenu()
        openInbox()
        // Delete in the top-right menu: the menu closes, and the cancel icon and check marks show.
        user.tap("tvRightIcon")
        user.tapText("Delete")
        // The vanished "Delete" text shows that the popup menu closed.
        assertNull(user.findText("Delete"))
        assertNotNull(user.findView("item_best_seller_book_iv_check"))
        // Cancel leaves edit mode.
        user.tap("cancel_icon")
        assertNull(user.findView("item_best_seller_book_iv_check"))
        user.tap("tvRightIcon")
        user.tapText("Delete")
        user.tapText("New chapter")
        user.tapText("Remove")
        user.waitFor("the message removed") { user.findText("New chapter") == null }
        // The right icon returning shows that edit mode ended after the removal.
        assertNotNull(user.findView("tvRightIcon"))
    }

    @Test
    fun passCardsReceivedAndUsed() {
        openMenu()
        user.tapText("Pass cards")
        user.waitFor("the received cards") { user.findText("Welcome gift") != null }
        tapTab("Used")
        user.waitFor("the used cards") { user.findText("Midnight Contract, chapter 6") != null }
        // "Welcome gift" is a received card, so its absence shows that the Used tab holds its own
        // list.
        assertNull(user.findText("Welcome gift"))
    }
}
