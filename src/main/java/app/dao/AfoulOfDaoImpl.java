package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.AfoulOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suspending reads and inserts run on the database executor. deleteById blocks the calling thread.
 */
public final class AfoulOfDaoImpl implements AfoulOfRepository {
    public final RecoilForce_Impl database;
    public final MessageInsertAdapter insertAdapter;
    public final AfoulDeleteQuery deleteStatement;

    public AfoulOfDaoImpl(RecoilForce_Impl recoilForce_Impl) {
        this.database = recoilForce_Impl;
        this.insertAdapter = new MessageInsertAdapter(recoilForce_Impl, 0);
        new MultiTableUpdateAdapter(recoilForce_Impl, 0);
        new EntityWriteAdapter(recoilForce_Impl, 0);
        this.deleteStatement = new AfoulDeleteQuery(recoilForce_Impl);
    }

    @Override
    public final Object insertAfoulOf(Object obj, coroutines.SuspendContinuation continuation) {
        final AfoulOf entity = (AfoulOf) obj;
        return persistence.SuspendExecutor.execute(
                this.database,
                new QueryCallable(this, 0, entity),
                (coroutinesupport.ContinuationBase) continuation);
    }

    @Override
    public final Object getAllAfoulOf(coroutines.SuspendContinuation<? super List<AfoulOf>> continuation) {
        // The query takes no arguments, so the pooled query is acquired with zero bind slots.
        final persistence.PooledQuery query = persistence.PooledQuery.acquire(0, "select * from AfoulOf");
        return persistence.SuspendExecutor.executeCancellable(
                this.database,
                true,
                new CancellationSignal(),
                new Callable<List<AfoulOf>>() {
                    @Override
                    public List<AfoulOf> call() {
                        // The read runs inside a transaction so that the row count and all rows
                        // come from one consistent snapshot.
                        AfoulOfDaoImpl.this.database.beginTransaction();
                        ArrayList arrayList;
                        try {
                            Cursor cursor = AfoulOfDaoImpl.this.database.query(query, null);
                            try {
                                // The column indexes are looked up by name, so the read does not
                                // depend on the table's column order. A missing column throws
                                // instead of reading the wrong data.
                                int idIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "id");
                                int purchaseTokenIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "purchaseToken");
                                int productTypeIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "productType");
                                int priceIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "price");
                                int productTypeNameIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "productTypeName");
                                int productIdIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "productId");
                                int orderIdIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "orderId");
                                int successIndex = dbutil.CursorColumns.getColumnIndexOrThrow(cursor, "success");
                                // The list is presized to the row count. An empty table returns an
                                // empty list, not null.
                                arrayList = new ArrayList(cursor.getCount());
                                while (cursor.moveToNext()) {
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
                                // The cursor is closed and the pooled query returned even if
                                // mapping a row throws.
                                cursor.close();
                                query.release();
                            }
                        } finally {
                            AfoulOfDaoImpl.this.database.endTransaction();
                        }
                        return arrayList;
                    }
                },
                (coroutinesupport.ContinuationBase) continuation);
    }

    @Override
    public final void deleteById(String str) {
        // This blocking delete must not run inside a suspending transaction, which would deadlock
        // or throw.
        this.database.assertNotSuspendingTransaction();
        sql.SqlStatement statement = this.deleteStatement.acquire();
        // All rows matching this id are removed. No match changes nothing and raises no error.
        statement.bindString(1, str);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The statement returns to the pool only after endTransaction, so it is never reused
            // mid-transaction.
            this.deleteStatement.release(statement);
        }
    }
}
