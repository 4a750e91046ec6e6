/*
 * Runs an optional callback on the IO dispatcher and suspends until it returns; a null callback
 * does nothing.
 */
package app.progress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundListLoader(
    private val callback: (() -> Unit)?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            callback?.invoke()
        }
    }
}
