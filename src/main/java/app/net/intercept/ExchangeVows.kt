/*
 * Wraps each server call as a one-line function over HttpCall. Each member builds an
 * HttpRequestBuilder from its path, method and pairs, then awaits it, which runs the request on
 * the IO dispatcher and parses the reply into the declared return type. GET members send their
 * pairs as query text, and POST members send them as a JSON body. The CONFIG and UNLOCK_CHAPTER
 * tokens serve as paths. Several members are aliases and reach the same endpoint. Failures come
 * out as exceptions from the await, and nothing here catches them.
 */
package app.net.intercept

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.NetworkExecutor
import app.net.http.await
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.AssembleLine
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.model.SatisfyOneself
import com.ixtarex.world.model.FormalStyle
import com.ixtarex.world.model.SphericalRoller
import com.ixtarex.world.model.ThirdGeneration

/**
 * The server calls that have no request class of their own. Paths without a token in the code are
 * named after the member ("exchange/..."); the stand-in server (stubs/server) serves the same names.
 */
object ExchangeVows {
    /**
     * Used as the path itself, so like any relative path it is appended to ApiConfig.baseUrl.
     */
    private const val CONFIG = "c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe"
    private const val UNLOCK_CHAPTER = "d0eaec4bad71bba8ea2bb91982e7c7ff7f7265c94a43c21bf99123a40bc49d64"

    /**
     * Returns the call without running it, so callers can either await it or take a
     * NetworkExecutor from it.
     */
    private fun call(path: String, method: HttpMethod, params: Array<out Pair<String, Any?>>): HttpCall {
        val builder = HttpRequestBuilder(path, method)
        params.forEach { builder.add(it.first, it.second) }
        return HttpCall(builder)
    }

    /**
     * Inline and reified so that T reaches typeOf inside await; without this, the generic
     * arguments of types such as FigureFor<FormalStyle> would be lost.
     */
    private suspend inline fun <reified T> get(path: String, vararg params: Pair<String, Any?>): T =
        call(path, HttpMethod.GET, params).await<T>()

    private suspend inline fun <reified T> post(path: String, vararg params: Pair<String, Any?>): T =
        call(path, HttpMethod.POST, params).await<T>()

    /**
     * GET on the CONFIG token path with the query type=0.
     */
    suspend fun fetchSphericalRollers(): SphericalRoller = get(CONFIG, "type" to 0)

    suspend fun fetchGuest(): HappySpringFestival = post("exchange/guest")

    suspend fun checkEmail(email: String): Unit = post("exchange/email/check", "email" to email)

    suspend fun sendVerifyEmail(): Unit = post("exchange/email/verify")

    suspend fun verifyEmailCode(email: String, code: String): Unit =
        post("exchange/email/code", "email" to email, "code" to code)

    suspend fun fetchProfile(): ActivatedCharcoal = get("exchange/account")

    suspend fun account(): ActivatedCharcoal = fetchProfile()

    suspend fun verify(adId: String): Boolean? = post("exchange/adId", "adId" to adId)

    suspend fun isAvailable(): Boolean = get("exchange/fb")

    suspend fun postEmpty(): Unit = post("exchange/empty")

    suspend fun claimTaskAward(taskId: Int): SatisfyOneself = post("exchange/task/award", "taskId" to taskId)

    suspend fun sendH5Event(): Unit = post("exchange/h5Event")

    suspend fun send(line: AssembleLine): Unit = post("exchange/event", "line" to line)

    suspend fun reportEvent(line: AssembleLine): Unit = send(line)

    /**
     * Not suspend: it returns the prepared executor, so the caller picks blocking execute() or
     * suspending await(). Type 1 with latestTime 0 sends ?type=1&latestTime=0.
     */
    fun fetchRayon(type: Int, latestTime: Long): NetworkExecutor<FigureFor<EnvironmentalAdaptation>> =
        call("exchange/messages", HttpMethod.GET, arrayOf("type" to type, "latestTime" to latestTime)).request()

    /**
     * fetchOrderId(1, 2, "p1", 3, 4) posts
     * {"source":1,"type":2,"productId":"p1","platform":3,"payType":4} and reads the reply as a
     * String.
     */
    suspend fun fetchOrderId(source: Int, type: Int, productId: String, platform: Int, payType: Int): String =
        post("exchange/order", "source" to source, "type" to type, "productId" to productId, "platform" to platform, "payType" to payType)

    suspend fun requestOrder(type: Int, count: Int, orderId: String, platform: Int, source: Int): String =
        post("exchange/order/google", "type" to type, "count" to count, "orderId" to orderId, "platform" to platform, "source" to source)

    suspend fun uploadPayLog(productId: String, time: Long, state: Int, log: String): Unit =
        post("exchange/payLog", "productId" to productId, "time" to time, "state" to state, "log" to log)

    fun bookDetailRequest(bookId: Int): NetworkExecutor<HailFrom> =
        call("exchange/book", HttpMethod.GET, arrayOf("bookId" to bookId)).request()

    suspend fun fetchThirdGeneration(bookId: Int): ThirdGeneration = post("exchange/shelf/add", "bookId" to bookId)

    /**
     * Only bookIds is sent, and bookId serves only as the default for a one-item list, so
     * deleteLibraryBooks(7) posts {"bookIds":[7]}.
     */
    suspend fun deleteLibraryBooks(bookId: Int = 0, bookIds: List<Int> = listOf(bookId)): Unit =
        post("exchange/shelf/delete", "bookIds" to bookIds)

    /**
     * pageSize goes out as limit, so fetchPage(20, 40) asks for ?limit=20&offset=40.
     */
    suspend fun fetchPage(pageSize: Int, offset: Int): FigureFor<FormalStyle> =
        get("exchange/history", "limit" to pageSize, "offset" to offset)

    /**
     * Sends the same request as fetchChapter, with the reply read as a String.
     */
    suspend fun requestChapterCode(bookId: Int, chapter: Int): String =
        get("exchange/chapter", "bookId" to bookId, "chapter" to chapter)

    suspend fun fetchChapter(bookId: Int, chapter: Int): String =
        get("exchange/chapter", "bookId" to bookId, "chapter" to chapter)

    /**
     * isFree goes out as a JSON boolean in the body posted to the UNLOCK_CHAPTER token.
     */
    suspend fun unlockChapter(bookId: Int, chapter: Int, isFree: Boolean): String =
        post(UNLOCK_CHAPTER, "bookId" to bookId, "chapter" to chapter, "isFree" to isFree)

    /**
     * Same endpoint and body as setBookSwitch.
     */
    suspend fun queryUnlock(bookId: Int, value: Int): Unit = post("exchange/unlockSwitch", "bookId" to bookId, "value" to value)

    suspend fun setBookSwitch(bookId: Int, value: Int): Unit = post("exchange/unlockSwitch", "bookId" to bookId, "value" to value)
}
