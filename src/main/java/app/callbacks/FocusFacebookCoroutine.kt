/*
 * Runs as a suspending block that sends a POST request and then marks the H5ViewModel loading
 * state as true. It picks a response type, chooses a parser for it, builds the call and waits on
 * the network executor before it posts to the LiveData.
 */
package app.callbacks

import app.net.intercept.ResponseParser
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.http.NetworkExecutor
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/**
 * The class is itself a suspend function taking a CoroutineScope, so it can be passed wherever
 * such a block is expected.
 */
class FocusFacebookCoroutine(
  private val viewModel: H5ViewModel,
) : suspend (CoroutineScope) -> Unit {
  @OptIn(ExperimentalStdlibApi::class)
  override suspend fun invoke(p1: CoroutineScope) {
    // No format arguments are given, so the url is used as it is
    val formatArgs = arrayOf<Any?>()
    var url = "c70c675cb62a9dce2e7ca95e397561435cc72ad55d34f4ee61dc94958d081ed493241707b10fee56e219f1813a74dcdf"
    if (formatArgs.isNotEmpty()) {
      url = String.format(url, *formatArgs)
    }
    val request = RequestCall(BodyRequest(url, HttpMethod.POST))
    val type: Type = typeOf<Unit>().javaType
    // A wrapped response type is parsed by its inner type
    var actualType: Type? = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
      type.actualTypeArguments[0]
    } else {
      null
    }
    // Unit maps to a plain class rather than a ResponseWrapper, so actualType falls back to the
    // type itself.
    if (actualType == null) {
      actualType = type
    }
    val responseParser = ResponseParser<Unit>(actualType)
    // The wrapping parser is used only when an inner type was taken out of ResponseWrapper.
    val parser: Parser<Unit> = if (actualType != type) WrappedParser(responseParser) else responseParser
    NetworkExecutor(request, parser).await()
    // This line runs only after await returns, so a call that throws never posts the loading
    // state.
    viewModel.loadingState.postValue(true)
  }
}
