package app.network2;

import java.io.IOException;

import http.LoginViewModel;

/**
 * Turns one response into a body of type T. Reading may throw IOException.
 */
public interface BodyConverter<T> {
    T convert(LoginViewModel chain) throws IOException;
}
