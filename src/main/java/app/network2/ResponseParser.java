/*
 * Turns an OkHttp Response into a ResponseWrapper and returns it through an unchecked cast to T.
 * The status code picks one of three paths. A successful response with content goes through the
 * wrapped converter. A 204 or 205 response has its body closed and wraps null. An unsuccessful
 * response hands its raw body to a helper call, wraps null and closes the body. Each wrapper holds
 * a rebuilt response whose body keeps only the type and length.
 */
package app.network2;

import java.io.IOException;

import app.net.http.ResponseWrapper;
import okhttp3.Response;

public final class ResponseParser<T> implements BodyConverter<T> {
    public final app.net.intercept.ResponseParser<?> converter;

    public ResponseParser(app.net.intercept.ResponseParser<?> converter) {
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T convert(Response chain) throws IOException {
        Response rawResponse = chain;
        Response.Builder responseBuilder = rawResponse.newBuilder();
        // The wrapped response keeps only the body's type and length, not its content.
        responseBuilder.body(new app.net.http.NoContentBody(rawResponse.body().contentType(), rawResponse.body().contentLength()));
        Response response = responseBuilder.build();

        Object responseWrapper;

        int responseCode = response.code();
        boolean noContent = responseCode == 204 || responseCode == 205;
        if (response.isSuccessful()) {
            if (!noContent) {
                // The converter gets the original response, because the rebuilt one has no
                // readable content.
                Object bodyObj = converter.convert(rawResponse);
                if (response.isSuccessful()) {
                    responseWrapper = new ResponseWrapper(response, 0, bodyObj);
                } else {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
            } else {
                rawResponse.body().close();
                if (response.isSuccessful()) {
                    responseWrapper = new ResponseWrapper(response, 0, null);
                } else {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
            }
        } else {
            try {
                uf5auf41uf50uf49.uf64uf4fuf66uf59_2.ཤཏསཙ(rawResponse.body());
                if (response.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse should not be successful response");
                }
                responseWrapper = new ResponseWrapper(response, 0, null);
            } finally {
                // The finally block closes the body even if the helper call or the status check
                // throws.
                rawResponse.body().close();
            }
        }
        return (T) responseWrapper;
    }
}
