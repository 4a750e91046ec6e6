/*
 * Runs a keyword search as a GET request and stores the result in the view model. It first works
 * out the generic response type and picks a parser for it. The result is then awaited, and the
 * keyword and its items go into strayAnimalsCache as a pair.
 */
package app.callback

import app.net.intercept.ResponseParser
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.StrayAnimals
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpCall as RequestParams
import app.net.http.NetworkExecutor
import app.network2.BodyConverter as TypedResponseParser
import app.network2.ResponseParser as WrappedResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf and javaType are experimental standard library calls and need this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun searchHint(keyword: String,viewModel: SearchViewModel){
    val request = HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ffe5f21d56cdad72b5d6190b4ba7994e721aaf107595f0cbd5597afbbee83b04f1", HttpMethod.GET)
    val call = HttpCall(request)
    // RequestParams is an alias of HttpCall, so this attaches the keyword parameter to the call.
    RequestParams.put(call, "keyword", keyword)
    // typeOf keeps the generic arguments, so the parser sees StrayAnimals rather than a bare
    // FigureFor.
    val typeToken = typeOf<FigureFor<StrayAnimals>>().javaType
    // A ResponseWrapper<T> is parsed as its inner type T
    val actualType = if (typeToken is ParameterizedType &&
        typeToken.rawType == ResponseWrapper::class.java
    ) {
        typeToken.actualTypeArguments[0]
    } else {
        typeToken
    }
    val responseParser = ResponseParser<Any>(actualType)
    // The wrapping parser is used only when the unwrapping step above changed the type.
    val finalParser: TypedResponseParser<out Any> = if (actualType != typeToken) {
        WrappedResponseParser<Any>(responseParser)
    } else {
        responseParser
    }
    val executor = NetworkExecutor(call, finalParser)
    val searchResult = executor.await() as FigureFor<StrayAnimals>
    // The keyword is stored beside the items, so the cached list stays matched to the query that
    // produced it.
    viewModel.strayAnimalsCache.value = Pair(keyword, searchResult.items)
}
