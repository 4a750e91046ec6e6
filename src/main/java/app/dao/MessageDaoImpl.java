/*
 * Backs the message_bean table: the constructor builds Room statement adapters once, and each
 * method either hands Room a prepared callable or first builds and binds a query for it. Calls
 * whose callable takes no query pass true and run inside a transaction. updateByIds and queryRange
 * pass false plus a CancellationSignal, so the read can stop when the coroutine is cancelled. Each
 * callable receives this DAO and reaches the shared database and adapter fields through it.
 */
package app.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.EnvironmentalAdaptation;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.Continuation;

/**
 * Message table access; each call runs through CoroutinesRoom with the caller's frame instead of
 * returning results directly.
 */
public final class MessageDaoImpl implements EnvironmentalAdaptationRepository {
  /**
   * The Room database that every adapter and callable here runs against.
   */
  public final RecoilForce_Impl database;

  public final MessageInsertAdapter insertAdapter;

  public final MultiTableUpdateAdapter deleteAdapter;

  public final StatementAdapter updateStatement;

  public MessageDaoImpl(RecoilForce_Impl __db) {
    this.database = __db;
    // Kind 1 falls to the default branch of MessageInsertAdapter, so this adapter writes
    // message_bean rows with INSERT OR REPLACE.
    this.insertAdapter = new MessageInsertAdapter(__db, 1);
    // These adapters are constructed but not retained.
    new EntityWriteAdapter(__db, 2);
    new EntityStatement(__db, 2);
    this.deleteAdapter = new MultiTableUpdateAdapter(__db, 3);
    // Kind 2 selects StatementAdapter's default statement, which sets hasRead for all messages of
    // one messageType.
    this.updateStatement = new StatementAdapter(__db, 2);
  }

  @Override
  public Object insert2(final EnvironmentalAdaptation entity,
      final Continuation frame) {
    return CoroutinesRoom.execute(database, true, new LookupCallable(this, entity, 0),
        frame);
  }

  @Override
  public Object deleteByIds(final ArrayList entity,
      final Continuation frame) {
    return CoroutinesRoom.execute(database, true, new DispatchHolder(this, 2,
        entity), frame);
  }

  @Override
  public Object getById(final int id, final Continuation task) {
    return CoroutinesRoom.execute(database, true, new QueryAutoRenewing(this, id), task);
  }

  @Override
  public Object getByIds(final ArrayList list, final int value,
      final Continuation frame) {
    return CoroutinesRoom.execute(database, true, new DeleteMessagesCallable(this, list, value
    ), frame);
  }

  @Override
  public Object updateByIds(final ArrayList ids, final long userId,
      final Continuation frame) {
    // Builds a count of messages whose messageType is in ids, for userId, with hasRead bound to 0
    // and both id and notifyTime nonzero.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM message_bean WHERE messageType IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And hasRead = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And id != 0 And notifyTime != 0");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id, plus userId and hasRead; for three ids the ids bind at 1 to 3,
    // userId at 4, hasRead at 5, so the count is 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : ids) {
      // Each element of ids must be an Integer, or this cast throws ClassCastException.
      _statement.bindLong(_argIndex, ((Integer) _item).intValue());
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new LookupCallable(this, _statement, 1), frame);
  }

  @Override
  public Object queryRange(final int type, final int limit, final int offset,
      final long userId, final Continuation frame) {
    // Newest notifyTime first; for example limit 20 with offset 40 returns the third page of
    // twenty.
    final String _sql = "SELECT * FROM message_bean WHERE messageType = ? and userId = ? ORDER BY notifyTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new DrawableLoader(this, 1, _statement), frame);
  }

  @Override
  public Object insert(final EnvironmentalAdaptation entity, final Continuation frame) {
    // Wraps the single entity in a one-element list and hands it to the same DispatchHolder kind
    // that deleteByIds uses.
    return CoroutinesRoom.execute(database, true, new DispatchHolder(this, 2,
        new ArrayList<>(Collections.singletonList(entity))), frame);
  }
}
