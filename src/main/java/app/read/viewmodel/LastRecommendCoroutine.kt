/*
 * Loads the recommendations for a book with a GET request and parses the body as
 * FigureFor<IgnoreAll>. It then replaces ListStore.items with the returned items and passes the
 * same items to onResult. Which parser is used depends on whether the requested type is wrapped in
 * ResponseWrapper.
 */
package app.read.viewmodel

import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.IgnoreAll
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder

import app.net.intercept.ResponseParser as BodyConverter
import app.network2.ResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LastRecommendCoroutine(private val bookId: Int, private val viewModel: ListStore, private val onResult: (List<IgnoreAll>) -> Unit) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val call = HttpCall(
            HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff1b42b08d9c487f18c260176ce8a0a1ebcefb08568dcf3d22e160925bb80adb4f", HttpMethod.GET)
        ).apply { addParam("bookId", bookId) }

        // typeOf keeps the generic argument, so the reflected Type can be a ParameterizedType
        // whose raw type is compared below.
        val type: Type = typeOf<FigureFor<IgnoreAll>>().javaType
        // A wrapped response type is parsed by its inner payload type
        val innerType: Type = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResponseWrapper::class.java }
            ?.actualTypeArguments?.get(0)
            ?: type
        val converter = BodyConverter<FigureFor<IgnoreAll>>(innerType)
        // innerType differs from type only when the raw class is ResponseWrapper. In that case
        // ResponseParser wraps the converter; otherwise the converter parses the body directly.
        val parser = if (innerType != type) ResponseParser(converter) else converter

        val response: FigureFor<IgnoreAll> = NetworkExecutor(call, parser).await()
        // Clearing first leaves items holding only this response's entries.
        viewModel.items.clear()
        viewModel.items.addAll(response.items)
        onResult.invoke(response.items)
    }
}
