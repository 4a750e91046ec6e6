// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (a billing stand-in; see BillingClient). The
// project names the builder's code field ཤཏསཙ and its message field སཧཨཙ.
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        public int ཤཏསཙ;
        public String སཧཨཙ = "";

        public Builder setResponseCode(int responseCode) {
            ཤཏསཙ = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            སཧཨཙ = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = ཤཏསཙ;
            result.debugMessage = སཧཨཙ;
            return result;
        }
    }
}
