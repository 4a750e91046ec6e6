/*
 * Sends a GET request to a fixed URL and waits for the reply. It then wipes local state: it clears
 * IncomingInspection and all WebView web storage, and calls onComplete. The class is itself a
 * suspend function of a CoroutineScope, so invoking it runs perform; the scope argument is not
 * used.
 */
package viewmodel

import android.webkit.WebStorage
import pribeno.dialog.ActionDispatcher
import app.net.http.NetworkExecutor
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import app.profile.provider.IncomingInspection
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

class AccountCancellationTask(private val onComplete: ActionDispatcher) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts one extra argument, ignores it, and delegates to the primary constructor.
     */
    constructor(onComplete: ActionDispatcher, @Suppress("UNUSED_PARAMETER") cont: Any?) : this(onComplete)

    override suspend fun invoke(scope: CoroutineScope) = perform()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun perform() {
        val formatArgs = emptyArray<Any>()
        var url = "c70c675cb62a9dce2e7ca95e397561437c4e53c0ca06975b6425a8f20875849169e98c0cd761007c4f40b8d3163b9ceb"
        if (formatArgs.isNotEmpty()) {
            url = String.format(
                "c70c675cb62a9dce2e7ca95e397561437c4e53c0ca06975b6425a8f20875849169e98c0cd761007c4f40b8d3163b9ceb",
                *formatArgs
            )
        }
        val call = HttpCall(HttpRequestBuilder(url, HttpMethod.GET))
        val type = typeOf<Boolean>().javaType
        // A ResponseWrapper<T> is parsed by its payload type and wrapped again afterwards
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val responseParser = ResponseParser<Any>(actualType)
        // Boolean is not a ParameterizedType, so actualType equals type and the plain
        // ResponseParser is used rather than the wrapped one.
        val parser: Parser<Any> = if (actualType != type) WrappedResponseParser(responseParser) else responseParser
        NetworkExecutor(call, parser).await()
        // Runs only after await returns; if the request throws, neither clearing step nor
        // onComplete happens.
        IncomingInspection.clearAll()
        WebStorage.getInstance().deleteAllData()
        onComplete()
    }
}
