/*
 * Delegates to ExchangeVows.postEmpty and adds no request data of its own.
 */
package app.fiscal

import app.net.intercept.ExchangeVows
import kotlinx.coroutines.CoroutineScope as AppContext

suspend fun AppContext.handleInvokeContinuation() {
    ExchangeVows.postEmpty()
}
