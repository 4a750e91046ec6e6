/*
 * Suspending helpers that run a block on the main dispatcher and resume the caller once it
 * finishes; delayMain first waits 200 ms.
 */
package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.requestMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

suspend fun CoroutineScope.delayMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        // This inner switch is already on Main, so it only adds the pause.
        withContext(Dispatchers.Main) {
            delay(200)
        }
        block()
    }
}
