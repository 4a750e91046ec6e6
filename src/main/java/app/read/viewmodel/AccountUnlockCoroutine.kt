/*
 * Sends a POST carrying bookId, chapter and type, and once it returns refreshes account info,
 * marks the chapter unlocked in the ReaderViewModel and queries the free-pass state. It then
 * publishes the chapter through pendingChapter and shows a toast. The response converter is built
 * from the resolved Unit type: a ResponseWrapper type is parsed by its argument with the parser
 * wrapped again, any other type is parsed as is. If execute() throws, none of the follow-up steps
 * run.
 */
package app.read.viewmodel

import com.ixtarex.world.R
import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import app.fiscal.FiscalPolicy
import app.net.http.NetworkExecutor
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.ResponseWrapper
import app.network2.BodyConverter
import app.network2.ResponseParser as WrappedResponseParser
import app.net.intercept.ResponseParser
import app.profile.provider.IncomingInspection
import app.progress.SchoolAdministration
import app.net.http.TypeResolver
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

internal class AccountUnlockCoroutine(
    private val viewModel: ReaderViewModel,
    private val chapter: Int,
    private val type: Int
) {
    suspend fun run() {
        val bookId = viewModel.bookId
        val formatArgs = arrayOf<Any?>()
        var url = "d0eaec4bad71bba8ea2bb91982e7c7ff647913b3b4a134bc6c0a1ee888cad6b8"
        // With formatArgs empty, this branch is skipped and the url is used unchanged.
        if (formatArgs.isNotEmpty()) {
            url = String.format(url, *formatArgs)
        }
        val httpMethod = HttpMethod.POST
        var bodyRequest = BodyRequest(url, httpMethod)
        var requestCall = RequestCall(bodyRequest)
        RequestParams.addParam(requestCall, "bookId", bookId)
        RequestParams.addParam(requestCall, "chapter", chapter)
        RequestParams.addParam(requestCall, "type", type)
        val type2 = TypeResolver.typeOf(typeOf<Unit>())
        // A ResponseWrapper<T> result is parsed as T and the parser is wrapped again
        var parsedType: Type? = if (type2 is ParameterizedType && type2.rawType == ResponseWrapper::class.java) {
            type2.actualTypeArguments[0]
        } else {
            null
        }
        // A non-wrapper type falls back to itself; for Unit, which has no type arguments,
        // parsedType ends up equal to type2.
        if (parsedType == null) {
            parsedType = type2
        }
        val responseParser = ResponseParser<Unit>(parsedType)
        // Wrapping happens only when the two types differ, so the Unit case uses the plain
        // ResponseParser directly.
        val converter: BodyConverter<Unit> =
            if (parsedType != type2) WrappedResponseParser(responseParser) else responseParser
        // Execution is awaited here so the account refresh and unlock below only follow a
        // completed request.
        NetworkExecutor(requestCall, converter).execute()
        IncomingInspection.refreshAccountInfo()
        viewModel.unlockChapter(chapter, type)
        viewModel.cachedBookId = type
        SchoolAdministration.queryFreePassCard(viewModel.bookId)
        // Types 1 and 3 also refresh bonus unlock state, and types 0 and 3 also report the unlock
        // below, so type 3 does both.
        if (type == 1 || type == 3) {
            SchoolAdministration.queryBonusUnlockState(viewModel.bookId)
        }
        viewModel.pendingChapter.value = chapter
        // string resource id
        ToastUtil2.show(AppPlaceholder.getString(R.string.high_priestess))
        if (type == 0 || type == 3) {
            FiscalPolicy.reportChaptersUnlock(viewModel.bookId.toString())
        }
    }
}
