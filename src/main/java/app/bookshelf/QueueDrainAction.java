/*
 * When invoked, removes the shelf adapter's item at the stored position, skipping positions at or
 * beyond the current item count, then shows the shelf's empty view if no items are left.
 */
package app.bookshelf;

import adapter.BaseAdapter;
import functions.Function0Action;
import common.Unit;

public final class QueueDrainAction implements Function0Action {
    public final int index;
    public final ShelfFragment owner;

    public QueueDrainAction(int position, ShelfFragment shelf) {
        index = position;
        owner = shelf;
    }

    @Override
    public final Object invoke() {
        ShelfFragment shelf = owner;
        int size = shelf.shelfAdapter.items.size();
        int i = index;
        BaseAdapter adapter = shelf.shelfAdapter;
        if (i < size) {
            adapter.removeItem(i);
        }
        if (adapter.items.isEmpty()) {
            shelf.showEmptyView(null, null, null);
        }
        return Unit.INSTANCE;
    }
}
