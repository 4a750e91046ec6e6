/*
 * Sets SupportState's enabled flag from the isSuccess field of each async event's data, read
 * through ComponentNames.readValue.
 */
package app.fiscal;

import net.garrimex.event.Acknowledgment;
import net.garrimex.event.AsyncEventListener;

import app.parse.ComponentNames;

public final class SuccessListener implements AsyncEventListener {
    @Override
    public final void onAsyncEventReceived(String data, Acknowledgment message) {
        SupportState.INSTANCE.setEnabled((Boolean) ComponentNames.readValue(data, "isSuccess",
            false, (byte) 0));
    }
}
