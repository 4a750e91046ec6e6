/*
 * Reads the msgCount field from the async event data through ComponentNames.readValue and posts it
 * as SupportState's badge count.
 */
package app.fiscal;

import net.garrimex.event.Acknowledgment;
import net.garrimex.event.AsyncEventListener;

import app.parse.ComponentNames;

public final class MessageCountListener implements AsyncEventListener {
    @Override
    public final void onAsyncEventReceived(String data, Acknowledgment message) {
        // A result that is not an Integer throws ClassCastException here.
        int count = ((Integer) ComponentNames.readValue(data, "msgCount",
            -1, (byte) 1)).intValue();
        SupportState.INSTANCE.getBadgeCount().postValue(count);
    }
}
