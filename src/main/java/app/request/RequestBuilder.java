package app.request;

/**
 * A view-model request built by Java callbacks and run by {@link RequestCoroutine}:
 * {@link #gotoPay} is the work (a Kotlin {@code suspend (CoroutineScope) -> Unit}),
 * {@link #callback} takes a failure (a Kotlin {@code (Throwable) -> Unit}).
 */
public final class RequestBuilder {
    /**
     * Typed Object so Java can hold Kotlin function values; RequestCoroutine casts them back.
     */
    public Object gotoPay;
    public Object callback;
}
