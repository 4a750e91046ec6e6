package callbacks

import android.util.Log

/** Error handler of a home request: logs the failure under the request's code. */
class ShrimpPasteOnErrorCallback3(private val code: Int) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only logs; the error is not rethrown or shown to the user.
        Log.w("ShrimpPaste", "request $code failed", e)
    }
}
