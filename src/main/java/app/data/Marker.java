/*
 * Empty generic interface with no methods, used only to tag types.
 */
package app.data;

public interface Marker<T> {
}
