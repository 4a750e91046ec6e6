/*
 * Builds a GET request from the view model's paging state and awaits the parsed reply. It then
 * publishes a (hasMore, books) pair to the view model's live data. It also stores the reply's
 * cursor and last book id back into query and keyword, so each call continues from the previous
 * one.
 */
package app.reader.bind

import app.net.http.NetworkExecutor as CallAwait
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as ApiResponse
import app.network2.ResponseParser as WrappedResponseParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.util.StringUtils
import com.ixtarex.world.model.InterpersonalRelationship
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads one page of genre books and publishes it to [cp]'s live data,
 * appending to the current list when [append] is set.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun loadGenreBooks(cidType: Int, offset: Int, append: Boolean, cp: GenreViewModel) {
    val hashMap: HashMap<String, Any?> = HashMap()
    hashMap.put("cid", cidType)
    hashMap.put("type", offset)
    hashMap.put("limit", cp.pageSize)
    // The saved cursor goes out under the offset key, and the offset parameter goes out under the
    // type key.
    hashMap.put("offset", cp.query)
    val keyword = cp.keyword
    // A null or empty keyword leaves bookId out of the request.
    if (keyword != null && !StringUtils.isEmpty(keyword)) {
        hashMap.put("bookId", keyword)
    }

    val url = "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc953897db787bd4f5bd7e823c07fbfa6d4"
    val request = HttpRequestBuilder(url, HttpMethod.GET)
    val call = HttpCall(request)
    for ((key, value) in hashMap) {
        request.add(key, value)
    }

    // Parse the payload type; a wrapped ApiResponse<T> is parsed as T and wrapped again
    val type: Type = typeOf<InterpersonalRelationship>().javaType
    val dataType: Type = (if (type is ParameterizedType && type.rawType == ApiResponse::class.java) {
        type.actualTypeArguments[0]
    } else {
        null
    }) ?: type
    val responseParser = ResponseParser<InterpersonalRelationship>(dataType)
    val parser = if (dataType != type) WrappedResponseParser(responseParser) else responseParser
    val response = CallAwait(call, parser).await() as InterpersonalRelationship

    // With pageSize 20, a page of 20 items reports more to load, and a page of 19 reports none.
    val hasMore = if (response.bookInfoItems.size < cp.pageSize) false else true
    if (append) {
        val current = cp.eliminationsResult.value?.second
        // With no earlier value, appending starts from this page alone.
        val list = if (current != null) current + response.bookInfoItems else response.bookInfoItems
        cp.eliminationsResult.value = Pair(hasMore, list)
    } else {
        cp.eliminationsResult.value = Pair(hasMore, response.bookInfoItems)
    }
    // A null offset in the reply becomes an empty cursor.
    cp.query = response.offset ?: ""
    // An empty page sets keyword to null, so the next request omits bookId.
    cp.keyword = response.bookInfoItems.lastOrNull()?.bookId
}
