package net.garrimex.data.logic.cs;

/**
 * Whether the user has an open ticket or unread ticket replies.
 */
public final class TicketStatusTracker {
    /**
     * Shared static state; both flags start false each time the process starts.
     */
    public static boolean hasUnreadMsg = false;
    public static boolean isTicketActive = false;

    private TicketStatusTracker() {
    }
}
