/*
 * OkHttp interceptor that adds version, nonce, timestamp and sign headers to each request whose
 * encoded path is not among the four unsigned paths, using the server-corrected clock and
 * RequestSigner.
 */
package net.garrimex.core.net.http.signing;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.garrimex.config.ApiPaths;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private boolean isUnsignedPath(String url) {
        List<String> unsignedPaths = Arrays.asList(ApiPaths.UNSIGNED_PATH_1, ApiPaths.UNSIGNED_PATH_2,
                ApiPaths.UNSIGNED_PATH_3, ApiPaths.UNSIGNED_PATH_4);
        // Matches the whole encoded path exactly, without the query string, so a trailing slash or
        // different case would not match.
        return unsignedPaths.contains(url.trim());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (isUnsignedPath(request.url().encodedPath())) {
            return chain.proceed(request);
        }
        // A fresh random nonce per request; the same nonce and timestamp are signed and sent as
        // headers.
        String nonce = UUID.randomUUID().toString();
        long timestamp = ServerClock.getCorrectedTime();
        String sign = RequestSigner.buildSignature(request, nonce, timestamp);
        Request.Builder signedBuilder = request.newBuilder();
        signedBuilder.addHeader("X-SV", "2.0");
        signedBuilder.addHeader("nonce", nonce);
        signedBuilder.addHeader("timestamp", String.valueOf(timestamp));
        signedBuilder.addHeader("sign", sign);
        return chain.proceed(signedBuilder.build());
    }
}
