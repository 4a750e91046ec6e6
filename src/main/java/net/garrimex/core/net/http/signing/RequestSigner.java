/*
 * Builds a request signature from "key=value&" pairs for appId, nonce and timestamp, followed by
 * either the GET query or the non-multipart body. That string is joined with a hash of the secret
 * key plus timestamp and hashed again with BodyCipher.hash. The nonce and timestamp passed in must
 * be the same values the request carries in its headers.
 */
package net.garrimex.core.net.http.signing;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import net.garrimex.config.AppConfig;
import net.garrimex.core.net.http.client.RequestBodyWriter;
import net.garrimex.core.net.http.client.crypto.BodyCipher;
import stringconcat.StringConcatUtil;

public class RequestSigner {

    private static void appendEncodedValue(StringBuilder builder, String value) {
        String encoded = RequestBodyUtil.encode(value);
        if (!TextUtils.isEmpty(encoded)) {
            builder.append(encoded);
            builder.append("&");
        }
    }

    /**
     * Every pair ends with "&", so the three fixed pairs give "appId=…&nonce=…&timestamp=…&".
     */
    private static void appendQueryParam(StringBuilder builder, String key, String value) {
        StringConcatUtil.appendAll(builder, key, "=", value, "&");
    }

    public static String buildSignature(Request request, String nonce, long timestamp) {
        StringBuilder builder = new StringBuilder();
        appendQueryParam(builder, "appId", AppConfig.appId);
        appendQueryParam(builder, "nonce", nonce);
        appendQueryParam(builder, "timestamp", String.valueOf(timestamp));
        // Any method other than GET, such as PUT or DELETE, signs the body instead of the query.
        switch (request.method().toUpperCase()) {
            case "GET":
                String query = request.url().query();
                appendEncodedValue(builder, query);
                break;
            case "POST":
            default:
                appendBody(builder, request);
                break;
        }
        return BodyCipher.hash(builder.toString()
                + BodyCipher.hash(AppConfig.secretKey + timestamp));
    }

    private static void appendBody(StringBuilder builder, Request request) {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            MediaType contentType = requestBody.contentType();
            // type() is only the main type, e.g. "multipart", which the literal contains, so
            // multipart bodies stay out of the signature; a body with no content type is also left
            // out.
            if (contentType != null && !"multipart/form-data".contains(contentType.type())) {
                String postBodyStr = RequestBodyWriter.readBody(request);
                if (!TextUtils.isEmpty(postBodyStr)) {
                    builder.append("body=");
                    builder.append(postBodyStr);
                }
            }
        }
    }
}
