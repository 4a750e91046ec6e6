package com.ixtarex.world.money

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The profile menu's inbox and pass cards, as reader@example.com: each tab lists its own records
 * from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class InboxAndPassCardsTest : MoneyTestBase() {
    /** Home as reader@example.com, then Profile and its menu (the settings icon). */
    private fun openMenu() {
        signedInToHome()
        user.tapText("Profile")
        user.tap("sl_settings")
    }

    /**
     * Taps a tab and lets its page slide in: the pager scrolls as the screen is drawn, frame by
     * frame, which AppUser's idling alone does not do.
     */
    private fun tapTab(title: String) {
        user.tapText(title)
        val canvas = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            user.top.window.decorView.draw(canvas)
        }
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
