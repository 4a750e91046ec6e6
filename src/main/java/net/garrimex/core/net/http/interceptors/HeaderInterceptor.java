/*
 * Adds headers to each request before passing it down the OkHttp chain: the SDK version and app id
 * always, X-EV only outside debug builds, and bearer authentication plus X-AV only when a session
 * token is set.
 */
package net.garrimex.core.net.http.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import net.garrimex.config.AppConfig;
import net.garrimex.config.AuthSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (!AppConfig.isDebug) { //X-EV 只有release的时候带上
            builder.header("X-EV", "1.0");
        }
        // A null or empty token sends neither the authentication header nor X-AV; header()
        // replaces any same-named header already on the request.
        if (!TextUtils.isEmpty(AuthSession.token)) {
            builder.header("authentication", "Bearer " + AuthSession.token);
            builder.header("X-AV", "1.0");
        }
        builder.header("sdkversion", "5.3.2");
        builder.header("appId", AppConfig.appId);
        return chain.proceed(builder.build());
    }
}
