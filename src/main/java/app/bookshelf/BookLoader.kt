/*
 * Loads ConservativeGovernment data with a GET request and stores the parsed result in the view
 * model's governmentInfo. The request builder is wrapped in an HttpCall, and sortType 1 is added
 * to that call. The response type is resolved before execution so the matching converter can be
 * chosen. The class is a suspend lambda, so it must be invoked inside a coroutine.
 */
package app.bookshelf

import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.intercept.ResponseParser
import app.network2.ResponseParser as WrappedBodyConverter
import app.net.http.TypeResolver
import app.net.http.ResponseWrapper
import com.ixtarex.world.model.ConservativeGovernment
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

class BookLoader(private val viewModel: BookshelfViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        val info = viewModel.governmentInfo
        val formatArgs = arrayOf<Any?>()
        val url = if (formatArgs.isEmpty()) {
            "d0eaec4bad71bba8ea2bb91982e7c7ffbc3dd84056b34b5b9f9fcbcf46ad624d3fc371fbfd0b486e39c83e4c7ec8ed9a"
        } else {
            String.format("d0eaec4bad71bba8ea2bb91982e7c7ffbc3dd84056b34b5b9f9fcbcf46ad624d3fc371fbfd0b486e39c83e4c7ec8ed9a", *formatArgs)
        }
        val HttpRequestBuilder = HttpRequestBuilder(url, HttpMethod.GET)
        val call = HttpCall(HttpRequestBuilder)
        // The parameter is attached to the call rather than the builder, and this happens before
        // the call is executed below.
        RequestParams.addParam(call, "sortType", 1)

        val raw = TypeResolver.resolve(typeOf<ConservativeGovernment>())
        // 包装类型时按内层类型解析，再由包装转换器还原
        val actual = if (raw is ParameterizedType && raw.rawType == ResponseWrapper::class.java) {
            raw.actualTypeArguments[0]
        } else {
            null
        }
        val type = actual ?: raw
        val parser = ResponseParser<ConservativeGovernment>(type)
        // A type that differs from raw means the declared type was ResponseWrapper<T>. The parser
        // then reads T, and WrappedBodyConverter rebuilds the wrapper; for example,
        // ResponseWrapper<X> is parsed as X.
        val converter = if (type != raw) WrappedBodyConverter(parser) else parser

        val result = NetworkExecutor(call, converter).execute()
        // Publishes to governmentInfo only after execute returns; if it throws, the previous value
        // stays.
        info.value = result
    }
}
