/*
 * Implements FuelConsumptionRepository for the FuelConsumption table on the RecoilForce_Impl Room
 * database. The suspending methods wrap their work in a Callable and pass it to
 * CoroutinesRoom.execute with inTransaction set, while deleteByType runs synchronously on the
 * calling thread. Inserts go through DispatchHolder tag 0, and deletes by id go through
 * DeleteByIdsCallable with a shared DELETE statement. Reads map each row to a FuelConsumption
 * built from its id and orderId.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.FuelConsumption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class FuelConsumptionDao implements FuelConsumptionRepository {
    public final RecoilForce_Impl database;
    public final FuelConsumptionInsertionAdapter insertAdapter;
    public final StatementAdapter deleteAdapter;
    /**
     * The shared delete-by-id statement (EntityStatement kind 0) that deleteByIds hands to
     * DeleteByIdsCallable.
     */
    public final EntityStatement deleteByIdStatement;

    public FuelConsumptionDao(RecoilForce_Impl recoilForce_Impl) {
        this.database = recoilForce_Impl;
        this.insertAdapter = new FuelConsumptionInsertionAdapter(recoilForce_Impl);
        this.deleteByIdStatement = new EntityStatement(recoilForce_Impl, 0);
        new MultiTableUpdateAdapter(recoilForce_Impl, 1);
        this.deleteAdapter = new StatementAdapter(recoilForce_Impl, 0);
    }

    @Override
    public final Object insert(FuelConsumption obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DispatchHolder(this, 0, (FuelConsumption) obj), continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<FuelConsumption>> continuation) {
        // The query has no bind arguments, hence the argument count of 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from FuelConsumption", 0);
        // Lets cancelling the calling coroutine cancel the running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<FuelConsumption>> callable = new Callable<List<FuelConsumption>>() {
            @Override
            public final List<FuelConsumption> call() {
                RoomSQLiteQuery roomSQLiteQuery = acquire;
                RoomDatabase roomDatabase = FuelConsumptionDao.this.database;
                roomDatabase.beginTransaction();
                try {
                    Cursor query = roomDatabase.query(roomSQLiteQuery, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new FuelConsumption(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2)));
                        }
                        // Commit is marked only after every row is mapped, so a failure while
                        // reading leaves the transaction to roll back.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object deleteByIds(ArrayList list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this.database, this.deleteByIdStatement, list), continuation);
    }

    @Override
    public final void deleteByType(String str) {
        RoomDatabase roomDatabase = this.database;
        // Throws IllegalStateException when called from within a suspending Room transaction,
        // because this method blocks.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementAdapter = this.deleteAdapter;
        SupportSQLiteStatement acquire = statementAdapter.acquire();
        // Binds the type string to the first placeholder of the SQL that StatementAdapter kind 0
        // supplies.
        acquire.bindString(1, str);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement to the adapter even if opening or
            // running the transaction throws.
            statementAdapter.release(acquire);
        }
    }
}
