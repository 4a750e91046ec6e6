/*
 * Deletes rows by a list of ids when call() runs. The shared statement is acquired once, then
 * rebound and executed for each id, so the whole batch commits or rolls back together. An empty
 * list commits without deleting anything.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a one-key delete statement once per id, in one transaction.
 */
public final class DeleteByIdsCallable implements Callable<Unit> {
    public final RoomDatabase database;
    public final SharedSQLiteStatement statement;
    public final List<?> ids;

    public DeleteByIdsCallable(RoomDatabase database, SharedSQLiteStatement statement, List<?> ids) {
        this.database = database;
        this.statement = statement;
        this.ids = ids;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = statement.acquire();
        database.beginTransaction();
        try {
            for (Object id : ids) {
                // Each id must be a Number, and its long value fills the statement's single
                // parameter. Any other type throws ClassCastException, which ends the transaction
                // unsuccessfully.
                acquire.bindLong(1, ((Number) id).longValue());
                acquire.executeUpdateDelete();
            }
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statement.release(acquire);
        }
    }
}
