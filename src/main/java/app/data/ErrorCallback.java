/*
 * Single-method callback that is handed an Exception to handle.
 */
package app.data;

public interface ErrorCallback {
    void onError(Exception exception);
}
