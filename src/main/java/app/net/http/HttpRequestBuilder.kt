/*
 * Collects a request's params, headers and tags and turns them into an OkHttp Request in
 * buildRequest. Params keep insertion order, and a repeated key keeps its first position with the
 * last value. One Request.Builder is kept for the object's life, so headers and tags stay set
 * across calls. The companion lets code holding an untyped target add params to either a builder
 * or an HttpCall.
 */
package app.net.http

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One request: a path (or full URL) and a method. GET, HEAD and DELETE carry the params as query,
 * the other methods as a JSON body (or multipart when parts are added).
 */
open class HttpRequestBuilder(@JvmField var url: String, @JvmField val method: HttpMethod) {
    /**
     * Insertion-ordered, so query strings and JSON bodies list keys in the order they were added.
     */
    @JvmField
    val params = LinkedHashMap<String, Any?>()

    @JvmField
    val requestBuilder = Request.Builder()

    @JvmField
    var parts: MutableList<MultipartBody.Part> = ArrayList()

    @JvmField
    var multipartType: MediaType? = null

    fun add(key: String, value: Any?): HttpRequestBuilder = apply { params[key] = value }

    fun put(key: String, value: Any?): HttpRequestBuilder = add(key, value)

    fun addParam(key: String, value: Any?): HttpRequestBuilder = add(key, value)

    fun addHeader(key: String, value: String): HttpRequestBuilder = apply { requestBuilder.addHeader(key, value) }

    fun <T> tag(type: Class<in T>, tag: T?): HttpRequestBuilder = apply { requestBuilder.tag(type, tag) }

    fun buildRequest(): Request {
        // Only the exact lowercase prefixes count as absolute; any other string, even one starting
        // with a slash, has ApiConfig.baseUrl put in front of it.
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else ApiConfig.baseUrl + url
        // Set before the method branch, so query and body requests both carry this tag.
        requestBuilder.tag(uf5fuf5auf61uf64.uf64uf4fuf66uf59_2::class.java, uf5fuf5auf61uf64.uf64uf4fuf66uf59_2.INSTANCE)
        if (method == HttpMethod.GET || method == HttpMethod.HEAD || method == HttpMethod.DELETE) {
            val urlBuilder = fullUrl.toHttpUrl().newBuilder()
            // Null values are left out and others use toString, so bookId 5 plus a null x gives
            // ?bookId=5; OkHttp percent-encodes the values.
            params.forEach { (k, v) -> if (v != null) urlBuilder.addQueryParameter(k, v.toString()) }
            // These methods go out with no body, so any parts added are ignored for them.
            return requestBuilder.url(urlBuilder.build()).method(method.name, null).build()
        }
        // Multipart is chosen only when parts exist; params then become text form fields placed
        // before the parts, with form-data as the default type.
        val body = if (parts.isNotEmpty()) {
            val multipart = MultipartBody.Builder().setType(multipartType ?: MultipartBody.FORM)
            params.forEach { (k, v) -> if (v != null) multipart.addFormDataPart(k, v.toString()) }
            parts.forEach { multipart.addPart(it) }
            multipart.build()
        } else {
            // Without parts the whole map becomes one JSON object through Gson, so lists and model
            // objects nest as JSON instead of toString text; an empty map sends {}.
            GSON.toJson(params).toRequestBody(JSON)
        }
        return requestBuilder.url(fullUrl).method(method.name, body).build()
    }

    companion object {
        private val GSON = Gson()
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** Adds a param to a request or to the call that wraps it. */
        @JvmStatic
        fun add(target: Any, key: String, value: Any?) {
            // An HttpCall forwards to its own builder; any other type throws
            // IllegalArgumentException.
            when (target) {
                is HttpRequestBuilder -> target.add(key, value)
                is HttpCall -> target.add(key, value)
                else -> throw IllegalArgumentException("not a request: $target")
            }
        }

        @JvmStatic
        fun put(target: Any, key: String, value: Any?) = add(target, key, value)

        @JvmStatic
        fun addParam(target: Any, key: String, value: Any?) = add(target, key, value)

        @JvmStatic
        fun addQueryParam(target: Any, key: String, value: Any?) = add(target, key, value)

        @JvmStatic
        fun addBodyParam(target: Any, key: String, value: Any?) = add(target, key, value)
    }
}
