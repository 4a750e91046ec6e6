/*
 * Pairs a name with a list of ClickHandler entries; the list reference is stored as passed, so a
 * caller's later changes to it stay visible.
 */
package app.data2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int ZERO_COUNT = 0;

    static {
        // The wrapped empty list is discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String name;
    public final List<ClickHandler> entries;

    public NamedList(String name, List<ClickHandler> entries) {
        this.name = name;
        this.entries = entries;
    }
}
