// Stand-in for the GarriMex helpdesk SDK's net.garrimex.event.EventType (SDK not served).
package net.garrimex.event;

public enum EventType {
    INITIALIZATION,
    MESSAGE_ARRIVAL,
    USER_LOGIN,
    ENTERPRISE_AUTH
}
