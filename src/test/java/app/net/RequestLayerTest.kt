/*
 * Drives the request layer end to end against the StubServer set up by ServerTestBase. Requests
 * are built with HttpRequestBuilder, sent through HttpCall or NetworkExecutor, and decoded into
 * model types, while ExchangeVows supplies the account, config, chapter and page calls. Tests that
 * need a signed-in user first store the login result under login_info. Error tests read codes and
 * messages back through ErrorCodeParser, both for direct calls and for rxHttpRequest on a
 * BaseViewModel.
 */
package app.net

import app.ServerTestBase
import app.net.http.ErrorCodeParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.NetworkExecutor
import app.net.http.await
import app.net.intercept.ExchangeVows
import app.net.intercept.ResponseParser
import app.extensions.rxHttpRequest
import app.network.AesCrypto
import android.os.Looper
import com.ixtarex.world.common.base.BaseViewModel
import org.robolectric.Shadows.shadowOf
import com.ixtarex.world.model.RelationalModel
import java.io.File
import java.util.zip.InflaterInputStream
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.model.SuccessiveElimination
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * The app's request classes against the stand-in server, started here on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestLayerTest : ServerTestBase() {

    /**
     * Blocking email login shared by several tests, with emailCode sent empty. A refused login
     * surfaces as the exception thrown from await.
     */
    private fun login(email: String, password: String): HappySpringFestival = runBlocking {
        val builder = HttpRequestBuilder(EMAIL_LOGIN, HttpMethod.POST)
            .add("email", email).add("emailCode", "").add("password", password)
        HttpCall(builder).await<HappySpringFestival>()
    }

    /**
     * javaType on a typeOf result is experimental in the standard library, hence the opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun searchRoundTripThroughEncodedQuery() {
        val call = HttpCall(
            HttpRequestBuilder(SEARCH, HttpMethod.GET)
                .add("keyword", "lighthouse").add("type", 0).add("limit", 20).add("offset", 0)
        )
        // typeOf keeps the full generic type, including SuccessiveElimination inside FigureFor,
        // for the parser to decode against.
        val parser = ResponseParser<FigureFor<SuccessiveElimination>>(typeOf<FigureFor<SuccessiveElimination>>().javaType)
        // execute returns the decoded page directly, which is why this test needs no runBlocking.
        val page = NetworkExecutor(call, parser).execute()
        assertEquals(listOf("The Lighthouse Keeper"), page.items.map { it.bookName })
        assertEquals(false, page.hasMore)
    }

    @Test
    fun loginThenTokenHeaderReachesAccountAndUnlock() = runBlocking {
        val loginInfo = login("reader@example.com", "secret1")
        assertTrue(loginInfo.token.isNotEmpty())
        // The account and unlock calls that follow are expected to take the token from this stored
        // entry.
        PreferenceManager2.getInstance().putString("login_info", JsonUtils.toJson(loginInfo))

        val account = ExchangeVows.fetchProfile()
        assertEquals(1001L, account.userId)
        assertEquals(50, account.coin)

        // chapter 3 of book 1 costs 20 coins
        val unlock = HttpRequestBuilder(UNLOCK, HttpMethod.POST).add("bookId", 1).add("chapter", 3).add("type", 1)
        HttpCall(unlock).await<Unit>()
        // Worked number: 50 coins before the unlock, minus the 20 the chapter costs, leaves 30.
        assertEquals(30, ExchangeVows.account().coin)
        try {
            // fail() throws an AssertionError, which is not an Exception, so a second unlock that
            // wrongly succeeds escapes the catch below and fails the test.
            HttpCall(HttpRequestBuilder(UNLOCK, HttpMethod.POST).add("bookId", 1).add("chapter", 3).add("type", 1)).await<Unit>()
            fail("second unlock must fail")
        } catch (e: Exception) {
            // The refused repeat unlock must carry code 1005012.
            assertEquals(1005012, ErrorCodeParser.code(e))
        }
    }

    @Test
    fun chapterPayloadDecryptsWithTheKeyTheConfigHandsOut() = runBlocking {
        // The config's sign field is decrypted with the given string to get the chapter key. The
        // !! operators fail the test if the config or the decryption yields null.
        val key = AesCrypto.decrypt(ExchangeVows.fetchSphericalRollers().config!!.sign, "DECRYPT_KEY_PLACEHOLDER")!!
        PreferenceManager2.getInstance().putString("login_info", JsonUtils.toJson(login("reader@example.com", "secret1")))
        // chapter 3 of book 1 is paid and auto-unlock is off
        assertEquals("5003024", ExchangeVows.requestChapterCode(1, 3))

        // Chapter 1 comes back encrypted. Decrypting it with the key gives the JSON of a
        // RelationalModel whose url names the chapter file.
        val file = JsonUtils.fromJson(RelationalModel::class.java, AesCrypto.decrypt(ExchangeVows.requestChapterCode(1, 1), key))
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "chapter-1-1")
        val download = HttpRequestBuilder(file.url!!, HttpMethod.GET).tag(Any::class.java, false)
        // The response body is saved to target instead of being decoded.
        HttpCall(download).toDownload(target.absolutePath).await()
        // The file holds zlib-deflated text, so it is read back through InflaterInputStream.
        val text = InflaterInputStream(target.inputStream()).reader().readText()
        assertEquals("The tide brought the first letter on a grey morning.", text)
        assertEquals(1, ExchangeVows.fetchPage(20, 0).items.size)
    }

    @Test
    fun failedCallReachesTheCallersErrorPath() {
        var message: String? = null
        runBlocking {
            try {
                // A wrong password must come back as the server's message. The catch takes
                // Throwable so nothing escapes runBlocking.
                login("reader@example.com", "wrong")
            } catch (e: Throwable) {
                message = ErrorCodeParser.message(e)
            }
        }
        assertEquals("Wrong email or password", message)

        // With the server stopped the config call cannot connect, and ErrorCodeParser.code is
        // expected to report that as -1.
        server.stop()
        var code = 0
        runBlocking {
            try {
                ExchangeVows.fetchSphericalRollers()
            } catch (e: Throwable) {
                code = ErrorCodeParser.code(e)
            }
        }
        assertEquals(-1, code)
        // Starts a fresh server because stopServer in ServerTestBase runs after this test and
        // calls stop on server.
        server = StubServer.start(0)
    }

    @Test
    fun failedRequestReachesTheViewModelAndTheRequestErrorHandlers() {
        val seen = ArrayList<Int>()
        var message: String? = null
        val viewModel = object : BaseViewModel() {
            // Records each code that reaches the view model's own error handler.
            override fun onError(throwable: Throwable) {
                seen.add(ErrorCodeParser.code(throwable))
            }
        }
        // Preferences were cleared in ServerTestBase, so no login is stored. The profile call is
        // expected to fail with 10007 at both the view model and the request's own onError.
        viewModel.rxHttpRequest {
            requestBlock = { ExchangeVows.fetchProfile() }
            onError = { message = ErrorCodeParser.message(it) }
        }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop waits only for message, so the check on seen afterwards relies on the view
        // model's handler having run by then.
        while (message == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one error, with code 10007, must have reached the view model.
        assertEquals(listOf(10007), seen)
        assertEquals("Please log in again", message)
    }

    @Test
    fun registerThenLoginKeepsThePasswordAsTyped() = runBlocking {
        // The + and % characters in the email and password check that form values reach the server
        // as typed. Logging in with the same strings must then succeed.
        val register = HttpRequestBuilder(EMAIL_REGISTER, HttpMethod.POST)
            .add("email", "new+reader@example.com").add("password", "p+ss%word").add("emailCode", "")
        assertTrue(HttpCall(register).await<HappySpringFestival>().token.isNotEmpty())
        assertTrue(login("new+reader@example.com", "p+ss%word").token.isNotEmpty())
    }

    @Test
    fun callWithoutLoginAnswers10007() {
        // Starts at 0, so a call that unexpectedly succeeds leaves it at 0 and fails the
        // assertion.
        var code = 0
        runBlocking {
            try {
                ExchangeVows.fetchProfile()
            } catch (e: Throwable) {
                code = ErrorCodeParser.getErrorCode(e)
            }
        }
        assertEquals(10007, code)
    }

    companion object {
        /**
         * Path constants kept in encoded form and passed to HttpRequestBuilder as they stand.
         */
        const val SEARCH = "d0eaec4bad71bba8ea2bb91982e7c7ff29ebfe2aa2f8ca955d98711884b9c66e"
        const val EMAIL_LOGIN = "c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e"
        const val EMAIL_REGISTER = "c70c675cb62a9dce2e7ca95e39756143dc84706aa447d2b6ffee63ff65029599e02e82b58dbcdabc3373da5ad93514e7"
        const val UNLOCK = "d0eaec4bad71bba8ea2bb91982e7c7ff647913b3b4a134bc6c0a1ee888cad6b8"
    }
}
