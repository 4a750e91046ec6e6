/*
 * Rewrites HTTP caching for each OkHttp call so responses can be cached and reused offline. Before
 * the request proceeds, a missing or disconnected active network forces the request to be answered
 * from cache. After the response returns, the network is checked again and the response's
 * Cache-Control header is replaced.
 */
package app.net.intercept

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ixtarex.world.util_code.AppContextHolder
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * http 缓存策略重写 Intercept
 * 为了真正的OkHttp响应进行缓存
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val requestNetwork: NetworkInfo? = (AppContextHolder.getContext()
            .getSystemService("connectivity") as ConnectivityManager?)?.activeNetworkInfo
        // 没有网络时只读缓存
        if (!(requestNetwork != null && requestNetwork.isConnected)) {
            builder.cacheControl(CacheControl.FORCE_CACHE)
        }
        var response = chain.proceed(builder.build())
        response = response.newBuilder().let {
            val responseNetwork: NetworkInfo? = (AppContextHolder.getContext()
                .getSystemService("connectivity") as ConnectivityManager?)?.activeNetworkInfo
            // When connected, max-age=0 makes a later request revalidate; otherwise only-if-cached
            // with max-stale lets an expired cached copy be reused.
            val CacheControl = if (responseNetwork != null && responseNetwork.isConnected) {
                "public, max-age=0"
            } else {
                "public, only-if-cached, max-stale=2419200"
            }
            it.header("Cache-Control", CacheControl)
            it.build()
        }
        return response
    }
}
