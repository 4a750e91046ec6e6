package app.coroutine;

/**
 * A view-model request built by the reader's Java callbacks and run by
 * {@link ConfirmDialogCoroutine}: {@link #block} is the work (a Kotlin
 * {@code suspend (CoroutineScope) -> Unit}), {@link #action} an optional Kotlin function (of no
 * argument, or of one, given null) run after the work succeeds; {@link #label} is the caller's
 * step number.
 */
public final class GotoPayCoroutine {
    public Object block;
    /**
     * Not read in this class; the caller's step number travels with the request unchanged.
     */
    public int label;
    /**
     * May be null; when set, it runs only after block has succeeded.
     */
    public Object action;
}
