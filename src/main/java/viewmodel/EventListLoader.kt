/*
 * Fetches one page of items over HTTP and publishes it to a paged view model. The loader reads the
 * view model's offset and page size, sends a GET with limit and offset query parameters, and
 * parses the reply. It then sets the refresh and hasMore flags, pushes the result to loadedState,
 * and moves pageIndex forward. Each load starts from the pageIndex left by the one before it, so
 * loads are meant to run one after another.
 */
package viewmodel

import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.ParticipateIn
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.network2.ResponseParser as WrappedResponseParser
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EventListLoader(
    private val viewModel: PagedViewModel,
    private val refresh: Boolean
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val pageIndex = viewModel.pageIndex
        val pageSize = viewModel.pageSize
        val call = HttpCall(HttpRequestBuilder("c70c675cb62a9dce2e7ca95e397561433fd58b341782d693f42c05d88214aca12377b692da1345d72defe2cc3924ce26", HttpMethod.GET))
        RequestParams.addQueryParam(call, "limit", pageSize)
        // pageIndex counts items, not pages, because each load adds the number of items it
        // received.
        RequestParams.addQueryParam(call, "offset", pageIndex)
        val rawType = typeOf<FigureFor<ParticipateIn>>().javaType

        // A ResponseWrapper<T> is parsed as its payload type T
        val pageType = (if (rawType is ParameterizedType && rawType.rawType == ResponseWrapper::class.java) rawType.actualTypeArguments[0] else null) ?: rawType

        val itemStrategy = ResponseParser<FigureFor<ParticipateIn>>(pageType)
        val responseParser = if (pageType != rawType) WrappedResponseParser(itemStrategy) else itemStrategy
        val resultPayload = NetworkExecutor(call, responseParser).execute()
        resultPayload.refresh = refresh
        // A full page means more items may follow. With pageSize 20, a reply of 13 items sets
        // hasMore to false.
        resultPayload.hasMore = resultPayload.items.size >= viewModel.pageSize
        viewModel.loadedState.setValue(resultPayload)
        // The offset grows by the actual count, so a short page moves it less than pageSize.
        viewModel.pageIndex = viewModel.pageIndex + resultPayload.items.size
    }

}
