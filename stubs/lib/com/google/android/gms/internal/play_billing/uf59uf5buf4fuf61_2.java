// Stand-in for Play Billing's internal immutable list, under the name the project gives it (billing is a
// stand-in here; see com.android.billingclient.api.BillingClient): a fixed list of the given elements.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class uf59uf5buf4fuf61_2<E> extends AbstractList<E> {
    private final List<E> elements;

    @SafeVarargs
    public uf59uf5buf4fuf61_2(E... elements) {
        this.elements = Arrays.asList(elements.clone());
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
