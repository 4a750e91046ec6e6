/*
 * Contract for turning an OkHttp Response into a typed value, which may fail with IOException.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Response;

public interface BodyConverter<T> {
    T convert(Response chain) throws IOException;
}
