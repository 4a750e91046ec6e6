package app.tasks;

/**
 * A task's outcome: a result, a failure or a cancellation, read once it is complete.
 */
public abstract class ResourceUtils<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /**
     * The result of a successful task; a failure is thrown wrapped in RuntimeExecutionException.
     */
    public abstract TResult getResult();

    /**
     * QueryAutoRenewing returns null here unless setException settled the task.
     */
    public abstract Exception getException();
}
