/*
 * Immutable value wrapper around a non-null name string, with equality, hashing and a quoted text
 * form all derived from that name alone.
 */
package app.data;

import stringconcat.StringConcatUtil;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }

        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }

        String that = ((Encoding) o).name;
        return this.name.equals(that);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return StringConcatUtil.appendPair(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
