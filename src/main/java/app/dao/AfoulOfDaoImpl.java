/*
 * Room data-access implementation for AfoulOf records, sharing one database and the statement
 * adapters built in the constructor. insert and deleteByIds hand their work to
 * CoroutinesRoom.execute with the transaction flag set. getAll reads every row through a cursor on
 * the same coroutine path. deleteByType instead runs synchronously on the caller's thread and
 * rejects being called inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.AfoulOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AfoulOfDaoImpl implements AfoulOfRepository {
    public final RecoilForce_Impl database;
    public final MessageInsertAdapter insertAdapter;
    /**
     * Reusable compiled statement for deleteByType; each acquire must be paired with a release so
     * the statement can be reused.
     */
    public final AfoulDeleteQuery deleteStatement;
    /**
     * Built with table index 0, which makes MultiTableUpdateAdapter produce DELETE FROM `AfoulOf`
     * WHERE `id` = ?.
     */
    public final MultiTableUpdateAdapter deleteByIdStatement;

    public AfoulOfDaoImpl(RecoilForce_Impl recoilForce_Impl) {
        this.database = recoilForce_Impl;
        this.insertAdapter = new MessageInsertAdapter(recoilForce_Impl, 0);
        this.deleteByIdStatement = new MultiTableUpdateAdapter(recoilForce_Impl, 0);
        new EntityWriteAdapter(recoilForce_Impl, 0);
        this.deleteStatement = new AfoulDeleteQuery(recoilForce_Impl);
    }

    @Override
    public final Object insert(AfoulOf obj, Continuation continuation) {
        final AfoulOf entity = (AfoulOf) obj;
        // The true flag asks Room to run the DrawableLoader work inside a transaction; its result
        // reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.database, true, new DrawableLoader(this, 0, entity), continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<AfoulOf>> continuation) {
        // The query takes no bind arguments and comes from Room's pool, so it is released in the
        // inner finally once the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AfoulOf", 0);
        return CoroutinesRoom.execute(
                this.database,
                true,
                new CancellationSignal(),
                new Callable<List<AfoulOf>>() {
                    @Override
                    public List<AfoulOf> call() {
                        // The transaction is marked successful only after every row is mapped.
                        // endTransaction in the outer finally runs even if mapping throws.
                        AfoulOfDaoImpl.this.database.beginTransaction();
                        ArrayList arrayList;
                        try {
                            Cursor cursor = AfoulOfDaoImpl.this.database.query(query, null);
                            try {
                                // Column indexes are looked up by name once, before the loop. A
                                // missing column throws here instead of reading the wrong field.
                                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                int purchaseTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseToken");
                                int productTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                                int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                                int productTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productTypeName");
                                int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                                int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                                int successIndex = CursorUtil.getColumnIndexOrThrow(cursor, "success");
                                // getCount only presizes the list; an empty table returns an empty
                                // list, not null.
                                arrayList = new ArrayList(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    // success is read as an integer, so any non-zero value maps to
                                    // true and 0 maps to false.
                                    arrayList.add(new AfoulOf(
                                            cursor.getInt(idIndex),
                                            cursor.getString(purchaseTokenIndex),
                                            cursor.getString(productTypeIndex),
                                            cursor.getString(priceIndex),
                                            cursor.getString(productTypeNameIndex),
                                            cursor.getString(productIdIndex),
                                            cursor.getString(orderIdIndex),
                                            cursor.getInt(successIndex) != 0));
                                }
                                AfoulOfDaoImpl.this.database.setTransactionSuccessful();
                            } finally {
                                // The cursor and the pooled query are freed here even when mapping
                                // fails, and before the transaction ends.
                                cursor.close();
                                query.release();
                            }
                        } finally {
                            AfoulOfDaoImpl.this.database.endTransaction();
                        }
                        return arrayList;
                    }
                },
                continuation);
    }

    @Override
    public final Object deleteByIds(ArrayList list, Continuation continuation) {
        // The shared id-delete statement and the id list go into DeleteByIdsCallable, which runs
        // transactionally on the coroutine path.
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this.database, this.deleteByIdStatement, list), continuation);
    }

    @Override
    public final void deleteByType(String str) {
        // Fails fast when called inside a suspending Room transaction, because this method blocks
        // the calling thread.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindString(1, str);
        try {
            this.database.beginTransaction();
            try {
                // The count of deleted rows is discarded.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the statement goes back to the adapter
            // even if the transaction or the delete throws.
            this.deleteStatement.release(statement);
        }
    }
}
