/*
 * Reports a click on an item: a JSON object holding the item id, the current user id, click type 1
 * and the local time as yyyy-MM-dd HH:mm:ss is copied into a POST request to a formatted URL. The
 * reply is read as Boolean; if the resolved response type is a ResponseWrapper, its payload type
 * is parsed and a wrapping parser handles the envelope.
 */
package app.fiscal

import app.net.intercept.ResponseParser
import app.net.http.HttpCall as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as RequestCall
import app.net.http.formatUrl
import app.profile.provider.IncomingInspection
import com.ixtarex.world.util_code.DateUtil
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date
import kotlin.reflect.typeOf
import app.net.http.TypeResolver
import app.net.http.NetworkExecutor
import kotlinx.coroutines.CoroutineScope as AppContext
import app.net.http.ResponseWrapper
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappingParser

suspend fun AppContext.clickReport(
    id: Int
) {
    val json = JsonObject()
    json.addProperty("foreignId", id)
    json.addProperty("userId", IncomingInspection.getUserId())
    json.addProperty("clickType", 1)
    json.addProperty("clickTime",
        DateUtil.getFormatDate(
            "yyyy-MM-dd HH:mm:ss"
        ).format(
            Date(
                System.currentTimeMillis()
            )
        ))
    val url = formatUrl("c70c675cb62a9dce2e7ca95e3975614369665b87fcacd7308a7d692e2d2877b351fb9dd493c09782244c29ed920ab2fa", *arrayOf())
    val call = RequestCall(url, HttpMethod.POST)
    val request = BodyRequest(call)
    // Each JSON entry becomes one request field, so the four properties above are sent as separate
    // keys.
    json.entrySet().forEach { request.add(it.key, it.value) }
    val type: Type = TypeResolver.resolve(typeOf<Boolean>())
    // a ResponseWrapper<T> is parsed by its payload type
    val dataType: Type = (type as? ParameterizedType)
        ?.takeIf { it.rawType == ResponseWrapper::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val responseParser = ResponseParser<Boolean>(dataType)
    // The two types differ only when unwrapping happened: for example ResponseWrapper<Boolean>
    // gives dataType Boolean, so WrappingParser is used.
    val parser: Parser<Boolean> = if (dataType != type) WrappingParser(responseParser) else responseParser
    NetworkExecutor(request, parser).execute()
}
