/*
 * In non-debug builds, encrypts POST request bodies before sending, unless the path is one of five
 * exempt paths; exempt paths, debug builds and other methods pass through unchanged.
 */
package net.garrimex.core.net.http.interceptors;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.garrimex.core.net.http.config.HttpConfig;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import net.garrimex.config.ApiPaths;
import net.garrimex.config.AppConfig;
import net.garrimex.core.net.http.client.RequestBodyWriter;
import net.garrimex.core.net.http.client.crypto.BodyCipher;

public final class PostBodyInterceptor implements Interceptor {

  /**
   * The trimmed path must equal a listed constant exactly, so a longer path that starts with one
   * is still encrypted.
   */
  private boolean isExemptUrl(String url) {
    List<String> list = Arrays.asList(new String[]{ApiPaths.EXEMPT_1,
        ApiPaths.EXEMPT_2, ApiPaths.EXEMPT_3,
        ApiPaths.EXEMPT_4, ApiPaths.EXEMPT_5});
    return list.contains(url.trim());
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    if (isExemptUrl(request.url().encodedPath())) {//黑名单机制，不需要进行body加密请求
      return chain.proceed(request);
    }
    if (!AppConfig.isDebug && "POST".equals(request.method())) {

      // The serialized body is encrypted and posted with the object-stream media type, while
      // newBuilder keeps the URL and headers.
      byte[] sourceBody = RequestBodyWriter.write(request);
      byte[] encryptionBody = BodyCipher.encrypt(sourceBody);
      RequestBody newRequestBody = RequestBody.create(HttpConfig.MEDIA_OBJECT_STREAM, encryptionBody);
      Request.Builder builder = request.newBuilder();
      builder.post(newRequestBody);
      return chain.proceed(builder.build());
    } else {
      return chain.proceed(request);
    }
  }
}
