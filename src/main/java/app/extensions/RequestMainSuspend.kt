/*
 * Calls block directly on the receiver scope, without launching or switching dispatcher.
 */
package app.extensions

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RequestMainSuspend(block: (suspend CoroutineScope.() -> Unit)) {
    block.invoke(this)
}
