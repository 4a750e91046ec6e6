/*
 * Supplies Room a reusable statement that deletes every AfoulOf row whose purchaseToken equals the
 * single bound argument.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AfoulDeleteQuery extends SharedSQLiteStatement {
  public AfoulDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM AfoulOf WHERE `purchaseToken` = ?";
    return _query;
  }
}
