/*
 * Loads pages of a job feed using a cursor made of a float offset and the last book id, both taken
 * from each response. A refresh clears the cursor. Each request sends the place and homepage
 * codes, the limit and the cursor, parses the body as CurrentJob, and posts it together with the
 * refresh flag. Failures are shown as a toast and are also written to the toast LiveData.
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
import com.ixtarex.world.model.CurrentJob
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.net.http.ErrorCodeParser

class SaltwaterFishViewModel : BaseViewModel() {

    var placeCode = 0
    var homepageCode = 0
    /**
     * Null means the first page, so the offset parameter is left out of the request.
     */
    var offset: Float? = null
    val limit = 50
    var bookId = 0
    val jobLiveData = MutableLiveData<Pair<Boolean, CurrentJob>>()


    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            offset = null
            bookId = 0
        }
        rxHttpRequest {
            requestBlock = {
                val request = HttpRequestBuilder(RequestParams("d0eaec4bad71bba8ea2bb91982e7c7ffadc568014e7aa2f02f06e1db132ac0a9d5066cf0224beaff992bf50151f26d0b", HttpMethod.GET))
                HttpCall.add(request, "bookId", bookId)
                HttpCall.add(request, "homepageCode", homepageCode)
                HttpCall.add(request, "limit", limit)
                HttpCall.add(request, "placeCode", placeCode)
                offset?.let { HttpCall.add(request, "offset", it) }
                // 若返回类型外层包裹了 ResponseWrapper，则按其内部类型解析
                val type = typeOf<CurrentJob>().javaType
                val actualType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
                    type.actualTypeArguments[0]
                } else {
                    null
                } ?: type
                val parser = ResponseParser<Any>(actualType)
                val converter: BodyConverter<Any> = if (actualType != type) ResponseWrapperConverter(parser) else parser
                val job = NetworkExecutor(request, converter).await() as CurrentJob
                offset = job.offset
                if (!job.bookInfoItems.isNullOrEmpty()) {
                    bookId = job.bookInfoItems.last().bookId
                }
                jobLiveData.value = Pair(isRefresh, job)
            }
            onError = {
                ToastUtil2.show(ErrorCodeParser.parse(it))
                toast.value = ErrorCodeParser.parse(it)
            }
        }
    }
}
