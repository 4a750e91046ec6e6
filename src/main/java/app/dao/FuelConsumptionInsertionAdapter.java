/*
 * Inserts one FuelConsumption row, replacing any row with the same key.
 */
package app.dao;

import com.ixtarex.world.model.FuelConsumption;

public final class FuelConsumptionInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. For example, id 0 binds NULL and id 5 binds 5,
        // so an unsaved entity can get a generated key.
        return "INSERT OR REPLACE INTO `FuelConsumption` (`id`,`orderId`) VALUES (nullif(?, 0),?)";
    }

    public FuelConsumptionInsertionAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        FuelConsumption entity = (FuelConsumption) obj;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOrderId());
    }
}
