package app.tasks;

/**
 * Listener called when a task completes, whatever its outcome.
 */
public interface DensityUtils {
    /**
     * Gets the task itself; its outcome is read through isSuccessful or getException.
     */
    void onComplete(ResourceUtils task);
}
