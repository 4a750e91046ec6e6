package app.net.http

/**
 * Code and message of a failed call: the envelope's code for a reply with an error code, -1 for a
 * failure without one.
 */
object ErrorCodeParser {

    /**
     * Walks the cause chain and returns the first throwable of that type, so a wrapped error still
     * yields its code.
     */
    private fun parseException(t: Throwable?): uf5auf68uf58uf5f.uf41uf60uf61uf5b_2? {
        var e = t
        while (e != null) {
            if (e is uf5auf68uf58uf5f.uf41uf60uf61uf5b_2) return e
            e = e.cause
        }
        return null
    }

    /**
     * A missing or non-numeric error code gives -1, the same as when no matching throwable is
     * found.
     */
    @JvmStatic
    fun code(t: Throwable?): Int = parseException(t)?.errorCode?.toIntOrNull() ?: -1

    @JvmStatic
    fun getCode(t: Throwable?): Int = code(t)

    @JvmStatic
    fun getErrorCode(t: Throwable?): Int = code(t)

    /**
     * Tries the matched throwable's message, then t's own, then an empty string. Never returns
     * null.
     */
    @JvmStatic
    fun message(t: Throwable?): String = parseException(t)?.message ?: t?.message ?: ""

    @JvmStatic
    fun getMessage(t: Throwable?): String = message(t)

    @JvmStatic
    fun parseError(t: Throwable?): String = message(t)

    @JvmStatic
    fun parse(t: Throwable?): String = message(t)
}
