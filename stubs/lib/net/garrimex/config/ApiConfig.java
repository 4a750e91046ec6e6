// Stand-in for the GarriMex helpdesk SDK's net.garrimex.config.ApiConfig (SDK not served): which support
// entrance to open.
package net.garrimex.config;

public final class ApiConfig {
    private final String entranceId;

    private ApiConfig(Builder builder) {
        this.entranceId = builder.entranceId;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public static final class Builder {
        private String entranceId;

        public Builder setEntranceId(String entranceId) {
            this.entranceId = entranceId;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
