/*
 * Acts as a 256-slot list whose int is the next free index, or holds one result with an int.
 */
package com.android.billingclient.api;

public final class uf5fuf53uf5duf64_2 {
    public final Object སཧཨཙ;
    public int ཤཏསཙ;

    public uf5fuf53uf5duf64_2(uf5euf50uf59uf66_2 result, int i) {
        this.སཧཨཙ = result;
        this.ཤཏསཙ = i;
    }

    // Stores the entry while there is room; further entries are dropped.
    public void ཤཏསཙ(uf64uf5auf5fuf55.uf66uf67uf68uf59_2 callback) {
        int i = this.ཤཏསཙ;
        // Works only on instances made by the no-argument constructor; the other constructor
        // stores a non-array, so this cast would throw.
        Object[] objArr = (Object[]) this.སཧཨཙ;
        if (i < objArr.length) {
            objArr[i] = callback;
            this.ཤཏསཙ = i + 1;
        }
    }

    public uf5fuf53uf5duf64_2() {
        སཧཨཙ = new Object[256];
    }
}
