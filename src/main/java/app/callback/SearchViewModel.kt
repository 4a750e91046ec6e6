/*
 * Runs a paged search and publishes each page to the screen, keeping the paging state between
 * calls. search resets the offset on refresh, remembers the key and type for loadMore, and sends a
 * GET request with keyword, type, limit and offset. After the response arrives it advances the
 * offset, decides whether more pages exist, and posts the refresh flag, trimmed keyword and page
 * items to searchResults. request starts a separate searchHint call, and failures from search are
 * written to message.
 */
package app.callback

import app.base2.BaseViewModel
import app.livedata.VersionedLiveDataImpl
import app.extensions.rxHttpRequest
import app.net.http.ErrorCodeParser
import app.net.http.NetworkExecutor as HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as HttpRequest
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpCall as RequestParams
import app.net.intercept.ResponseParser
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.StrayAnimals
import com.ixtarex.world.model.SuccessiveElimination
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import app.net.http.ResponseWrapper

class SearchViewModel : BaseViewModel() {

    val strayAnimalsCache = VersionedLiveDataImpl<Pair<String, List<StrayAnimals>>>()

    /**
     * The Boolean is the refresh flag from search, the String is the trimmed keyword, and the List
     * holds only the current page's items.
     */
    val searchResults = VersionedLiveDataImpl<Triple<Boolean, String, List<SuccessiveElimination>>>()

    var offset: Int? = 0   // 翻页参数，返回列表的下一个item编号
    val pageSize = 20   // 每页显示数量

    var hasMore = true  // 是否有下一页

    var lastKey = ""
    var lastType = 0
    // The search error shown by the screen (DispatchLambda 0 writes it).
    val errorMessage get() = message

    fun request(keyword: String) {
        rxHttpRequest { requestBlock = { searchHint(keyword, this@SearchViewModel) } }
    }

    /**
     * Repeats the last key and type with refresh false, so the next page continues from the stored
     * offset. Once hasMore is false this does nothing.
     */
    fun loadMore() {
        if (hasMore) search(lastKey, lastType, false)
    }

    /**
     * 搜索结果
     * @param key 搜索关键字
     * @param type 搜索类型
     * @param refresh 是=新搜索或刷新列表，否=加载列表下一页
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun search(key: String, type: Int, refresh: Boolean) {
        if (refresh) {
            offset = 0
            hasMore = true
        }
        lastKey = key
        lastType = type
        // onError converts the failure through ErrorCodeParser into message. Offset and hasMore
        // are left unchanged, so a later loadMore retries the same page.
        rxHttpRequest { onError = { message.value = ErrorCodeParser.message(it) }; requestBlock = {
            val keyword = key.trim()
            val limit = pageSize
            val offset = offset   // 请求前取当前偏移量
            val builder = HttpRequestBuilder(
                HttpRequest("d0eaec4bad71bba8ea2bb91982e7c7ff29ebfe2aa2f8ca955d98711884b9c66e", HttpMethod.GET)
            ).apply {
                RequestParams.put(this, "keyword", keyword)
                RequestParams.put(this, "type", type)
                RequestParams.put(this, "limit", limit)
                RequestParams.put(this, "offset", offset)
            }
            val responseType = typeOf<FigureFor<SuccessiveElimination>>().javaType
            // 外层为 ResponseWrapper 时按其类型参数解析，再包装回外层类型
            val actualType = (responseType as? ParameterizedType)
                ?.takeIf { it.rawType == ResponseWrapper::class.java }
                ?.actualTypeArguments?.get(0) ?: responseType
            val responseParser = ResponseParser<FigureFor<SuccessiveElimination>>(actualType)
            val parser: Parser<FigureFor<SuccessiveElimination>> =
                if (actualType != responseType) WrappedResponseParser(responseParser) else responseParser
            val res = HttpCall(builder, parser).await()
            this@SearchViewModel.offset = offset?.plus(res.items.size) ?: 0
            hasMore = res.items.size >= pageSize
            searchResults.setValue(Triple(refresh, keyword, res.items))
        } }
    }
}
