/*
 * Answers, through its check method, whether a non-null string, a collection element accepted by
 * the matcher, or a set flag is present; a nested builder copies an object and a string into an
 * immutable holder.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

public final class uf5euf60uf51uf56_2 {
    public uf66uf67uf68uf59_2 ཁའཡཛ;
    public ArrayList ཐཤཇཧ;
    public boolean ཤཏསཙ;
    public String སཧཨཙ;
    public com.google.android.gms.internal.play_billing.uf59uf5buf4fuf61_2 ཧཚའན;

    /**
     * True when the string is set, an entry of the list matches, or the flag is set.
     */
    public final boolean ཤཏསཙ() {
        if (སཧཨཙ == null) {
            uf66uf67uf68uf59_2 owner = this.ཁའཡཛ;
            // Throws NullPointerException when the owner field is null, so that field must be set
            // before checking with a null string.
            owner.getClass();
            // Stops at the first accepted element, and reads the flag only if no element matches.
            if (!this.ཧཚའན.stream().anyMatch(new uf51uf53uf55uf5f_2()) && !ཤཏསཙ) {
                return false;
            }
        }
        return true;
    }

    public static final class uf66uf67uf68uf59_2 {
    }

    public static final class uf64uf4fuf66uf59_2 {
        public final uf56uf4fuf55uf58_2 ཤཏསཙ;
        public final String སཧཨཙ;

        public uf64uf4fuf66uf59_2(uf64uf4fuf66uf59_3 builder) {
            ཤཏསཙ = builder.ཤཏསཙ;
            སཧཨཙ = builder.སཧཨཙ;
        }

        public final uf56uf4fuf55uf58_2 ཤཏསཙ() {
            return ཤཏསཙ;
        }


        /**
         * Builder to construct {@link uf64uf4fuf66uf59_2}.
         */
        public static final class uf64uf4fuf66uf59_3 {
            public uf56uf4fuf55uf58_2 ཤཏསཙ;
            public String སཧཨཙ;
        }
    }
}
