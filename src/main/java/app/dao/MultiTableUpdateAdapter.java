/*
 * Picks one of four update or delete statements from a table index fixed at construction. bind
 * writes an EnvironmentalAdaptation into twelve placeholders; Room compiles the query once per
 * adapter and calls bind for each entity.
 */
package app.dao;

import com.ixtarex.world.model.EnvironmentalAdaptation;

public final class MultiTableUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Index that selects the SQL: 0 gives the AfoulOf delete, 1 the FuelConsumption update, 2 the
     * read_history update, and any other value the message_bean update.
     */
    public final int tableIndex;

    @Override
    public String createQuery() {
        int i = this.tableIndex;
        // Tracing tableIndex 2: the first two tests pass and the third fails, giving the
        // read_history update keyed on bookId. OR REPLACE replaces conflicting rows, while OR
        // ABORT stops the statement on a constraint conflict.
        return i != 0 ? i != 1 ? i != 2 ? "UPDATE OR REPLACE `message_bean` SET `id` = ?,`userId` = ?,`notifyTitle` = ?,`notifyContent` = ?,`notifyTime` = ?,`link` = ?,`cover` = ?,`messageType` = ?,`hasRead` = ?,`isSelected` = ?,`itemType` = ? WHERE `id` = ?" : "UPDATE OR REPLACE `read_history` SET `id` = ?,`viewType` = ?,`progress` = ?,`percent` = ?,`isPinned` = ?,`bookId` = ?,`bookName` = ?,`cover` = ?,`time` = ?,`bookType` = ?,`chapter` = ?,`comicLastChapterPages` = ?,`state` = ?,`isOnBookshelf` = ? WHERE `bookId` = ?" : "UPDATE OR ABORT `FuelConsumption` SET `id` = ?,`orderId` = ? WHERE `id` = ?" : "DELETE FROM `AfoulOf` WHERE `id` = ?";
    }

    public MultiTableUpdateAdapter(androidx.room.RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.tableIndex = i;
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        EnvironmentalAdaptation entity = (EnvironmentalAdaptation) obj;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getNotifyTitle());
        statement.bindString(4, entity.getNotifyContent());
        statement.bindLong(5, entity.getNotifyTime());
        statement.bindString(6, entity.getLink());
        String cover = entity.getCover();
        if (cover == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, cover);
        }
        statement.bindLong(8, entity.getPushMessageType());
        // Both flags are written as 1 or 0.
        statement.bindLong(9, entity.getHasRead() ? 1 : 0);
        statement.bindLong(10, entity.isSelected() ? 1 : 0);
        statement.bindLong(11, entity.count());
        // Position 12 repeats the id for the WHERE clause of the message_bean update.
        statement.bindLong(12, entity.getId());
    }
}
