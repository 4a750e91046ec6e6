package app.events;

/**
 * Event work held back until the service is ready: one event to dispatch, or the queued work to run.
 */
public interface DeferredTask {
    /**
     * Handles one held event; execute runs the queued work instead.
     */
    void dispatch(long timestamp, Object value, String act, String name);

    void execute();
}
