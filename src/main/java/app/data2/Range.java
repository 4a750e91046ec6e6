/*
 * Immutable pair of long bounds, start and end, fixed at construction.
 */
package app.data2;

public final class Range {
    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
