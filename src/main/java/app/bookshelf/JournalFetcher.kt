/*
 * Loads a journal over the network and hands its items to the dialog's model. fetch builds a GET
 * request for a fixed URL with a navCode parameter. It then resolves the response type, unwrapping
 * it from ResponseWrapper when the type is wrapped, and picks a converter to match. Last, it
 * awaits the call and writes the result's items to viewModel.items.
 */
package app.bookshelf

import app.net.intercept.ResponseParser
import app.net.http.NetworkExecutor as NetworkCall
import app.net.http.TypeResolver
import com.ixtarex.world.model.CoreJournal
import app.network2.ResponseParser as ConverterWrapper
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as HttpRequest
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import app.net.http.ResponseWrapper

class JournalFetcher(private val viewModel: ItemDialog) {
    suspend fun fetch() {
        val formatArgs = arrayOf<Any?>()
        // While formatArgs is empty, the literal is used unchanged; String.format runs only once
        // arguments are added, and the literal's format specifiers must then match them.
        val url = if (formatArgs.isEmpty()) {
            "c70c675cb62a9dce2e7ca95e39756143cd62a5d9eddf04717ec238642c704c4dca97c142b862d30db32d9b1188563e85"
        } else {
            String.format(
                "c70c675cb62a9dce2e7ca95e39756143cd62a5d9eddf04717ec238642c704c4dca97c142b862d30db32d9b1188563e85",
                *formatArgs
            )
        }
        val request = HttpRequestBuilder(HttpRequest(url, HttpMethod.GET))
        RequestParams.add(request, "navCode", 1)
        val type: Type = TypeResolver.toJavaType(typeOf<CoreJournal>())
        // Parse the payload type when the declared type is wrapped in a response envelope
        val actualType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == ResponseWrapper::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResponseParser<CoreJournal>(actualType)
        // ConverterWrapper is applied only when the envelope type was stripped, so the parser
        // always sees just the payload type; otherwise the bare parser is used.
        val converter = if (actualType != type) ConverterWrapper(parser) else parser
        // items is written only after await returns a journal, so fetch must be called from a
        // coroutine.
        val journal = NetworkCall(request, converter).await()
        viewModel.items.value = journal.items
    }
}
