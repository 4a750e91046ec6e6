/*
 * Sends a GET request carrying navCode=1, parses the reply into a mutable list of
 * PulmonaryEmbolism and posts it to taskList. The converter is a SimpleParser over the body type,
 * wrapped in a ResponseParser only when the declared type is a ResponseWrapper, and
 * NetworkExecutor then runs the request with it.
 */
package pribeno.viewmodel

import app.net.http.NetworkExecutor
import app.net.http.HttpRequestBuilder as HttpManager
import app.net.http.HttpMethod
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpRequestBuilder as NoBodyRequest
import app.net.intercept.ResponseParser as SimpleParser
import app.net.http.ResponseWrapper
import app.network2.BodyConverter
import app.network2.ResponseParser
import com.ixtarex.world.model.PulmonaryEmbolism
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads the welfare task list and posts it to [ComprehensiveNationalStrength.taskList].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ComprehensiveNationalStrength.loadPribeNoList() {
    // The argument array is empty, so the format step is skipped and the URL string is used
    // exactly as written.
    val __formatArgs = arrayOf<Any>()
    var __url = "c70c675cb62a9dce2e7ca95e39756143c6f3698a72d56651315045fd5b0a6859"
    if (__formatArgs.isNotEmpty()) {
        __url = String.format(__url, *__formatArgs)
    }
    val __spec = HttpRequestBuilder(NoBodyRequest(__url, HttpMethod.GET))
    HttpManager.addParam(__spec, "navCode", 1)
    // The reified typeOf keeps the generic argument, so this yields a ParameterizedType whose raw
    // type is java.util.List.
    val __appliedType = typeOf<MutableList<PulmonaryEmbolism>>().javaType
    // A type declared as ResponseWrapper<T> is parsed as its body type T
    val __bodyType: Type = (if (__appliedType is ParameterizedType && __appliedType.rawType == ResponseWrapper::class.java) {
        __appliedType.actualTypeArguments[0]
    } else {
        null
    }) ?: __appliedType
    var __converter: BodyConverter<MutableList<PulmonaryEmbolism>> = SimpleParser<MutableList<PulmonaryEmbolism>>(__bodyType)
    // For MutableList of PulmonaryEmbolism the raw type is List, not ResponseWrapper, so both
    // types match and the plain SimpleParser is kept.
    if (__bodyType != __appliedType) {
        __converter = ResponseParser<MutableList<PulmonaryEmbolism>>(__converter as SimpleParser<MutableList<PulmonaryEmbolism>>)
    }
    val __executor = NetworkExecutor<MutableList<PulmonaryEmbolism>>(__spec, __converter)
    taskList.postValue(__executor.execute())
}
