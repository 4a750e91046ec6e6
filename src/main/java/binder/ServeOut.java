package binder;

/**
 * Parcel flags the binder proxies write with (0: no special handling).
 */
public final class ServeOut {
    /**
     * Mutable and process-wide: a change reaches every later reader.
     */
    public static int flags = 0;

    private ServeOut() {
    }
}
