/*
 * Runs one of two Room jobs, chosen by kind, on the database of a MessageDaoImpl. Kind 1 executes
 * a prepared query and returns the first column of its first row as an Integer. Kind 0 runs the
 * DAO's deleteAdapter statement for one EnvironmentalAdaptation inside a transaction and returns
 * the number of rows affected.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtarex.world.model.EnvironmentalAdaptation;

import java.util.concurrent.Callable;


public final class LookupCallable implements Callable {
    // Selects which of the bundled tasks call() runs.
    public final int kind;
    /**
     * Holds the query for kind 1 or the entity for kind 0.
     */
    public Object argument;
    public Object target;

    public LookupCallable() {
        this.kind = 2;
    }

    @Override
    public final Object call() {
        Integer num;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // An R8-merged Google Analytics branch (its classes exist nowhere here); no DAO passes
                // this kind.
                throw new IllegalStateException("unknown kind " + i);
            }
            RoomDatabase roomDatabase = ((MessageDaoImpl) this.target).database;
            RoomSQLiteQuery key = (RoomSQLiteQuery) this.argument;
            Cursor value = roomDatabase.query(key, null);
            try {
                // An empty result yields 0 instead of throwing, so a count over no rows reports 0.
                if (value.moveToFirst()) {
                    num = Integer.valueOf(value.getInt(0));
                } else {
                    num = 0;
                }
                return num;
            } finally {
                value.close();
                key.release();
            }
        }
        MessageDaoImpl messageDao = (MessageDaoImpl) this.target;
        RoomDatabase roomDatabase2 = messageDao.database;
        roomDatabase2.beginTransaction();
        try {
            MultiTableUpdateAdapter adapter = messageDao.deleteAdapter;
            EnvironmentalAdaptation entity = (EnvironmentalAdaptation) this.argument;
            SupportSQLiteStatement acquire = adapter.acquire();
            int executeUpdateDelete;
            try {
                adapter.bind(acquire, entity);
                // Reports how many rows the statement changed, 0 when none matched.
                executeUpdateDelete = acquire.executeUpdateDelete();
            } finally {
                adapter.release(acquire);
            }
            // Success is marked only after the statement has run and been released, so any failure
            // in bind or execute rolls the transaction back.
            roomDatabase2.setTransactionSuccessful();
            return Integer.valueOf(executeUpdateDelete);
        } finally {
            roomDatabase2.endTransaction();
        }
    }

    public LookupCallable(MessageDaoImpl messageDaoImpl, Object obj, int i) {
        this.kind = i;
        this.target = messageDaoImpl;
        this.argument = obj;
    }
}
