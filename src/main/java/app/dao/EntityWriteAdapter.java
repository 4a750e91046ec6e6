package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Serves three statements selected by kind: 0 updates AfoulOf, 1 deletes from read_history,
// any other kind deletes from message_bean.
public final class EntityWriteAdapter extends SharedSQLiteStatement {
  public final int kind;

  public EntityWriteAdapter(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public String createQuery() {
    switch (kind) {
      case 0:
        // The id appears twice: the first placeholder sets the new id, the last selects the row;
        // UPDATE OR ABORT rolls back the statement on a constraint conflict.
        return "UPDATE OR ABORT `AfoulOf` SET `id` = ?,`purchaseToken` = ?,`productType` = ?,`price` = ?,`productTypeName` = ?,`productId` = ?,`orderId` = ?,`success` = ? WHERE `id` = ?";
      case 1:
        // Deletes every history row for the book, not one by row id.
        return "DELETE FROM `read_history` WHERE `bookId` = ?";
      default:
        return "DELETE FROM `message_bean` WHERE `id` = ?";
    }
  }

}
