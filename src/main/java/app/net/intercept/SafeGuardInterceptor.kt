/*
 * Wraps any Throwable from the rest of the chain, not only IO errors, in an IOException that names
 * the request URL and keeps the original as its cause, so callers see one exception type.
 */
package app.net.intercept

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求过程中的任何异常都包装成 SafeGuardException 抛出
 */
class SafeGuardInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: Throwable) {
            throw SafeGuardException(
                "SafeGuarded when requesting " + chain.request().url
                , e
            )
        }
    }

    /**
     * 安全拦截器自定义异常返回
     */
    inner class SafeGuardException(message: String, cause: Throwable) : IOException(message, cause)
}
