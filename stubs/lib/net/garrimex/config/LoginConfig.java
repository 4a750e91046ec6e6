// Stand-in for the GarriMex helpdesk SDK's net.garrimex.config.LoginConfig (SDK not served).
package net.garrimex.config;

public final class LoginConfig {
    private final String userId;

    private LoginConfig(Builder builder) {
        this.userId = builder.userId;
    }

    public String getUserId() {
        return userId;
    }

    public static final class Builder {
        private String userId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public LoginConfig build() {
            return new LoginConfig(this);
        }
    }
}
