/*
 * Holds a task outcome that its owner settles once and other code reads. Every field is read and
 * written under one lock, so a reader sees complete together with the value set with it. Only one
 * of setResult, setException and setCanceled may run; a second one of any kind throws
 * IllegalStateException.
 */
package app.tasks;

/**
 * A task that its owner completes: the first of setResult, setException or setCanceled settles it.
 */
public final class QueryAutoRenewing<TResult> extends ResourceUtils<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
    }

    public void setCanceled() {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            canceled = true;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        // A complete task with a null exception counts as successful, so setException(null)
        // settles it as a success with a null result.
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        // The checks run in order: not complete, then canceled, then failed; only a successful
        // task returns its result, which may be null.
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
