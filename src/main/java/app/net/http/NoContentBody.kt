package app.net.http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * Stands where a consumed body was: keeps its type and length, reading it fails.
 */
class NoContentBody(private val contentType: MediaType?, private val contentLength: Long) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    /**
     * Every read throws, so code that still reads the body fails at once instead of seeing an
     * empty or consumed stream.
     */
    override fun source(): BufferedSource = throw IllegalStateException("Cannot read raw response body of a converted body.")
}
