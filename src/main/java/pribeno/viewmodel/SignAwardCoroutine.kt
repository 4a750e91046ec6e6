/*
 * Sends a POST with no parameters added, parses the reply as SatisfyOneself and posts only its
 * awardList to awardList. It picks the converter the same way as the list loader: a SimpleParser
 * over the unwrapped body type, wrapped by a ResponseParser when the declared type is a
 * ResponseWrapper.
 */
package pribeno.viewmodel

import app.net.http.NetworkExecutor
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.intercept.ResponseParser as SimpleParser
import app.net.http.ResponseWrapper
import app.network2.BodyConverter
import app.network2.ResponseParser
import com.ixtarex.world.model.SatisfyOneself
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Receives the sign award and posts its award list to [ComprehensiveNationalStrength.awardList].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ComprehensiveNationalStrength.signAward() {
    val __formatArgs = arrayOf<Any>()
    var __url = "c70c675cb62a9dce2e7ca95e397561436d60605b7a5a150076012bf1eb877fdc"
    if (__formatArgs.isNotEmpty()) {
        __url = String.format(__url, *__formatArgs)
    }
    val __spec = RequestCall(BodyRequest(__url, HttpMethod.POST))
    // SatisfyOneself has no type arguments, so this gives a plain Class and the ParameterizedType
    // test below fails.
    val __appliedType = typeOf<SatisfyOneself>().javaType
    // A type declared as ResponseWrapper<T> is parsed as its body type T
    val __bodyType: Type = (if (__appliedType is ParameterizedType && __appliedType.rawType == ResponseWrapper::class.java) {
        __appliedType.actualTypeArguments[0]
    } else {
        null
    }) ?: __appliedType
    // Because bodyType equals appliedType here, the check below is false and this SimpleParser is
    // used unwrapped.
    var __converter: BodyConverter<SatisfyOneself> = SimpleParser<SatisfyOneself>(__bodyType)
    if (__bodyType != __appliedType) {
        __converter = ResponseParser<SatisfyOneself>(__converter as SimpleParser<SatisfyOneself>)
    }
    val __executor = NetworkExecutor<SatisfyOneself>(__spec, __converter)
    // Only the awardList property of the parsed result is posted, and the rest of the response is
    // not kept.
    awardList.postValue(__executor.execute().awardList)
}
