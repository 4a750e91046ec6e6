/*
 * Combines the outcomes of totalCount tasks into one outcome on target. Each success, failure or
 * cancellation callback raises its own counter under the shared lock and then runs
 * checkCompletion. That method settles target once the three counters add up to totalCount.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class TaskCompletionCounter<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int totalCount;
    public final QueryAutoRenewing target;

    public final Object lock = new Object();

    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Holds only the latest failure, since each new failure overwrites the one before.
     */
    public Exception exception;
    public boolean cancelled;

    public TaskCompletionCounter(int totalCount, QueryAutoRenewing target) {
        this.totalCount = totalCount;
        this.target = target;
    }

    /**
     * The result value is ignored and only the count matters.
     */
    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            exception = e;
            checkCompletion();
        }
    }

    // Completes the target once every underlying task has reported.
    public final void checkCompletion() {
        // For example, with totalCount 3, two successes and one failure sum to 3, so target gets
        // an ExecutionException reading "1 out of 3 underlying tasks failed". A failure takes
        // priority over cancellation, and cancellation over success.
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                target.setException(
                        new ExecutionException(
                                failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (cancelled) {
                target.setCanceled();
            } else {
                target.setResult(null);
            }
        }
    }
}
