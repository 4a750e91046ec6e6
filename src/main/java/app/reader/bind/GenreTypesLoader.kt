/*
 * Fetches every genre with a GET request carrying type=1 and parses the body into
 * FigureFor<EthnicCulture>. It then stores the items in the view model's cultures LiveData. It is
 * a suspend function, run by GenreViewModel.initGenres inside rxHttpRequest.
 */
package app.reader.bind

import com.ixtarex.world.model.EthnicCulture
import com.ixtarex.world.model.FigureFor
import app.net.http.NetworkExecutor as RequestExecutor
import app.net.http.HttpMethod
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.network2.ResponseParser as ConvertingParser
import app.network2.BodyConverter as Parser
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as WrappedResponse
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenreTypesLoader(private val viewModel: GenreViewModel) {

    /**
     * 获取所有流派
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val cultures = viewModel.cultures
        // 仅在有参数时格式化地址
        val args = arrayOf<Any>()
        var url = "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc942cd4398362a139070fb0c723f341d0885884318d4c44ff745be0a28c4714941"
        // With args empty the URL is used as written, and a literal % in it is not treated as a
        // format specifier.
        if (args.isNotEmpty()) {
            url = String.format(url, *args)
        }
        val builder = HttpRequestBuilder(RequestParams(url, HttpMethod.GET))
        builder.add("type", 1)
        // typeOf keeps the generic argument, so the parser knows the element type as well as the
        // outer class.
        val type = typeOf<FigureFor<EthnicCulture>>().javaType
        // 外层为 WrappedResponse 时取其实际数据类型
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == WrappedResponse::class.java }
            ?.actualTypeArguments?.get(0)
            ?: type
        val responseParser = ResponseParser<Any>(actualType)
        // The converting parser is used only when the wrapper was stripped, that is, when
        // actualType differs from type.
        val parser: Parser<Any> = if (actualType != type) ConvertingParser(responseParser) else responseParser
        @Suppress("UNCHECKED_CAST")
        val result = RequestExecutor(builder, parser).await() as FigureFor<EthnicCulture>
        cultures.value = result.items
    }
}
