/*
 * Runs one of three Room write jobs, chosen by tag, on the database of the DAO in holder:
 * inserting one FuelConsumption, inserting one PrimitiveReligion, or inserting every entity of a
 * list through MessageInsertAdapter. A DAO builds an instance with itself and the value, then
 * hands it to CoroutinesRoom.execute, as FuelConsumptionDao.insert does with tag 0. Each job runs
 * in its own transaction and returns the Kotlin Unit value.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtarex.world.model.FuelConsumption;
import com.ixtarex.world.model.PrimitiveReligion;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DispatchHolder implements Callable {
    // Selects which of the bundled tasks call() runs.
    public final int tag;
    /**
     * The DAO whose database and insert adapter call() uses; its class must match the tag or the
     * cast throws ClassCastException.
     */
    public final Object holder;
    public final Object value;

    public DispatchHolder(Object holder, int tag, Object value) {
        this.tag = tag;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.tag) {
            case 0:
                FuelConsumptionDao fuelDao = (FuelConsumptionDao) this.holder;
                RoomDatabase roomDatabase = fuelDao.database;
                roomDatabase.beginTransaction();
                try {
                    fuelDao.insertAdapter.insert((FuelConsumption) this.value);
                    // Success is marked only after the insert, so a thrown insert skips it and
                    // endTransaction in finally rolls the transaction back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                ReadHistoryDaoImpl historyDao = (ReadHistoryDaoImpl) this.holder;
                RoomDatabase roomDatabase2 = historyDao.database;
                roomDatabase2.beginTransaction();
                try {
                    historyDao.insertAdapter.insert((PrimitiveReligion) this.value);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 2:
                MessageDaoImpl messageDao = (MessageDaoImpl) this.holder;
                RoomDatabase roomDatabase3 = messageDao.database;
                roomDatabase3.beginTransaction();
                try {
                    MessageInsertAdapter adapter3 = messageDao.insertAdapter;
                    ArrayList list = (ArrayList) this.value;
                    // One compiled statement is acquired for the whole list and rebound for each
                    // entity; an empty list inserts nothing and still commits.
                    SupportSQLiteStatement acquire3 = adapter3.acquire();
                    try {
                        for (Object entity2 : list) {
                            adapter3.bind(acquire3, entity2);
                            acquire3.executeInsert();
                        }
                    } finally {
                        // Releasing in finally returns the statement even when a bind or insert
                        // throws partway through the list, and the transaction then rolls back
                        // rows already inserted.
                        adapter3.release(acquire3);
                    }
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                }
            default:
                // An R8-merged Google Analytics branch (its classes exist nowhere here); no DAO passes
                // this tag.
                throw new IllegalStateException("unknown tag " + this.tag);
        }
    }
}
