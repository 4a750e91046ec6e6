package app.net.http

import app.net.intercept.ResponseParser
import app.network2.BodyConverter
import java.io.File
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Call

/**
 * A request ready to run on the shared client, optionally with the parser for its reply.
 */
open class HttpCall @JvmOverloads constructor(
    @JvmField val param: HttpRequestBuilder,
    @JvmField val parser: BodyConverter<*>? = null
) {
    fun add(key: String, value: Any?): HttpCall = apply { param.add(key, value) }

    fun put(key: String, value: Any?): HttpCall = add(key, value)

    fun addParam(key: String, value: Any?): HttpCall = add(key, value)

    /**
     * Builds the OkHttp request anew on each call, so params added before this point are sent;
     * ApiConfig.client is read now, building the default client on first use.
     */
    fun newCall(): Call = ApiConfig.client.newCall(param.buildRequest())

    /** Runs the call on this thread with the parser given to the constructor. */
    fun execute(): Any? = NetworkExecutor(this, parser!!).execute()

    /**
     * typeOf keeps generic arguments, so a T such as FigureFor<FormalStyle> reaches ResponseParser
     * as the full Java type, not the erased class.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> request(): NetworkExecutor<T> = NetworkExecutor(this, ResponseParser<T>(typeOf<T>().javaType))

    /** Writes the reply body to [path]; the executor returns the path. */
    fun toDownload(path: String): NetworkExecutor<String> = NetworkExecutor(this, BodyConverter { response ->
        response.use {
            // A non-2xx status throws before any file is created; use closes the response on every
            // path, including a failed copy.
            if (!it.isSuccessful) throw IOException("download failed: HTTP ${it.code}")
            val file = File(path)
            file.parentFile?.mkdirs()
            file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            path
        }
    })

    companion object {
        @JvmStatic
        fun add(target: Any, key: String, value: Any?) = HttpRequestBuilder.add(target, key, value)

        @JvmStatic
        fun put(target: Any, key: String, value: Any?) = HttpRequestBuilder.add(target, key, value)

        @JvmStatic
        fun addParam(target: Any, key: String, value: Any?) = HttpRequestBuilder.add(target, key, value)

        @JvmStatic
        fun addQueryParam(target: Any, key: String, value: Any?) = HttpRequestBuilder.add(target, key, value)

        @JvmStatic
        fun addBodyParam(target: Any, key: String, value: Any?) = HttpRequestBuilder.add(target, key, value)
    }
}

suspend inline fun <reified T> HttpCall.await(): T = request<T>().await()
