/*
 * Immutable wrapper around a single LongPair reference.
 */
package app.data2;

public final class RangeHolder {
    public final LongPair pair;

    public RangeHolder(LongPair pair) {
        this.pair = pair;
    }
}
