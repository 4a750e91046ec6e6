/*
 * Invokes block directly in the receiver scope, starting no new coroutine.
 */
package app.extensions

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LaunchNormalSuspend(block: (suspend CoroutineScope.() -> Unit)) {
    block.invoke(this)
}
