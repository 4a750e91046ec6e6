/*
 * Builds a GET request, derives the Java type of a banner list, picks a parser for that type, runs
 * the call through NetworkExecutor and stores the parsed list in the banners state.
 */
package app.profile.actions

import com.ixtarex.world.model.AloofFrom
import app.net.http.NetworkExecutor
import app.network2.ResponseParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.ResponseWrapper
import app.net.intercept.ResponseParser as BodyConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Body of the coroutine started by [RelationalAlgebra.getDiscoverBanner]:
 * loads the discover banners and publishes them to [RelationalAlgebra.banners].
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun RelationalAlgebra.loadBanners() {
    val b = HttpRequestBuilder(
        "d0eaec4bad71bba8ea2bb91982e7c7fffe1d2c4222f5d45640c9786ebb16578b2620a6776b478cf2431559b50340ffe5",
        HttpMethod.GET
    )
    val call = HttpCall(b)
    // The raw type of this List type is List, not ResponseWrapper, so the bodyType computed below
    // equals type.
    val type: Type = typeOf<List<AloofFrom.Banner>>().javaType
    // A ResponseWrapper<T> target is converted as its inner type T
    val bodyType: Type = (type as? ParameterizedType)
        ?.takeIf { it.rawType == ResponseWrapper::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val converter = BodyConverter<List<AloofFrom.Banner>>(bodyType)
    // ResponseParser wraps the converter only when the target was unwrapped; for a List target the
    // two types match, so the bare converter is used.
    val parser = if (bodyType != type) ResponseParser(converter) else converter
    val result = NetworkExecutor(call, parser).execute()
    // Because of erasure this cast only checks that the result is a List; a non-List result throws
    // ClassCastException.
    banners.value = result as List<AloofFrom.Banner>
}
