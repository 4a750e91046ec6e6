/*
 * A generic supplier whose get returns a value of type T.
 */
package app.provider;

public interface ValueProvider<T> {
    T get();
}
