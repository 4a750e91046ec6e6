/*
 * Posts an order id to a fixed endpoint and hands the parsed string response to onResult. post()
 * builds a POST call with orderId and an empty paymentMethod, chooses a parser for the requested
 * type, and awaits the result. Any exception from the call propagates, and onResult is then not
 * invoked.
 */
package app.fiscal

import app.net.intercept.ResponseParser
import app.net.http.HttpCall as RequestCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.NetworkExecutor as CallAwait
import app.net.http.ResponseWrapper as ApiResponse
import app.network2.ResponseParser as WrappedResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class OrderPoster(private val orderId: String, private val onResult: (String?) -> Unit) {
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(Exception::class)
    suspend fun post() {
        val call = RequestCall(
            BodyRequest("c70c675cb62a9dce2e7ca95e3975614317f7242f52e47eb5037f4a22c12303f27b090aebac2b9a69d41e34135a43b566", HttpMethod.POST)
        ).also {
            RequestCall.addParam(it, "orderId", orderId)
            RequestCall.addParam(it, "paymentMethod", "")
        }
        val responseType = typeOf<String>().javaType
        // This unwraps ApiResponse<T> to T. With String requested, responseType is not
        // parameterized, so valueType equals responseType and baseParser is used directly.
        val valueType =
            if (responseType is ParameterizedType && responseType.rawType === ApiResponse::class.java) {
                responseType.actualTypeArguments[0]
            } else {
                responseType
            }
        val baseParser = ResponseParser<String?>(valueType)
        // A requested ApiResponse<T> is parsed as T and wrapped back
        val parser = if (valueType != responseType) WrappedResponseParser(baseParser) else baseParser
        val res = CallAwait(call, parser).await() as String?
        onResult(res)
    }
}
