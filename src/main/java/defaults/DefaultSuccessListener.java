package defaults;

import app.tasks.OnSuccessListener;

/**
 * Success listener for callers that don't need the result: it takes it and does nothing.
 */
public final class DefaultSuccessListener implements OnSuccessListener<Object> {
    /**
     * Null results are accepted and ignored too.
     */
    @Override
    public void onSuccess(Object result) {
    }
}
