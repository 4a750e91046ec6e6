package app.net.http

import app.net.intercept.ParamEncodeInterceptor
import app.net.intercept.RequestInterceptor
import app.net.intercept.ResponseDecodeInterceptor
import app.net.intercept.SafeGuardInterceptor
import okhttp3.OkHttpClient

/**
 * The one setting for the API host: system property `api_base_url`, else the stand-in server
 * (stubs/server) on this machine. Relative paths and path tokens are appended to it as they stand.
 */
object ApiConfig {
    const val KEY_BASE_URL = "api_base_url"

    /**
     * Read once when the object loads. It must end with a slash, because relative paths are
     * appended with no separator added.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty(KEY_BASE_URL) ?: "http://127.0.0.1:8765/"

    /** Handed over by FireBarrier with the client. */
    @JvmStatic
    var dispatcher: (() -> Any)? = null

    /**
     * Built on the first read of client and then kept. A later assignment only affects calls
     * created after it, since a Call keeps the client it was made from.
     */
    private var mClient: OkHttpClient? = null

    /**
     * The shared client (FireBarrier hands over the one it builds); until then one with the same
     * payload interceptors.
     */
    @JvmStatic
    var client: OkHttpClient
        get() = mClient ?: OkHttpClient.Builder()
            .addInterceptor(SafeGuardInterceptor())
            .addInterceptor(ParamEncodeInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseDecodeInterceptor())
            .build().also { mClient = it }
        set(value) {
            mClient = value
        }
}
