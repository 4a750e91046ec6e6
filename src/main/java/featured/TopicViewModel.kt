/*
 * Fetches topics page by page with a limit and an integer offset, and posts each page with a
 * has-more flag to topicsLiveData. The offset advances only after a full page. Repeated calls
 * therefore request the next page until a short page arrives, and after that they return the same
 * tail. Errors only show a toast.
 */
package featured

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.ToastUtil2
import app.extensions.rxHttpRequest
import app.net.http.NetworkExecutor
import app.network2.BodyConverter
import app.network2.ResponseParser as ResponseWrapperConverter
import app.net.intercept.ResponseParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.ResponseWrapper
import com.ixtarex.world.model.Topic
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.net.http.ErrorCodeParser

class TopicViewModel: BaseViewModel() {

    @JvmField
    var offset = 0
    val pageSize = 20

    val topicsLiveData: MutableLiveData<Pair<Boolean, List<Topic>>> = MutableLiveData()

    @OptIn(ExperimentalStdlibApi::class)
    fun loadTopics() {
        rxHttpRequest {
            requestBlock = {
                val request = HttpRequestBuilder(RequestParams("d0eaec4bad71bba8ea2bb91982e7c7ff764fa67391cdbef381ecb04810d8003a29edf698b70ba2107f7a1e1762838e8e", HttpMethod.GET))
                HttpCall.add(request, "limit", pageSize)
                HttpCall.add(request, "offset", offset)
                // 若返回类型外层包裹了 ResponseWrapper，则按其内部类型解析
                val type = typeOf<MutableList<Topic>>().javaType
                val actualType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
                    type.actualTypeArguments[0]
                } else {
                    null
                } ?: type
                val parser = ResponseParser<Any>(actualType)
                val converter: BodyConverter<Any> = if (actualType != type) ResponseWrapperConverter(parser) else parser
                @Suppress("UNCHECKED_CAST")
                val list = NetworkExecutor(request, converter).await() as List<Topic>
                if (list.size >= pageSize) {
                    offset += pageSize
                }
                val hasMore = list.size >= pageSize
                topicsLiveData.value = Pair(hasMore, list)
            }
            // Leaves topicsLiveData untouched, so observers get no signal on failure.
            onError = {
                ToastUtil2.show(ErrorCodeParser.parse(it))
            }
        }
    }
}
