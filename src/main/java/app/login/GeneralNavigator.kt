package app.login

import app.net.http.HttpCall
import app.net.http.HttpRequestBuilder
import app.net.http.await

/**
 * Runs one request: the block adds its parameters, the reply is parsed as T.
 */
object GeneralNavigator {
    /**
     * Inline and reified so that each call site hands its own T to await.
     */
    suspend inline fun <reified T> request(param: HttpRequestBuilder, block: HttpCall.() -> Unit): T =
        HttpCall(param).apply(block).await<T>()
}
