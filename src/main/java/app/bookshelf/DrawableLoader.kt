/*
 * Requests one column for a place code with a GET and posts the parsed result to BookApi's detail
 * LiveData. The expected type decides the converter. A ResponseWrapper type would be parsed by its
 * argument and wrapped, while any other type is parsed directly.
 */
package app.bookshelf

import com.ixtarex.world.model.AloofFrom
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.NetworkExecutor
import app.net.http.ResponseWrapper
import app.network2.ResponseParser as WrappedConverter
import app.net.intercept.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class DrawableLoader(private val placeCode:Int,
                      private val bookApi: BookApi) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val url = "d0eaec4bad71bba8ea2bb91982e7c7ff6e4f581c1f4454150036de64e504b8a962a96311eb598d2e458611582ae1287ddb04445dd2e53bbf19868957b3b80cd3"
        val builder = HttpRequestBuilder(url, HttpMethod.GET)
        val call = HttpCall(builder)
        // Both query values go onto the call, not the builder. homepageCode is fixed at 200, and
        // placeCode comes from the constructor.
        RequestParams.addParam(call, "homepageCode", 200)
        RequestParams.addParam(call, "placeCode", placeCode)
        val responseType = typeOf<AloofFrom.Column>().javaType
        // A ResponseWrapper type is parsed by its first type argument
        val parsedType = responseType.let {
            if (it is ParameterizedType && it.rawType == ResponseWrapper::class.java) {
                it.actualTypeArguments[0]
            } else {
                it
            }
        }
        val delegateConverter = ResponseParser<AloofFrom.Column>(parsedType)
        // AloofFrom.Column is named without type arguments, so the plain delegate parser is chosen
        // here.
        val bodyConverter = if (parsedType == responseType) delegateConverter else WrappedConverter(delegateConverter)
        val result = NetworkExecutor<AloofFrom.Column>(
            call,
            bodyConverter
        ).execute()
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        bookApi.detailData.postValue(result)
    }
}
