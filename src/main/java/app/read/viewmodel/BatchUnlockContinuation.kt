/*
 * Sends a batch unlock request for a book from a start chapter index, then decrypts the string
 * reply with a key read from preferences and parses it into a chapter list. From that list it
 * posts a PublicOfficial event spanning the first through last chapter, may refresh account info,
 * and tracks and reports the unlock. ChapterDialogFragment.prepare is called before the request
 * and refresh after the reply, and returnAction is called last.
 */
package app.read.viewmodel

import app.fiscal.ChapterDialogFragment
import app.fiscal.FiscalPolicy
import app.net.http.ResponseWrapper as WrappedResponse
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.NetworkExecutor as HttpCallExecutor
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import app.network.AesCrypto
import app.profile.provider.IncomingInspection
import app.analytics.Analytics as TrackerUtils
import app.util.StringUtils
import com.ixtarex.world.model.PublicOfficial
import com.ixtarex.world.model.RelationalModel
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 批量解锁章节
 */
@OptIn(ExperimentalStdlibApi::class)
class ChapterUnlockAction(
    private val bookId: Int,
    private val startChapterIndex: Int,
    private val unlockType: Int,
    private val chargeThreshold: Int,
    private val returnAction: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ChapterDialogFragment.prepare()
        val request = RequestCall(
            BodyRequest(
                "d0eaec4bad71bba8ea2bb91982e7c7ff29e1560d0ae095d1bb13503649749b9455b9e2ddaba7c084c39c784398fbcae7",
                HttpMethod.POST
            )
        )
        // These three form fields make up the whole request body and are sent to the fixed
        // endpoint string.
        request.add("bookId", bookId)
        request.add("startChapterIndex", startChapterIndex)
        request.add("unlockType", unlockType)
        // String's Java type is a plain Class, not a ParameterizedType, so actualType stays equal
        // to type and the unwrapped parser is chosen below.
        val type = typeOf<String>().javaType
        // 外层包装响应时按内部类型解析
        val actualType = if (type is ParameterizedType && type.rawType === WrappedResponse::class.java) {
            type.actualTypeArguments[0] ?: type
        } else {
            type
        }
        val parser = ResponseParser<String>(actualType)
        val responseParser: Parser<String> = if (actualType != type) WrappedResponseParser(parser) else parser
        // await suspends until the call finishes, and the cast fixes the result as the
        // still-encrypted payload string.
        val encryptedResult = HttpCallExecutor(request, responseParser).await() as String

        val aesKey = PreferenceManager2.get().prefs.getString("decrypt_key", "")!!
        ChapterDialogFragment.refresh()
        // When no key is stored, the payload is dropped, and only returnAction runs after refresh.
        if (!StringUtils.isEmpty(aesKey)) {
            val jsonStr = AesCrypto.decrypt(encryptedResult, aesKey)
            // A null or empty decryption result skips parsing, the event, the account refresh and
            // all reporting.
            if (jsonStr != null && !StringUtils.isEmpty(jsonStr)) {
                val listType = TypeToken.getParameterized(List::class.java, RelationalModel::class.java).type
                val chapters: List<RelationalModel> = JsonUtils.getGson().fromJson(jsonStr, listType)

                // A missing account counts as 0 coins, so with a threshold of 10 no account skips
                // the refresh, while a balance of exactly 10 triggers it.
                if ((IncomingInspection.accountInfo?.coin ?: 0) >= chargeThreshold) {
                    IncomingInspection.refreshAccountInfo()
                }

                // The first chapter is the start and the last the end of the range, in
                // PublicOfficial's argument order.
                LiveEventBus.get<PublicOfficial>("PublicOfficial").post(
                    PublicOfficial(
                        bookId,
                        chapters.first().chapter,
                        chapters.last().chapter,
                        unlockType
                    )
                )

                // Tracking and the unlock report run only after a reply has been decrypted and
                // parsed.
                TrackerUtils.ackAsync()
                FiscalPolicy.reportChaptersUnlock(bookId.toString())
            }
        }
        // This is reached on every path past the request, whether or not decryption produced
        // anything.
        returnAction.invoke()
    }
}
