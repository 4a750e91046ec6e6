package com.ixtarex.world.money

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.model.SatisfyOneself
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The welfare dialog from the featured header's welfare icon, as reader@example.com: the daily
 * check-in and its award.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareTest : UserTestBase() {
    private fun openWelfare() {
        user.startSignedIn()
        user.tapText("Featured")
        user.waitFor("the featured rows") { user.findText("Popular") != null }
        user.tap("sl_welfare")
        user.waitFor("the tasks") { user.findText("Daily check-in") != null }
    }

    @Test
    fun checkInOnceADay() {
        openWelfare()
        // Read before check-in: the server's bonus is looked up by this token.
        val token = IncomingInspection.getToken()
        user.tapText("Check in")
        // A check-in awards 10 bonus.
        user.waitFor("the award") { user.lastToast() == "+10 Bonus" }
        user.waitFor("the task done") { user.findText("Done") != null }
        assertEquals(10, server.bonus(token))
        // done for today: its row takes no second check-in
        user.tapText("Done")
        user.idle()
        assertEquals(10, server.bonus(token))
    }

    @Test
    fun aCheckInMadeElsewhereTodayIsRefused() {
        openWelfare()
        // checked in on another device while this dialog still offers it
        runBlocking { HttpCall(HttpRequestBuilder(SIGN, HttpMethod.POST)).await<SatisfyOneself>() }
        user.tapText("Check in")
        user.waitFor("the refusal") { user.lastToast() == "Already checked in today" }
        // Still 10: only the first check-in counted, and the dialog's tap was refused.
        assertEquals(10, server.bonus(IncomingInspection.getToken()))
    }

    @Test
    fun theEmailTaskAsksToVerifyThenOpensTheVerifyPage() {
        openWelfare()
        user.tapText("Go")
        user.waitFor("the verify dialog") { user.findView("tv_verity") != null }
        // over the welfare dialog and home, with the task's loading ended
        assertEquals(3, user.windows().size)
        user.tap("tv_verity")
        user.waitForScreen("AlpineTundraActivity")
        // The verify page gets the account's address as its email extra.
        assertEquals("reader@example.com", user.top.intent.getStringExtra("email"))
    }

    companion object {
        const val SIGN = "c70c675cb62a9dce2e7ca95e397561436d60605b7a5a150076012bf1eb877fdc"
    }
}
