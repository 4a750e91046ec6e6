/*
 * Pairs an int code with a message string; instances come from a nested builder, obtained through
 * the static factory, which copies both fields into a new object.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.uf45uf61uf66uf5b_2;
import com.google.android.gms.internal.play_billing.uf5auf60uf47uf44_2;

/**
 * Holds a response code and a debug message.
 */
public final class uf5euf50uf59uf66_2 {
    public int ཤཏསཙ;
    public String སཧཨཙ;

    /**
     * Presets the message to empty so an unset one prints as empty rather than null; the code
     * defaults to 0.
     */
    public static uf64uf4fuf66uf59_2 ཤཏསཙ() {
        uf64uf4fuf66uf59_2 builder = new uf64uf4fuf66uf59_2();
        builder.སཧཨཙ = "";
        return builder;
    }

    @Override
    public final String toString() {
        int i = uf5auf60uf47uf44_2.ཤཏསཙ;
        // A code with no key in the map prints the map's unspecified default instead of failing.
        return "Response Code: " + uf45uf61uf66uf5b_2.ཞཧཀར.getOrDefault(Integer.valueOf(this.ཤཏསཙ), uf45uf61uf66uf5b_2.RESPONSE_CODE_UNSPECIFIED).toString() + ", Debug Message: " + this.སཧཨཙ;
    }

    /**
     * Builder to construct a {@link uf5euf50uf59uf66_2}.
     */
    public static final class uf64uf4fuf66uf59_2 {
        public int ཤཏསཙ;
        public String སཧཨཙ;

        public final uf5euf50uf59uf66_2 ཤཏསཙ() {
            uf5euf50uf59uf66_2 result = new uf5euf50uf59uf66_2();
            result.ཤཏསཙ = ཤཏསཙ;
            result.སཧཨཙ = སཧཨཙ;
            return result;
        }
    }
}
