// Stands in for rxhttp's OkHttpCompat (rxhttp is not served): the body of a reply.
package uf5auf41uf50uf49;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class uf64uf4fuf66uf59_2 {
    private uf64uf4fuf66uf59_2() {
    }

    /** The body of the reply; a reply without one fails. */
    public static ResponseBody སཧཨཙ(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response has no body");
        return body;
    }

    /** The body read into memory. */
    public static ResponseBody ཤཏསཙ(ResponseBody body) throws IOException {
        return ResponseBody.create(body.bytes(), body.contentType());
    }
}
