package app.dao;

import android.os.CancellationSignal;

import com.ixtarex.world.common.db.RecoilForce_Impl;
import com.ixtarex.world.model.EnvironmentalAdaptation;

import java.util.ArrayList;

import concat.StringConcatUtil;
import messages.InsertTaskFrame;
import messages.MessageLoader$1;
import viewmodel.RefreshTask;
import messages.UpdateTaskFrame;
import persistence.EjectionSystem;
import persistence.QueryStatement;
import sqlutil.QueryPlaceholders;
import task.SuspendFrame;
import text.StringBuilderFactory;

/**
 * Message table access; each call runs through EjectionSystem with the caller's frame instead of
 * returning results directly.
 */
public final class MessageDaoImpl implements MessageDao {
  public final RecoilForce_Impl __db;

  public final MessageInsertAdapter __insertionAdapterOfEnvironmentalAdaptation;

  public final MultiTableUpdateAdapter __preparedStmtOfDeleteById;

  public final StatementAdapter __preparedStmtOfUpdateState;

  public MessageDaoImpl(RecoilForce_Impl __db) {
    this.__db = __db;
    // Kind 1 selects the message_bean insert.
    this.__insertionAdapterOfEnvironmentalAdaptation = new MessageInsertAdapter(__db, 1);
    // These adapters are constructed but not retained.
    new EntityWriteAdapter(__db, 2);
    new EntityStatement(__db, 2);
    this.__preparedStmtOfDeleteById = new MultiTableUpdateAdapter(__db, 3);
    this.__preparedStmtOfUpdateState = new StatementAdapter(__db, 2);
  }

  @Override
  public Object insert2(final EnvironmentalAdaptation entity,
      final InsertTaskFrame frame) {
    return EjectionSystem.execute(__db, new LookupCallable(this, entity, 0),
        frame);
  }

  @Override
  public Object deleteMessages(final ArrayList entity,
      final SuspendFrame frame) {
    return EjectionSystem.execute(__db, new TransactionCallable(this, 2,
        entity), frame);
  }

  @Override
  public Object getById(final int id, final RefreshTask task) {
    return EjectionSystem.execute(__db, new ReadHistoryInsertCallable(this, id), task);
  }

  @Override
  public Object updateReadStatus(final ArrayList list, final int value,
      final UpdateTaskFrame frame) {
    return EjectionSystem.execute(__db, new DeleteMessagesCallable(this, list, value
    ), frame);
  }

  @Override
  public Object countUnread(final ArrayList ids, final long userId,
      final UnreadCountFrame frame) {
    // The IN list needs one placeholder per id, so the SQL is built per call; an empty list yields
    // "IN ()".
    final StringBuilder _stringBuilder = StringBuilderFactory.startWith("SELECT count(*) FROM message_bean WHERE messageType IN (");
    final int _inputSize = ids.size();
    QueryPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" And hasRead = ");
    // Rows with id 0 or notifyTime 0 are excluded from the count.
    final String _sql = StringConcatUtil.appendAndBuild(_stringBuilder, "?", " And id != 0 And notifyTime != 0");
    // Placeholders are the ids, then userId, then hasRead; two ids give 4.
    final int _argCount = 1 + _inputSize + 1;
    final QueryStatement _statement = QueryStatement.obtain(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : ids) {
      // Each id must be an Integer; other element types fail this cast.
      _statement.bindLong(_argIndex, ((Integer) _item).intValue());
      _argIndex ++;
    }
    // Indexes are recomputed after the loop so userId and hasRead always land after the ids.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    // Zero counts unread messages.
    _statement.bindLong(_argIndex, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return EjectionSystem.executeQuery(__db, false, _cancellationSignal, new LookupCallable(this, _statement, 1), frame);
  }

  @Override
  public Object queryRange(final int type, final int limit, final int offset,
      final long userId, final MessageLoader$1 frame) {
    // Newest first; offset pages through results limit rows at a time.
    final String _sql = "SELECT * FROM message_bean WHERE messageType = ? and userId = ? ORDER BY notifyTime DESC LIMIT ? OFFSET ?";
    final QueryStatement _statement = QueryStatement.obtain(4, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return EjectionSystem.executeQuery(__db, false, _cancellationSignal, new QueryCallable(this, 1, _statement), frame);
  }
}
