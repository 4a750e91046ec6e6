/*
 * Decodes response bodies that appear to be encoded, applying the same tag and upload-path
 * exclusions as the request side. The body is read fully as a string and checked for the words
 * data, code and msg. It is passed through EncodeUtils.decode only when none of them appears, and
 * the response is rebuilt around the resulting text with the original media type.
 */
package app.net.intercept

import android.text.TextUtils
import network.EncodeUtils
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

/**
 * 解码
 */
class ResponseDecodeInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val request = (chain as RealInterceptorChain).request()
        val responseNotData = chain.proceed(request)
        val urlNotData = request.url.toString()
        val isNeedDecode =
            false != request.tag(Any::class.java) &&
            !urlNotData.contains("vendor-service/storage/upload/ncImg")
        if (!isNeedDecode) {
            return responseNotData
        }
        val responseBody = responseNotData.body ?: return responseNotData
        val mediaType = responseBody.contentType()
        // string() consumes the body, so every path after this returns a rebuilt response rather
        // than responseNotData itself.
        val bodyText = responseBody.string()
        if (TextUtils.isEmpty(bodyText)) {
            return responseNotData.newBuilder().body(bodyText.toResponseBody(mediaType)).build()
        }
        val jsonNotData = if (
            !bodyText.contains("data") &&
            !bodyText.contains("code") &&
            !bodyText.contains("msg")
        ) {
            try {
                val base64Decoded = EncodeUtils.decode(bodyText)
                if (null != base64Decoded) {
                    EncodeUtils.bytesToString(base64Decoded)
                } else {
                    ""
                }

            } catch (e: Exception) {
                // A failed or null decode yields an empty body rather than the raw text.
                e.printStackTrace()
                ""
            }
        } else {
            //没加密
            bodyText
        }

        val responseBuilder = responseNotData.newBuilder()
        responseBuilder.body(jsonNotData.toResponseBody(mediaType))
        return responseBuilder.build()
    }
}
