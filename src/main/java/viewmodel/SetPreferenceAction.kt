/*
 * Sends the given ids as a JSON-encoded field in a POST request, executes it with a parser chosen
 * for a Unit result, then logs an analytics event and marks the view model finished. The steps run
 * in order inside one suspend call, so if execute throws, finished is not set.
 */
package viewmodel

import app.analytics.Analytics
import app.analytics.Analytics as Analytics2
import app.network2.BodyConverter
import app.net.http.NetworkExecutor
import extensions.toIdList
import app.net.intercept.ResponseParser
import app.network2.ResponseParser as WrapperResponseParser
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import util.Json
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SetPreferenceAction(
    private val ids: ArrayList<Int>,
    private val transfer: IndustrialHygieneViewModel
):suspend () -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke() {
        val amount = BodyRequest("c70c675cb62a9dce2e7ca95e3975614310048e164809638de874c07f5df63216642facb2b02c8863322ff8a3878aa73e",HttpMethod.POST)
        val userId = RequestCall(amount)
        // The id list is converted and serialized to a JSON string under the tagIdList key.
        amount.add("tagIdList", Json.encode(ids.toIdList()))
        val type: Type = typeOf<Unit>().javaType
        // A ResponseWrapper<T> result is parsed as T and wrapped afterwards
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
        val bodyConverter = ResponseParser<Unit>(actualType)
        // For Unit the reflected type is not parameterized, so actualType equals type and the
        // plain parser is used without the wrapper.
        val parser: BodyConverter<Unit> = if (actualType != type) WrapperResponseParser(bodyConverter) else bodyConverter
        NetworkExecutor(userId, parser).execute()
        Analytics2.log("ReadingReference", "click","completed")
        Analytics.log("ReadingReference", "click","completed")
        // LiveData.setValue must be called on the main thread.
        transfer.finished.value = true
    }
}
