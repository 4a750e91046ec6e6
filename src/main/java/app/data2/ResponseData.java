/*
 * Immutable response record that combines a Range, a list of NamedList items, a RangeHolder and a
 * label.
 */
package app.data2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseData {
    public static final int DEFAULT_CODE = 0;

    static {
        // The wrapped empty list is discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Mutable staging fields, with items as a raw ArrayList; no code in this class copies them
     * into a ResponseData.
     */
    public static final class Builder {
        public Range range;
        public ArrayList items;
        public RangeHolder holder;
        public String label;
    }

    public final Range range;
    public final List<NamedList> items;
    public final RangeHolder holder;
    public final String label;

    public ResponseData(Range range, List<NamedList> items, RangeHolder holder, String label) {
        this.range = range;
        this.items = items;
        this.holder = holder;
        this.label = label;
    }
}
