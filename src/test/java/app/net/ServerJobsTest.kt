package app.net

import app.ServerTestBase
import app.net.http.ErrorCodeParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.AllergicReaction
import com.ixtarex.world.model.ConservativeGovernment
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.model.SatisfyOneself
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stand-in server's jobs as the app's calls reach them: email codes, shelf, check-in, orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerJobsTest : ServerTestBase() {

    private fun post(path: String, vararg params: Pair<String, Any?>): HttpCall {
        val builder = HttpRequestBuilder(path, HttpMethod.POST)
        params.forEach { builder.add(it.first, it.second) }
        return HttpCall(builder)
    }

    private suspend fun signIn(email: String, password: String) {
        val login = post(EMAIL_LOGIN, "email" to email, "emailCode" to "", "password" to password).await<HappySpringFestival>()
        PreferenceManager2.getInstance().putString("login_info", JsonUtils.toJson(login))
    }

    @Test
    fun resetPasswordNeedsTheMailedCode() = runBlocking {
        ExchangeVows.checkEmail("reader@example.com")
        val code = server.lastEmailCode("reader@example.com")
        try {
            post(RESET, "email" to "reader@example.com", "emailCode" to "000000x", "password" to "changed1").await<HappySpringFestival>()
            fail("a wrong code must be refused")
        } catch (e: Exception) {
            assertEquals("Wrong verification code", ErrorCodeParser.message(e))
        }
        post(RESET, "email" to "reader@example.com", "emailCode" to code, "password" to "changed1").await<HappySpringFestival>()
        signIn("reader@example.com", "changed1")
        assertEquals(1001L, ExchangeVows.account().userId)
    }

    @Test
    fun shelfCheckInAndPaidOrderChangeTheAccount() = runBlocking {
        signIn("reader@example.com", "secret1")
        assertEquals(10, ExchangeVows.fetchThirdGeneration(2).awardAmount)
        val shelf = HttpCall(HttpRequestBuilder(SHELF, HttpMethod.GET).add("sortType", 1)).await<ConservativeGovernment>()
        assertEquals(listOf(2), shelf.items.map { it.bookId })

        val award = post(SIGN).await<SatisfyOneself>().awardList!!.single()!!.awardAmount
        assertEquals(10 + award, ExchangeVows.account().bonus)
        try {
            post(SIGN).await<SatisfyOneself>()
            fail("a second check-in the same day must be refused")
        } catch (e: Exception) {
            assertEquals("Already checked in today", ErrorCodeParser.message(e))
        }

        val product = HttpCall(HttpRequestBuilder(PRODUCTS, HttpMethod.GET)).await<AllergicReaction>().items.first()
        val orderId = ExchangeVows.fetchOrderId(0, product.type, product.productId, 2, 1)
        assertEquals(false, post(VERIFY_ORDER, "orderId" to orderId).await<Boolean>())
        server.markPaid(orderId)
        assertTrue(post(VERIFY_ORDER, "orderId" to orderId).await<Boolean>())
        assertEquals(150, ExchangeVows.account().coin)
    }

    companion object {
        const val EMAIL_LOGIN = "c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e"
        const val RESET = "c70c675cb62a9dce2e7ca95e3975614355b024ec742a625429a8da700d4cbd830cfed75fc1024a89041fc753ca210956"
        const val SIGN = "c70c675cb62a9dce2e7ca95e397561436d60605b7a5a150076012bf1eb877fdc"
        const val VERIFY_ORDER = "c70c675cb62a9dce2e7ca95e39756143d6eb4df59c5d93dab9196c24bde48a70350493057f9b86b8c649ba29eae92a37"
        const val PRODUCTS = "c70c675cb62a9dce2e7ca95e39756143bcfd3078ace5f03f7913b1f870cafbff"
        const val SHELF = "d0eaec4bad71bba8ea2bb91982e7c7ffbc3dd84056b34b5b9f9fcbcf46ad624d3fc371fbfd0b486e39c83e4c7ec8ed9a"
    }
}
