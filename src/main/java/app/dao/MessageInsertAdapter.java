/*
 * Gives Room the INSERT OR REPLACE statement and the matching column binding for the entity type
 * fixed by kind at construction, so createQuery and bind must take the same branch. Room prepares
 * the statement once, then calls bind once per entity; each bound position follows the column
 * order in the SQL.
 */
package app.dao;

import com.ixtarex.world.model.AfoulOf;
import com.ixtarex.world.model.EnvironmentalAdaptation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Serves two tables: kind 0 writes AfoulOf rows, any other kind writes message_bean rows.
public final class MessageInsertAdapter extends EntityInsertionAdapter<Object> {
  public final int kind;

  public MessageInsertAdapter(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  public String createQuery() {
    switch (kind) {
      case 0:
        // nullif turns a bound id of 0 into NULL, while any other id is written as given;
        // message_bean has no such step, so its id 0 is stored as 0.
        return "INSERT OR REPLACE INTO `AfoulOf` (`id`,`purchaseToken`,`productType`,`price`,`productTypeName`,`productId`,`orderId`,`success`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `message_bean` (`id`,`userId`,`notifyTitle`,`notifyContent`,`notifyTime`,`link`,`cover`,`messageType`,`hasRead`,`isSelected`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    switch (kind) {
      case 0: {
        // The entity must match the kind's class, or the cast throws ClassCastException.
        final AfoulOf value = (AfoulOf) entity;
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getPurchaseToken());
        statement.bindString(3, value.getProductType());
        statement.bindString(4, value.getPrice());
        statement.bindString(5, value.getProductTypeName());
        statement.bindString(6, value.getProductId());
        statement.bindString(7, value.getOrderId());
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(8, (long) (value.getSuccess() ? 1 : 0));
        return;
      }
      default: {
        final EnvironmentalAdaptation value = (EnvironmentalAdaptation) entity;
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        statement.bindString(3, value.getNotifyTitle());
        statement.bindString(4, value.getNotifyContent());
        statement.bindLong(5, value.getNotifyTime());
        statement.bindString(6, value.getLink());
        // Only cover is checked for null; the other text fields go straight to bindString.
        if (value.getCover() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCover());
        }
        // The messageType column takes getPushMessageType, and the itemType column at position 11
        // takes count().
        statement.bindLong(8, value.getPushMessageType());
        final int _tmp;
        _tmp = value.getHasRead() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, value.count());
        return;
      }
    }
  }
}
