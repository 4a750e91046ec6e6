/*
 * Fetches recommended books for bookId with a GET request and hands the parsed list to callback.
 * It builds the call, adds bookId as a parameter, derives the expected body type, picks a parser
 * for it and executes the call.
 */
package app.read.viewmodel

import app.net.intercept.ResponseParser
import app.network2.ResponseParser as BodyConverter
import com.ixtarex.world.model.PhoneticSymbol
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class QuitRecommendFetcher(
    val bookId: Int,
    val callback: (List<PhoneticSymbol>) -> Unit
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val call = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff90b5ee63fad72f2371e0d60b29850d3b6848788e2a7256c86d650b0d4eabcedb", HttpMethod.GET))
        RequestParams.addParam(call, "bookId", bookId)
        // typeOf keeps the generic argument, so the parser gets List<PhoneticSymbol> rather than a
        // raw List.
        val type = typeOf<List<PhoneticSymbol>>().javaType
        // A ResponseWrapper<T> is parsed through its inner type T
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResponseWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val responseParser = ResponseParser<List<PhoneticSymbol>>(actualType)
        val executor = NetworkExecutor<List<PhoneticSymbol>>(
            call,
            if (actualType != type) BodyConverter(responseParser) else responseParser
        )
        val result = executor.execute()
        // The callback runs only after execute returns; a failed request throws and skips it.
        callback(result)
    }
}
