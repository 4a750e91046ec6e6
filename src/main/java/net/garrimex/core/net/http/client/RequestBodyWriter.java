package net.garrimex.core.net.http.client;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Reads a request's body as text or bytes, a response's body without consuming it, and the checks
 * the request log marks.
 */
public final class RequestBodyWriter {

    private RequestBodyWriter() {
    }

    /**
     * The body as UTF-8 text; "" when there is none or it can't be read.
     */
    public static String readBody(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // The whole body is serialised into memory, so a large body costs its full size here.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A read failure becomes "", which looks the same as a request with no body.
            return "";
        }
    }

    /**
     * The body's bytes; empty when there is none or it can't be read.
     */
    public static byte[] write(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return new byte[0];
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public static byte[] getRequestBody(Request request) {
        return write(request);
    }

    /**
     * The response body as text, read from a copy so the caller can still read it; "" when it can't.
     */
    public static String getResponseBody(Response response) {
        try {
            // Long.MAX_VALUE lifts the size cap, so the entire body is buffered in memory.
            return response.peekBody(Long.MAX_VALUE).string();
        } catch (IOException | IllegalStateException e) {
            return "";
        }
    }

    /**
     * True for HTTP codes 200 to 299.
     */
    public static boolean isResponseOk(Response response) {
        return response.isSuccessful();
    }

    /**
     * True when the request went out signed (it carries the sign header).
     */
    public static boolean isRequestOk(Request request) {
        // Only the header's presence is checked, not its value.
        return request.header("sign") != null;
    }

    /**
     * An unreadable body counts as empty and so as not OK.
     */
    public static boolean isResponseBodyOk(Response response) {
        return !getResponseBody(response).isEmpty();
    }
}
