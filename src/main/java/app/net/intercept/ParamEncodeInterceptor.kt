/*
 * Rewrites outgoing requests so that their query string and, for POST, their body text pass
 * through EncodeUtils.encode before the request continues down the chain. intercept decides
 * whether a request qualifies from its tag, a fixed upload path and the body's media subtype. It
 * then sends POST requests to rewritePostBody and all other methods to rewriteQueryUrl. Both
 * helpers split the URL at '?' and leave the part before it untouched. Non-IO exceptions fall back
 * to sending the unmodified request, while IOExceptions are rethrown so network failures still
 * reach the caller.
 */
package app.net.intercept

import android.text.TextUtils
import network.EncodeUtils
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * 参数加密: GET 查询参数, POST JSON 请求体
 */
class ParamEncodeInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val request = (chain as RealInterceptorChain).request()
        val method = request.method.lowercase(Locale.getDefault()).trim()
        val urlNotData = request.url.toString()
        // Only a tag equal to Boolean false opts out; a request with no tag gives null, which is
        // not equal to false, so it is encoded, and the ncImg upload path is always excluded.
        val isNeedDecode = false != request.tag(Any::class.java) && !urlNotData.contains(
            "vendor-service/storage/upload/ncImg"
        )
        val mediaType = request.body?.contentType()
        val subtype = mediaType?.subtype
        // Requests with no body (subtype null) or a json subtype are rewritten; any other content
        // type passes through unchanged.
        if (isNeedDecode
            && (subtype == null || "json" == subtype)
        ) {
            try {
                val response: Response = if ("post".equals(method, ignoreCase = true)) {
                    rewritePostBody(chain)
                } else {
                    rewriteQueryUrl(chain)
                } ?: chain.proceed(request)
                return response
            } catch (e: Exception) {
                if (e is IOException) throw e
                return chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }

    private fun rewriteQueryUrl(chain: RealInterceptorChain): Response {
        val request = chain.request()
        try {
            ///////////////// GET 请求加密开始 /////////////////
            val urlNotData = request.url.toString()
            return if (urlNotData.contains("?")) {
                val datas = urlNotData.split("\\?".toRegex()).toTypedArray()
                val urlNotQuery = datas[0]
                val query = urlNotData.split("\\?".toRegex()).toTypedArray()[1]
                if (!TextUtils.isEmpty(query)) {
                    val encQueryUrl = "$urlNotQuery?${EncodeUtils.encode(query)}"
                    val builder = request.newBuilder()
                    builder.url(encQueryUrl)
                    chain.proceed(builder.build())
                } else {
                    chain.proceed(request)
                }
            } else {
                chain.proceed(request)
            }
            ///////////////// GET 请求加密结束 /////////////////
        } catch (e: Exception) {
            if (e is IOException) throw e
        }
        return chain.proceed(request)
    }

    private fun rewritePostBody(chain: RealInterceptorChain): Response? {
        var request = chain.request()
        try {
            ///////////////// POST 请求加密开始 /////////////////
            val urlNotQueryData = request.url.toString()
            var encRequestUrl = urlNotQueryData
            // A failure while rewriting the URL is only logged, so the body can still be encoded
            // under the original URL.
            try {
                if (urlNotQueryData.contains("?")) {
                    val datas = urlNotQueryData.split("\\?".toRegex()).toTypedArray()
                    val urlNotQuery = datas[0]
                    val query = urlNotQueryData.split("\\?".toRegex()).toTypedArray()[1]
                    if (!TextUtils.isEmpty(query)) {
                        encRequestUrl = "$urlNotQuery?${EncodeUtils.encode(query)}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val body = request.body ?: run {
                val builder = request.newBuilder()
                builder.url(encRequestUrl)
                return chain.proceed(builder.build())
            }

            try {
                val contentType = body.contentType()
                val buffer = Buffer()
                // The body is written into a buffer and read as UTF-8, so its whole text is held
                // in memory; the trim removes spaces and control characters at both ends.
                body.writeTo(buffer)
                val jsonText = buffer.readString(StandardCharsets.UTF_8).trim { it <= ' ' }
                request = if (!TextUtils.isEmpty(jsonText)) {
                    val contentEncoded = EncodeUtils.encode(jsonText)
                    // The encoded text keeps the original content type, so the server still sees a
                    // json media type.
                    val requestBody = contentEncoded.toRequestBody(contentType)
                    val builder = request.newBuilder()
                    builder.post(requestBody)
                    builder.url(encRequestUrl)
                    builder.build()
                } else {
                    val builder = request.newBuilder()
                    builder.url(encRequestUrl)
                    builder.build()
                }
                return chain.proceed(request)
            } catch (e: Exception) {
                if (e is IOException) throw e
                e.printStackTrace()
            }

            // Reached when reading or encoding the body threw a non-IO exception: the body goes
            // out unchanged, but the URL is still rewritten.
            val builder = request.newBuilder()
            builder.url(encRequestUrl)
            return chain.proceed(builder.build())
            ///////////////// POST 请求加密结束 /////////////////
        } catch (e: Exception) {
            if (e is IOException) throw e
            e.printStackTrace()
        }
        return null
    }
}
