/*
 * Unchecked exception that wraps another Throwable as its cause.
 */
package app.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
