// Stand-in for the GarriMex helpdesk SDK's net.garrimex.config.ConversationConfig (SDK not served).
package net.garrimex.config;

import net.garrimex.config.enums.ConversationIntent;

public final class ConversationConfig {
    private final boolean alwaysShowHumanSupportButtonInBotPage;
    private final ConversationIntent conversationIntent;

    private ConversationConfig(Builder builder) {
        this.alwaysShowHumanSupportButtonInBotPage = builder.alwaysShowHumanSupportButtonInBotPage;
        this.conversationIntent = builder.conversationIntent;
    }

    public boolean isAlwaysShowHumanSupportButtonInBotPage() {
        return alwaysShowHumanSupportButtonInBotPage;
    }

    public ConversationIntent getConversationIntent() {
        return conversationIntent;
    }

    public static final class Builder {
        private boolean alwaysShowHumanSupportButtonInBotPage;
        private ConversationIntent conversationIntent = ConversationIntent.BOT_SUPPORT;

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            this.alwaysShowHumanSupportButtonInBotPage = show;
            return this;
        }

        public Builder setConversationIntent(ConversationIntent intent) {
            this.conversationIntent = intent;
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig(this);
        }
    }
}
