package app.net.http

import app.network2.BodyConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a call (or a bare request) on the shared client and parses the reply.
 */
class NetworkExecutor<T>(private val call: Any, private val parser: BodyConverter<T>) {

    /** Blocks the calling thread. */
    fun execute(): T {
        // A bare HttpRequestBuilder is wrapped without a parser. This executor's own parser is
        // used either way.
        val okCall = when (call) {
            is HttpCall -> call.newCall()
            is HttpRequestBuilder -> HttpCall(call).newCall()
            else -> throw IllegalArgumentException("not a request: $call")
        }
        // The Response reaches the parser unclosed, so closing it is the parser's job. IOException
        // from execute goes to the caller.
        return parser.convert(okCall.execute())
    }

    suspend fun await(): T = withContext(Dispatchers.IO) { execute() }
}
