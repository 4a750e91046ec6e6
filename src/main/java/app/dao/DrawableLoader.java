/*
 * Runs one of two Room jobs, chosen by tag, against the database of the DAO in holder. Tag 0
 * inserts one AfoulOf inside a transaction and returns the Kotlin Unit value. Tag 1 executes a
 * prepared RoomSQLiteQuery on the MessageDaoImpl database and turns each row into an
 * EnvironmentalAdaptation, returning an ArrayList in cursor order. The caller builds the query,
 * and this task closes the cursor and releases the query once it is done.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.ixtarex.world.model.AfoulOf;
import com.ixtarex.world.model.EnvironmentalAdaptation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DrawableLoader implements Callable {
    // Selects which of the bundled tasks call() runs.
    public final int tag;
    public final Object holder;
    public final Object value;

    public DrawableLoader(Object holder, int tag, Object value) {
        this.tag = tag;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.tag) {
            case 0:
                AfoulOfDaoImpl afoulOfDao = (AfoulOfDaoImpl) this.holder;
                RoomDatabase roomDatabase = afoulOfDao.database;
                roomDatabase.beginTransaction();
                try {
                    afoulOfDao.insertAdapter.insert((AfoulOf) this.value);
                    // Commit is marked only after the insert, so an exception leaves the
                    // transaction unmarked and endTransaction rolls it back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                RoomDatabase roomDatabase2 = ((MessageDaoImpl) this.holder).database;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.value;
                // Unlike the insert branch, this read opens no explicit transaction, and the null
                // argument passes no cancellation signal.
                Cursor _cursor = roomDatabase2.query(_statement, null);
                try {
                    // Each column index is looked up once before the loop; a result set lacking
                    // any of these eleven columns makes getColumnIndexOrThrow throw before any row
                    // is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
                    int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
                    int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
                    int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRead");
                    int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    // Sized from the row count so the list does not need to grow while rows are
                    // added.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        String _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
                        String _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
                        long _tmpNotifyTime = _cursor.getLong(_cursorIndexOfNotifyTime);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        // Cover is the only column checked for SQL NULL; the other text columns
                        // are read with getString as they come.
                        String _tmpCover = _cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover);
                        int _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // a hasRead of 2 gives true and an isSelected of 0 gives false.
                        boolean _tmpIsSelected = true;
                        boolean _tmpHasRead = _cursor.getInt(_cursorIndexOfHasRead) != 0;
                        if (_cursor.getInt(_cursorIndexOfIsSelected) == 0) {
                            _tmpIsSelected = false;
                        }
                        arrayList.add(new EnvironmentalAdaptation(_tmpId, _tmpUserId, _tmpNotifyTitle, _tmpNotifyContent, _tmpNotifyTime, _tmpLink, _tmpCover, _tmpMessageType, _tmpHasRead, _tmpIsSelected, _cursor.getInt(_cursorIndexOfItemType)));
                    }
                    return arrayList;
                } finally {
                    // This finally runs even when mapping a row throws; once released, the query
                    // goes back to Room's shared pool and the caller must not reuse it.
                    _cursor.close();
                    _statement.release();
                }
            default:
                // R8-merged Google Analytics branches (their classes exist nowhere here); no DAO passes
                // these tags.
                throw new IllegalStateException("unknown tag " + this.tag);
        }
    }
}
