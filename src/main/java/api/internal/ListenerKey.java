/*
 * A generic key whose equality starts with identity: the same instance is equal and any
 * non-ListenerKey object is not.
 */
package api.internal;

public final class ListenerKey<L> {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ListenerKey) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }



}
