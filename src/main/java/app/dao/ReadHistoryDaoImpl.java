/*
 * Stores and looks up read_history rows, with the queries here keyed by bookId. Insert and bulk
 * delete go to Room's coroutine executor inside a transaction. getById instead blocks on the
 * calling thread and maps the first matching row into a PrimitiveReligion. Bulk deletes reuse one
 * prepared statement held in deleteByIdStatement.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.PrimitiveReligion;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ReadHistoryDaoImpl implements PrimitiveReligionRepository {
  public final RecoilForce_Impl database;

  public final AbstractArt insertAdapter;

  /**
   * Kind 1 yields DELETE FROM read_history WHERE bookId = ?, so the statement handed to
   * DeleteByIdsCallable matches on bookId rather than on the id column.
   */
  public final EntityWriteAdapter deleteByIdStatement;

  public ReadHistoryDaoImpl(RecoilForce_Impl __db) {
    this.database = __db;
    this.insertAdapter = new AbstractArt(__db);
    this.deleteByIdStatement = new EntityWriteAdapter(__db, 1);
    // These adapters are constructed but not retained.
    new EntityStatement(__db, 1);
    new MultiTableUpdateAdapter(__db, 2);
    new StatementAdapter(__db, 1);
  }

  @Override
  public Object insert(final PrimitiveReligion entity,
      final Continuation completion) {
    final PrimitiveReligion religion = (PrimitiveReligion) entity;
    // Kind 1 selects the DispatchHolder path for this entity, run inside a transaction.
    return CoroutinesRoom.execute(database, true, new DispatchHolder(this, 1, religion),
        completion);
  }

  @Override
  public Object deleteByIds(final ArrayList list, final Continuation completion) {
    // The database and the shared delete statement go to the callable directly rather than through
    // this DAO.
    return CoroutinesRoom.execute(database, true, new DeleteByIdsCallable(database, deleteByIdStatement, list), completion);
  }

  @Override
  public PrimitiveReligion getById(final int bookId) {
    final String _sql = "SELECT * FROM read_history WHERE bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Room's check against running this blocking query from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // A null cancellation signal means this query cannot be cancelled once started.
    final Cursor _cursor = database.query(_statement, null);
    try {
      // Column positions are resolved by name once before any row is read; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfComicLastChapterPages = CursorUtil.getColumnIndexOrThrow(_cursor, "comicLastChapterPages");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsOnBookshelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnBookshelf");
      final PrimitiveReligion _result;
      // Only the first row is mapped, even if several share the bookId; with no rows the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        final boolean _tmpIsPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
        // Any nonzero stored value counts as true, so both 1 and 2 give true.
        _tmpIsPinned = _tmp != 0;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        // bookName and cover are the only columns checked for NULL; the numeric columns are read
        // directly.
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        final int _tmpComicLastChapterPages;
        _tmpComicLastChapterPages = _cursor.getInt(_cursorIndexOfComicLastChapterPages);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final boolean _tmpIsOnBookshelf;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnBookshelf);
        _tmpIsOnBookshelf = _tmp_1 != 0;
        // Arguments follow the constructor's parameter order, not the order in which the columns
        // were looked up.
        _result = new PrimitiveReligion(_tmpId,_tmpViewType,_tmpProgress,_tmpPercent,_tmpIsPinned,_tmpBookId,_tmpBookName,_tmpCover,_tmpTime,_tmpBookType,_tmpChapter,_tmpComicLastChapterPages,_tmpState,_tmpIsOnBookshelf);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on both return and exception, closing the cursor and releasing the
      // statement back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
