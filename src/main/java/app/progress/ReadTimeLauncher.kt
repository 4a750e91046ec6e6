/*
 * Attaches work, success and error handlers to a request; the error handler adds the read time to
 * the failure counter.
 */
package app.progress

import app.network.HighLatitude

internal class ReadTimeLauncher(
    private val readTime: Int
) : (HighLatitude) -> Unit {
    override fun invoke(request: HighLatitude) {
        request.onWork = ReadTimeWork(readTime)
        request.onSuccess = ReadTimeSuccess()
        request.onError = ReadTimeFailHandler(readTime)
    }
}
