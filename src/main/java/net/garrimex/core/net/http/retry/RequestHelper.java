package net.garrimex.core.net.http.retry;

/**
 * A request that RetryHandler repeats after failures.
 */
public abstract class RequestHelper {

    /**
     * Sends the request again.
     */
    public abstract void onRetry();

    /**
     * The retries are used up; reason is the last failure's code.
     */
    public abstract void onRetryComplete(int reason, String reasonText);
}
