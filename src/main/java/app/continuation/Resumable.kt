package app.continuation

/**
 * Contravariant in T, so a Resumable of Any accepts every value.
 */
public interface Resumable<in T> {
    /**
     * Tries to resume with [value] and tells whether it succeeded.
     */
    public fun tryResumeWith(value: T, idempotent: Any?): Boolean
}
