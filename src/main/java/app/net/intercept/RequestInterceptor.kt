/*
 * Puts the same identity and client headers on every request of a client it is added to. The
 * stored login and account JSON are read from preferences on each request, so a new login applies
 * to the next call without rebuilding the client.
 */
package app.net.intercept

import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头: the fields the web pages get as cookies (userId, token, app info, version, phone),
 * read from the stored login and account info.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val preferences = PreferenceManager2.getInstance().preferences
        val loginInfo = preferences.getString("login_info", "")
        val accountInfo = preferences.getString("account_info", "")
        // A missing or empty stored value skips parsing and leaves the object null.
        val login = if (loginInfo.isNullOrEmpty()) null else JsonUtils.fromJson(HappySpringFestival::class.java, loginInfo)
        val account = if (accountInfo.isNullOrEmpty()) null else JsonUtils.fromJson(ActivatedCharcoal::class.java, accountInfo)
        val builder = chain.request().newBuilder()
        // header() replaces any header of the same name; without a stored account, userId goes out
        // as 0.
        builder.header("userId", (account?.userId ?: 0L).toString())
        builder.header("token", login?.token ?: "")
        builder.header("X-App-Info", "2.8.0/readerapp/android")
        builder.header("version", "1.3.0")
        builder.header("phone", account?.phone ?: "")
        return chain.proceed(builder.build())
    }
}
