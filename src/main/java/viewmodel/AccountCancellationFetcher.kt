/*
 * Fetches account cancellation information with a GET request and passes the parsed result, which
 * may be null, to the given dispatcher. The request builder feeds an HttpCall, the reflected
 * AdaptiveFaculty type picks the body parser, and NetworkExecutor runs the call through that
 * parser. The dispatcher is invoked only after execute returns.
 */
package viewmodel

import app.callbacks.CallbackDispatcher
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.NetworkExecutor
import app.network2.BodyConverter as TypedBodyConverter
import app.net.http.ResponseWrapper
import app.net.http.TypeResolver
import com.ixtarex.world.model.AdaptiveFaculty
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

suspend fun BurnPreventer.getAccountCancellationInfo(entry: CallbackDispatcher) {
    val builder = HttpRequestBuilder(
        url = "c70c675cb62a9dce2e7ca95e39756143eb8871879dcdd2eafde7483192b74834ace8d566a50030fe93b97911fbaec66107edc62b8cadc2dd1f50d42c28fb121c",
        method = HttpMethod.GET
    )
    val call = HttpCall(builder)
    @Suppress("UNCHECKED_CAST")
    val kind: Type = TypeResolver.resolve(typeOf<AdaptiveFaculty>())
    // A ResponseWrapper<T> is parsed as T and wrapped back afterwards
    @Suppress("UNCHECKED_CAST")
    val resolvedType: Type = if (kind is ParameterizedType && kind.rawType == ResponseWrapper::class.java) {
        kind.actualTypeArguments[0]
    } else {
        kind
    }
    @Suppress("UNCHECKED_CAST")
    val rawParser: BodyConverter =
        app.net.intercept.ResponseParser<Any?>(resolvedType) as BodyConverter
    @Suppress("UNCHECKED_CAST")
    val converter: BodyConverter = if (resolvedType != kind) {
        // The two types differ only when the wrapper was stripped, so this branch puts the
        // network2 parser around the inner parser; otherwise the inner parser is used as is.
        app.network2.ResponseParser<Any?>(rawParser as app.net.intercept.ResponseParser<*>)
    } else {
        rawParser
    }
    // The nullable cast lets a null result reach the dispatcher.
    val executor = NetworkExecutor(call, converter)
    @Suppress("UNCHECKED_CAST")
    val response = executor.execute() as AdaptiveFaculty?
    entry.invoke(response)
}

private typealias BodyConverter = TypedBodyConverter<Any?>
