/*
 * Loads one page of rated entries and stores it in the loader's live data for paging. Paging
 * values come from the loader, the request is parsed as FigureFor<RatingInfo> and awaited, then
 * the page replaces or extends the stored pair of has-more flag and items. Last, the offset is
 * reset to the stored item count.
 */
package featured

import app.net.http.NetworkExecutor as ResponseCall
import app.net.http.ResponseWrapper as BaseResponse
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as HttpRequest
import app.net.http.HttpCall as HttpRequestBuilder
import app.net.http.HttpCall as RequestParams
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as ResponseWrapperParser
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.RatingInfo
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadRatingBookList(cid: Int, loader: RatingViewModel, append: Boolean) {
    val pageSize = loader.pageSize
    val currentSize = loader.offset

    val blockNo = 0
    val recommendType = 1
    val client =
        HttpRequestBuilder(HttpRequest("d0eaec4bad71bba8ea2bb91982e7c7ff1f791dfc3d283ff0e193a24de3a6dc0c", HttpMethod.GET))
    RequestParams.addParam(client, "cid", blockNo)
    RequestParams.addParam(client, "field", cid)
    RequestParams.addParam(client, "limit", pageSize)
    RequestParams.addParam(client, "offset", currentSize)
    RequestParams.addParam(client, "type", recommendType)

    // a BaseResponse<T> is parsed by its type argument T
    val type = typeOf<FigureFor<RatingInfo>>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == BaseResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val responseParser = ResponseParser<FigureFor<RatingInfo>>(actualType)
    val parser: Parser<FigureFor<RatingInfo>> =
        if (actualType != type) ResponseWrapperParser(responseParser) else responseParser

    val result = ResponseCall(client, parser).await()

    val figureInfos = result.items

    // A full page means more may follow: with pageSize 20, 20 items gives true and 19 gives false.
    val hasMore = figureInfos.size >= loader.pageSize

    if (!append) {
        loader.ratingsLiveData.value = Pair(hasMore, figureInfos)
    } else {
        // With nothing stored yet, appending starts from an empty list.
        val old = loader.ratingsLiveData.value?.second ?: emptyList()
        loader.ratingsLiveData.value = Pair(hasMore, old + figureInfos)
    }

    // Appending 20 items to 20 stored ones sets offset to 40, so the next call asks for items from
    // 40.
    loader.offset = loader.ratingsLiveData.value?.second?.size ?: 0
}
