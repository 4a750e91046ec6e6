/*
 * Builds the Room statement that writes one PrimitiveReligion row into read_history, replacing any
 * row whose key conflicts. Room compiles createQuery once, then calls bind for each entity to fill
 * the fourteen placeholders in column order.
 */
package app.dao;

import com.ixtarex.world.model.PrimitiveReligion;

public final class AbstractArt extends androidx.room.EntityInsertionAdapter<Object> {

    public AbstractArt(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `read_history` (`id`,`viewType`,`progress`,`percent`,`isPinned`,`bookId`,`bookName`,`cover`,`time`,`bookType`,`chapter`,`comicLastChapterPages`,`state`,`isOnBookshelf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any other type. Placeholder positions start at 1
        // and must follow the column order written in createQuery.
        PrimitiveReligion entity = (PrimitiveReligion) obj;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getViewType());
        statement.bindLong(3, entity.getProgress());
        statement.bindDouble(4, entity.getPercent());
        // SQLite has no boolean type, so both flags are stored as 1 or 0.
        statement.bindLong(5, entity.isPinned() ? 1L : 0L);
        statement.bindLong(6, entity.getBookId());
        // bookName and cover are the only values given an explicit NULL when absent; every other
        // column is bound as a primitive.
        if (entity.getBookName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getBookName());
        }
        if (entity.getCover() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getCover());
        }
        statement.bindLong(9, entity.getTime());
        statement.bindLong(10, entity.getBookType());
        statement.bindLong(11, entity.getChapter());
        statement.bindLong(12, entity.getComicLastChapterPages());
        statement.bindLong(13, entity.getState());
        statement.bindLong(14, entity.isOnBookshelf() ? 1L : 0L);
    }
}
