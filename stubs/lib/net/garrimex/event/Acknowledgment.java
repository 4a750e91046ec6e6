// Stand-in for the GarriMex helpdesk SDK's net.garrimex.event.Acknowledgment (SDK not served): lets a
// listener answer an event.
package net.garrimex.event;

public interface Acknowledgment {
    void acknowledge(String data);
}
