package com.android.billingclient.api;

import java.util.function.Predicate;

/**
 * Tests a purchase flow's product entry: true for one that names an offer token.
 */
public final class uf51uf53uf55uf5f_2 implements Predicate<Object> {
    @Override
    public boolean test(Object entry) {
        // Null and entries of any other type give false; instanceof rules both out.
        return entry instanceof uf5euf60uf51uf56_2.uf64uf4fuf66uf59_2 && ((uf5euf60uf51uf56_2.uf64uf4fuf66uf59_2) entry).སཧཨཙ != null;
    }
}
