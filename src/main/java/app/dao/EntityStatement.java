/*
 * Supplies the SQL for a Room shared statement chosen by kind at construction: kind 0 deletes a
 * FuelConsumption row by id, kind 1 updates a read_history row matched on bookId, and any other
 * kind updates a message_bean row matched on id.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class EntityStatement extends androidx.room.SharedSQLiteStatement {
    // Selects which SQL statement this instance supplies.
    public final int kind;

    public EntityStatement(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `FuelConsumption` WHERE `id` = ?";
            case 1:
                // The fifteenth placeholder carries the bookId that selects the row, and OR ABORT
                // makes a constraint conflict fail the statement.
                return "UPDATE OR ABORT `read_history` SET `id` = ?,`viewType` = ?,`progress` = ?,`percent` = ?,`isPinned` = ?,`bookId` = ?,`bookName` = ?,`cover` = ?,`time` = ?,`bookType` = ?,`chapter` = ?,`comicLastChapterPages` = ?,`state` = ?,`isOnBookshelf` = ? WHERE `bookId` = ?";
            default:
                return "UPDATE OR ABORT `message_bean` SET `id` = ?,`userId` = ?,`notifyTitle` = ?,`notifyContent` = ?,`notifyTime` = ?,`link` = ?,`cover` = ?,`messageType` = ?,`hasRead` = ?,`isSelected` = ?,`itemType` = ? WHERE `id` = ?";
        }
    }
}
