/*
 * Sends a POST request to a fixed URL through NetworkExecutor and awaits it, with Unit as the
 * expected response type, then posts true to loadingState. JoinFacebookGroupContinuation runs
 * these steps as a suspend block that takes a coroutine scope.
 */
package app.callbacks

import app.net.intercept.ResponseParser as TypeParser
import app.net.http.ResponseWrapper
import app.net.http.NetworkExecutor
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.network2.ResponseParser as BodyConverter
import app.network2.BodyConverter as ResponseParser
import app.net.http.TypeResolver
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

internal suspend fun H5ViewModel.joinFacebookGroup() {
    val args = arrayOf<Any?>()
    var url = "c70c675cb62a9dce2e7ca95e397561432628c2a57becfee8d264ade163d0b0dd95dcb3d09725c57e9dfc0482ff229dec"
    if (args.isNotEmpty()) {
        url = String.format(
            "c70c675cb62a9dce2e7ca95e397561432628c2a57becfee8d264ade163d0b0dd95dcb3d09725c57e9dfc0482ff229dec",
            *args
        )
    }
    val request = RequestCall(BodyRequest(url, HttpMethod.POST))
    val type: Type = TypeResolver.toJavaType(typeOf<Unit>())
    // A wrapped response type is parsed by its inner type and then converted
    val actualType: Type = (type as? ParameterizedType)
        ?.takeIf { it.rawType == ResponseWrapper::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val typeParser = TypeParser<Unit>(actualType)
    // If actualType differs from type, a ResponseWrapper was unwrapped, so BodyConverter wraps the
    // inner parser. For example, ResponseWrapper<Foo> yields Foo. Otherwise typeParser is used
    // unchanged.
    val parser: ResponseParser<*> = if (actualType != type) BodyConverter<Unit>(typeParser) else typeParser
    // await suspends until the call completes; if it throws, the loadingState post below never
    // happens.
    NetworkExecutor(request, parser).await()
    loadingState.postValue(true)
}

/** The "joinFacebook" request of the page's JS bridge. */
class JoinFacebookGroupContinuation(private val viewModel: H5ViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = viewModel.joinFacebookGroup()
}
