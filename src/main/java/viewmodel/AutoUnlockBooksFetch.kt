/*
 * Fetches one page of FigureFor<EquitableRelief> from a fixed URL and publishes its items through
 * the MurderMystery view model's messages LiveData. The limit and offset request values come from
 * the view model's pageSize and pageNumber. pageNumber is then advanced by the number of items
 * received, so repeated appending calls walk forward through the list. Each published value is a
 * Pair of a has-more flag and the item list.
 */
package viewmodel

import com.ixtarex.world.model.EquitableRelief
import com.ixtarex.world.model.FigureFor
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

class AutoUnlockBooksFetch(private val viewModel: MurderMystery, private val append: Boolean) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MurderMystery, append: Boolean, @Suppress("UNUSED_PARAMETER") cont: Any?) : this(viewModel, append)

    override suspend fun invoke(scope: CoroutineScope) = perform()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun perform() {
        val limit = viewModel.pageSize
        // pageNumber serves as an item offset, not a page index, because it grows by the item
        // count after each fetch.
        val offset = viewModel.pageNumber
        val formatArgs = emptyArray<Any>()
        var url = "d0eaec4bad71bba8ea2bb91982e7c7ff05b13b0daab57b4ab42793ac86039be8ae2cf4a7c0272eafb65456f638f98dc3"
        if (formatArgs.isNotEmpty()) {
            url = String.format(
                "d0eaec4bad71bba8ea2bb91982e7c7ff05b13b0daab57b4ab42793ac86039be8ae2cf4a7c0272eafb65456f638f98dc3",
                *formatArgs
            )
        }
        val call = HttpCall(HttpRequestBuilder(url, HttpMethod.GET))
        RequestParams.add(call, "limit", limit)
        RequestParams.add(call, "offset", offset)
        val type = typeOf<FigureFor<EquitableRelief>>().javaType
        // A ResponseWrapper<T> is parsed by its payload type and wrapped again afterwards
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val responseParser = ResponseParser<Any>(actualType)
        val parser: Parser<Any> = if (actualType != type) WrappedResponseParser(responseParser) else responseParser
        @Suppress("UNCHECKED_CAST")
        val messageResponse = NetworkExecutor(call, parser).await() as FigureFor<EquitableRelief>
        val messages = messageResponse.items
        viewModel.pageNumber += messages.size
        // A full page means more may remain. With pageSize 20, getting 20 items gives true and
        // getting 7 gives false.
        val hasMore = messages.size >= viewModel.pageSize
        if (append) {
            // If nothing has been published yet, existing is null and the new items become the
            // whole list; otherwise they follow the old ones.
            val existingMessages = viewModel.messages.value?.second
            val mergedMessages = if (existingMessages != null) existingMessages + messages else messages
            viewModel.messages.value = Pair(hasMore, mergedMessages)
        } else {
            // Replaces the list outright, while pageNumber was still advanced above rather than
            // reset.
            viewModel.messages.value = Pair(hasMore, messages)
        }
    }
}
