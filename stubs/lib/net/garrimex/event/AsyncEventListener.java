// Stand-in for the GarriMex helpdesk SDK's net.garrimex.event.AsyncEventListener (SDK not served).
package net.garrimex.event;

public interface AsyncEventListener {
    void onAsyncEventReceived(String data, Acknowledgment acknowledgment);
}
