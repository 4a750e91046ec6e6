/*
 * Runs the DAO's shared update statement for one view type inside a transaction. It returns the
 * number of changed rows as an Integer, so it can be passed to any runner that takes a Callable.
 */
package app.dao;

import java.util.concurrent.Callable;

public final class QueryAutoRenewing implements Callable {
    public final MessageDaoImpl dao;
    public final int viewType;

    public QueryAutoRenewing(MessageDaoImpl bookshelfRecordDao, int i) {
        this.dao = bookshelfRecordDao;
        this.viewType = i;
    }

    @Override
    public final Object call() {
        MessageDaoImpl bookshelfRecordDao_Impl = this.dao;
        androidx.sqlite.db.SupportSQLiteStatement statement = bookshelfRecordDao_Impl.updateStatement.acquire();
        androidx.room.RoomDatabase roomDatabase = bookshelfRecordDao_Impl.database;
        // Placeholder 1 is always 1; placeholder 2 takes the view type given at construction.
        statement.bindLong(1, 1);
        statement.bindLong(2, this.viewType);
        Integer valueOf;
        try {
            roomDatabase.beginTransaction();
            try {
                // valueOf is set only when the update succeeds. An exception propagates after the
                // transaction ends and the statement is released.
                valueOf = Integer.valueOf(statement.executeUpdateDelete());
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            bookshelfRecordDao_Impl.updateStatement.release(statement);
        }
        return valueOf;
    }
}
