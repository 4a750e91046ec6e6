/*
 * Reports that an item was shown, building the same kind of POST request as clickReport but with
 * showType 1, showTime and its own URL, and reading the reply as Boolean. With isFirst set, ids
 * already in bannerList are skipped, so that list is state shared across calls and decides whether
 * a request goes out at all.
 */
package app.fiscal

import app.net.http.HttpCall as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as RequestCall
import app.net.http.formatUrl
import app.net.intercept.ResponseParser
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

suspend fun AppContext.showReport(
    id: Int, isFirst: Boolean
) {
    // when requested, each id is reported only once
    if (isFirst) {
        // Ids are stored as strings, so id 7 is matched by "7"; calls with isFirst false neither
        // check nor add an id.
        if (bannerList.contains(id.toString())) return
        // The id is recorded before the request is sent, so a later isFirst call for it returns
        // early even if this send fails.
        bannerList.add(id.toString())
    }
    val json = JsonObject()
    json.addProperty("foreignId", id)
    json.addProperty("userId", IncomingInspection.getUserId())
    json.addProperty("showType", 1)
    json.addProperty("showTime",
        DateUtil.getFormatDate(
            "yyyy-MM-dd HH:mm:ss"
        ).format(
            Date(
                System.currentTimeMillis()
            )
        ))
    val url = formatUrl("c70c675cb62a9dce2e7ca95e39756143ccc28add0f44c5e1f9469c0c7eb2b2fb054c4646ef57bd78980b5199bb6e62c9", *arrayOf())
    val call = RequestCall(url, HttpMethod.POST)
    val request = BodyRequest(call)
    json.entrySet().forEach { request.add(it.key, it.value) }
    val type: Type = TypeResolver.resolve(typeOf<Boolean>())
    // a ResponseWrapper<T> is parsed by its payload type
    val dataType: Type = (type as? ParameterizedType)
        ?.takeIf { it.rawType == ResponseWrapper::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val responseParser = ResponseParser<Boolean>(dataType)
    val parser: Parser<Boolean> = if (dataType != type) WrappingParser(responseParser) else responseParser
    NetworkExecutor(request, parser).execute()
}
