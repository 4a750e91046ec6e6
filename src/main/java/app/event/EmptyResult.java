package app.event;

/**
 * The result an action hands back when it has nothing to return.
 */
public final class EmptyResult {
    /**
     * The only instance; the constructor is private, so compare by reference.
     */
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
