/*
 * Single-method function converting one input of type T into type U.
 */
package app.data;

public interface Mapper<T, U> {
    U apply(T input);
}
