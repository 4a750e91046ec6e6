/*
 * Handles an async event by reading SupportState.enabled into a local, leaving the data and the
 * acknowledgment unused.
 */
package app.fiscal;

import net.garrimex.event.Acknowledgment;
import net.garrimex.event.AsyncEventListener;

public final class EventLogListener implements AsyncEventListener {
    @Override
    public final void onAsyncEventReceived(String data, Acknowledgment message) {
        boolean isSuccess = SupportState.enabled;
    }
}
