/*
 * A final concrete subclass that adds nothing to the version-filtered delivery.
 */
package app.livedata;

public final class VersionedLiveDataImpl<T> extends VersionedLiveData<T> {
}
