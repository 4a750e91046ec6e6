/*
 * Logs each HTTP exchange after it completes. intercept first lets the request proceed, then uses
 * getRequestPath to derive a path with no scheme, host or query. It skips logging when that path
 * is empty or isStaticResource matches it. For other calls it gathers the POST body, the response
 * body, the request headers as JSON and a status-mark prefix, and passes them to GarriMexLog.json.
 * Any exception while logging is printed, and the response is still returned.
 */
package net.garrimex.core.net.http.interceptors

import android.annotation.SuppressLint
import android.text.TextUtils
import java.util.Arrays
import net.garrimex.core.net.http.client.RequestBodyWriter
import net.garrimex.core.net.http.client.crypto.BodyCipher
import net.garrimex.core.net.json.JsonHelper
import net.garrimex.utils.GarriMexLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import stringconcat.StringConcatUtil

class LoggingInterceptor : Interceptor {
    // one mark per check: rocket when it passes, exclamation mark when it fails
    private fun getStatusPrefix(request: Request, response: Response): String {
        return androidx.concurrent.futures.uf64uf4fuf66uf59_2.བཏཕམ(
            if (RequestBodyWriter.isResponseOk(response)) "\ud83d\ude80" else "\u2757",
            if (RequestBodyWriter.isRequestOk(request)) "\ud83d\ude80" else "\u2757",
            if (RequestBodyWriter.isResponseBodyOk(response)) "\ud83d\ude80" else "\u2757"
        )
    }

    @SuppressLint("DefaultLocale")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Proceeding sits outside the try, so network errors reach the caller while errors in the
        // logging steps below are only printed.
        val response = chain.proceed(request)
        val url = request.url
        val headers = request.headers
        try {
            // get sample http url
            val requestPath = getRequestPath(url)
            // do not print response for static resource
            if (TextUtils.isEmpty(requestPath) || isStaticResource(requestPath)) {
                return response
            }
            val requestBody = request.body
            // Only POST bodies are read; the contains test skips any major type that is a
            // substring of multipart/form-data, such as multipart.
            val requestContentType = if ("POST" == request.method) requestBody?.contentType() else null
            // unsupport multipart/form-data
            val data =
                if ("POST" == request.method && requestBody != null && requestContentType != null && !"multipart/form-data".contains(
                        requestContentType.type
                    )
                ) {
                    // we have a POST
                    val requestBytes = RequestBodyWriter.getRequestBody(request)
                    val decodeBytes = BodyCipher.decode(requestBytes)
                    // When the decoded text gives neither a non-empty JSON object nor a non-empty
                    // array, the raw bytes are logged as text instead.
                    if (JsonHelper.getJsonObject(decodeBytes)
                            .length() == 0 && JsonHelper.getJsonArray(decodeBytes).length() == 0
                    ) {
                        String(requestBytes)
                    } else {
                        decodeBytes
                    }
                } else {
                    ""
                }
            val responseContent: String = RequestBodyWriter.getResponseBody(response)
            val content = getStatusPrefix(request, response) + " " + url
            val jSONObject = JsonHelper.getJsonObject()
            // walks header indexes up to the count of distinct header names
            for (i in 0 until headers.names().size) {
                val varName = headers.name(i)
                // OkHttp's header lookup returns the last value when a name repeats.
                JsonHelper.put(jSONObject, varName, request.header(varName))
            }
            GarriMexLog.json(content, data, jSONObject.toString(), responseContent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return response
    }

    private fun isStaticResource(path: String): Boolean {
        // Trimming removes the leading space that getRequestPath puts before paths that had a
        // query, so both forms are tested the same way.
        val trimmedPath = path.trim()
        for (ignoredPath in Arrays.asList<String>()) {
            if (ignoredPath.contains(trimmedPath)) {
                return true
            }
        }
        return StringConcatUtil.matchesPattern(".*\\.(json|aiml|ini|jpg|jpeg|png|mp4)$", trimmedPath)
    }
    
    private fun getRequestPath(url: HttpUrl): String {
        val sampleUrl = StringBuilder(url.scheme + "://" + url.host)
        val samplePath = url.toString()
            .replace(sampleUrl.toString(), "")
        sampleUrl.setLength(0)
        if (samplePath.contains("?")) {
            // With a query the result is a space plus the path, here " /v1/login", and this branch
            // does no static-resource test.
            sampleUrl.append(" ").append(
                samplePath.substring(
                    0,
                    samplePath.indexOf("?")
                )
            )
        } else {
            // Static paths without a query yield an empty string, which makes intercept return
            // before logging.
            if (!isStaticResource(samplePath)) {
                sampleUrl.append(samplePath)
            }
        }
        return sampleUrl.toString()
    }
}
