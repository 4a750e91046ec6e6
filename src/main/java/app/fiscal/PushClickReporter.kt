/*
 * Reports a push click by sending a POST with the current userId and the emailRecordId from
 * params. It sends nothing when that id is missing or empty. The Boolean response is awaited and
 * then thrown away, so callers see only completion or an exception.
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
import app.profile.provider.IncomingInspection
import app.util.StringUtils
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun reportPushClick(params: HashMap<String, String>) {
    // A missing key becomes an empty string, so the empty check below covers both cases.
    val emailRecordId = params["emailRecordId"] ?: ""
    if (StringUtils.isEmpty(emailRecordId)) return
    val audioEffectsName = IncomingInspection.userId

    val p0 = "c70c675cb62a9dce2e7ca95e397561437fb6853688872ff2f137c314b87ae800b5a54ae14c180f6a4ace0318bb5ede71"
    val requestCall = RequestCall(
        BodyRequest(p0.transferString(), HttpMethod.POST)
    )
    RequestCall.addParam(requestCall, "userId", audioEffectsName)
    RequestCall.addParam(requestCall, "emailRecordId", emailRecordId)
    // Boolean is not a ParameterizedType, so the plain ResponseParser is chosen below.
    val type = typeOf<Boolean>().javaType
    val parserType = if (type is ParameterizedType) {
        if (type.rawType == GotoPayCoroutine::class.java) {
            type.actualTypeArguments[0]
        } else type
    } else type

    val convert = ResponseParser<Any>(parserType!!)

    // Nothing here catches exceptions from await, so they reach the caller.
    CallAwait(
        requestCall, if (parserType == type) convert else ConverterWrapper(convert)
    ).await()

}
