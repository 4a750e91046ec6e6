/*
 * Sends the reader's current book id to an update-state endpoint and suspends until the call
 * completes. The reply is parsed as Unit and discarded, so nothing is stored or returned.
 */
package app.read.viewmodel

import app.net.http.ResponseWrapper as WrappedResponse
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.NetworkExecutor as HttpCallExecutor
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 检查书籍更新状态
 */
@OptIn(ExperimentalStdlibApi::class)
class CheckBookUpdateStateAction(private val art: ReaderViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // bookId is read once when invoke starts, so the request carries whatever id the view
        // model holds at that moment.
        val bookId = art.bookId
        val request = RequestCall(
            BodyRequest(
                "d0eaec4bad71bba8ea2bb91982e7c7fff4937e8dfdaa0aa6aad5603982f62ed6061ee09192dc235449b81573f5544f9803450c6f321c575cd0a07e87e63bf291",
                HttpMethod.POST
            )
        )
        request.add("bookId", bookId)
        // Unit maps to a plain Class, so the wrapped-response branch is not taken here and the
        // plain parser is used.
        val type = typeOf<Unit>().javaType
        // 外层包装响应时按内部类型解析
        val actualType = if (type is ParameterizedType && type.rawType === WrappedResponse::class.java) {
            type.actualTypeArguments[0] ?: type
        } else {
            type
        }
        val parser = ResponseParser<Unit>(actualType)
        val responseParser: Parser<Unit> = if (actualType != type) WrappedResponseParser(parser) else parser
        // The parsed result is ignored, and only the completion of await matters to the caller.
        HttpCallExecutor(request, responseParser).await()
    }
}
