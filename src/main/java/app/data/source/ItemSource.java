package app.data.source;

/**
 * Source of items that can be looked up by position and counted.
 *
 * @param <T> item type.
 */
public interface ItemSource<T> {
    /**
     * Valid positions for getItem are taken to run from 0 to getCount() minus 1.
     */
    int getCount();
    T getItem(int position);
}
