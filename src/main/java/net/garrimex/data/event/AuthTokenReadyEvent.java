package net.garrimex.data.event;

/**
 * Posted when the helpdesk user's token is ready.
 */
public class AuthTokenReadyEvent {
}
