/*
 * Fetches recommended books for bookId with a GET request and stores the items of the parsed
 * FigureFor<HailFrom> in viewModel.hailFromList. The call carries bookId as a parameter, and the
 * body type is derived at runtime to choose a parser.
 */
package app.read.viewmodel

import app.net.intercept.ResponseParser
import app.network2.ResponseParser as BodyConverter
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.HailFrom
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RecommendBookLoader(
    val bookId: Int,
    val viewModel: BookDetailState
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val call = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff758b6b1075eef4d5da505c2d19012e6c04fe9719be541d5ebeae017be8052f78", HttpMethod.GET))
        RequestParams.addParam(call, "bookId", bookId)
        // typeOf keeps the HailFrom argument, so the parser can build typed items rather than raw
        // objects.
        val type = typeOf<FigureFor<HailFrom>>().javaType
        // A ResponseWrapper<T> is parsed through its inner type T
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResponseWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val responseParser = ResponseParser<FigureFor<HailFrom>>(actualType)
        // BodyConverter is used only if FigureFor's raw class is ResponseWrapper and its inner
        // type was taken; otherwise the parser reads the body directly.
        val executor = NetworkExecutor<FigureFor<HailFrom>>(
            call,
            if (actualType != type) BodyConverter(responseParser) else responseParser
        )
        val result = executor.execute()
        // Only the items list is kept; an exception from execute leaves hailFromList unchanged.
        viewModel.hailFromList.value = result.items
    }
}
