// Stand-in for the GarriMex helpdesk SDK's net.garrimex.config.enums.ConversationIntent (SDK not served).
package net.garrimex.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT,
    HUMAN_SUPPORT
}
