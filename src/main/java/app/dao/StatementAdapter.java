package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Serves three statements selected by kind: 0 clears FuelConsumption by order, 1 clears
// read_history by book, any other kind marks messages of a type as read or unread.
public final class StatementAdapter extends SharedSQLiteStatement {
  public final int kind;

  public StatementAdapter(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM FuelConsumption WHERE `orderId` = ?";
      case 1:
        // Same delete as the write adapter's kind 1, issued as a plain statement with bookId as
        // the sole argument.
        return "DELETE FROM read_history WHERE bookId=?";
      default:
        // Affects every message of the type for all users; hasRead is bound first, type second.
        return "UPDATE message_bean SET hasRead = ? WHERE messageType = ?";
    }
  }

}
