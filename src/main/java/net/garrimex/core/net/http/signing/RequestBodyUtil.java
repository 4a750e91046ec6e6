package net.garrimex.core.net.http.signing;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encoding of values that go into a request signature.
 */
public final class RequestBodyUtil {

    private RequestBodyUtil() {
    }

    /**
     * The value URL-encoded as UTF-8; "" for null.
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Spaces become "+", not "%20", as form encoding does.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 must be supported on every Java platform, so this is not expected.
            return value;
        }
    }
}
