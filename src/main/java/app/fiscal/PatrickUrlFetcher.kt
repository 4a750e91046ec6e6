/*
 * Sends a POST to the address from transferString with the order id as a parameter, waits for the
 * response parsed as a String, and passes it to the callback. The suspend call ends only after the
 * request finishes.
 */
package app.fiscal

import app.net.http.HttpCall as RequestCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.NetworkExecutor as CallAwait
import app.net.http.ResponseWrapper as GotoPayCoroutine
import app.net.http.transferString
import app.network2.ResponseParser as ConverterWrapper
import app.net.intercept.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts the order id and hands the returned string to [callback].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun fetchPatrickUrl(orderId: String, callback: (String?) -> Unit) {
    val p0 = "c70c675cb62a9dce2e7ca95e39756143c98976db6a4a022c219fe9b69a5ddf162b9e01d5d778b901e6b3398a2e4be7ff"
    val requestCall = RequestCall(
        BodyRequest(p0.transferString(), HttpMethod.POST)
    )
    RequestCall.addParam(requestCall, "orderId", orderId)
    val type = typeOf<String>().javaType
    // typeOf<String> gives a plain Class, not a ParameterizedType, so parserType equals type and
    // the bare ResponseParser is used. The ResponseWrapper unwrapping only applies to generic
    // types.
    val parserType = if (type is ParameterizedType) {
        if (type.rawType == GotoPayCoroutine::class.java) {
            type.actualTypeArguments[0]
        } else type
    } else type

    val convert = ResponseParser<Any>(parserType!!)

    // The cast to String throws if await returns null or another type, and then the callback is
    // never called.
    val result = CallAwait(
        requestCall, if (parserType == type) convert else ConverterWrapper(convert)
    ).await() as String

    callback(result)
}
