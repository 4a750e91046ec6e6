package net.garrimex.core.net.http.client;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Reads a request's body as text.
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
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }
}
