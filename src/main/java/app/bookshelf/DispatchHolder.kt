/*
 * Sends a POST that carries one id as the encoded idList parameter. Once the call returns, it
 * clears the loading flag in BookErrorState and runs the follow-up action. The body type is Unit,
 * so only whether the call succeeds matters.
 */
package app.bookshelf

import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.http.NetworkExecutor
import app.net.http.ResponseWrapper
import json.toJson
import converter.WrappedConverter
import codec.ParamEncoder
import app.net.intercept.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

private class DispatchHolder(private val id:Int, private val state:BookErrorState, private val action:QueueDrainAction){
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val params = arrayListOf(id)
        val url = "d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93455cd5410ea0b3328142226bb60c6d24"
        val builder = BodyRequest(url, HttpMethod.POST)
        val call = RequestCall(builder)
        // The id list is turned into JSON, passed through ཏརཉབ and then through ParamEncoder
        // before it is stored as idList.
        val finalParam = ParamEncoder.encode(kotlin.jvm.internal.uf45uf5duf60uf46_2.ཏརཉབ(params.toJson()))
        if (builder.params == null) {
            builder.params = mutableMapOf()
        }
        builder.params["idList"] = finalParam
        val responseType = typeOf<Unit>().javaType
        // A ResponseWrapper type is parsed by its first type argument
        val parsedType = responseType.let {
            if (it is ParameterizedType && it.rawType == ResponseWrapper::class.java) {
                it.actualTypeArguments[0]
            } else {
                it
            }
        }
        val delegateConverter = ResponseParser(parsedType)
        // Unit has no type arguments, so parsedType equals responseType and the plain delegate
        // converter is used.
        val bodyConverter = if (parsedType == responseType) delegateConverter else WrappedConverter(delegateConverter)
        NetworkExecutor<Unit>(
            call,
            bodyConverter
        ).execute()
        // If execute throws, this line and the action are skipped, and loading keeps its old
        // value.
        state.loading.value = false
        action()
    }
}
