/*
 * Deletes the message_bean rows whose id is in the given list and whose messageType matches, and
 * returns how many rows changed. call builds an IN clause with one placeholder per id, binds each
 * id (nulls as NULL) and then the type, and runs the statement in a transaction on the wrapped
 * DAO's Room database. The asserts make it fail if called on the main thread or inside a
 * suspending transaction.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteMessagesCallable(
  val database: MessageDaoImpl,
  val ids: ArrayList<Int?>,
  val messageType: Int
) : Callable<Int?> {
  override fun call(): Int? {
    var _result: Int? = null
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM message_bean WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and messageType = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    val _db: RoomDatabase = database.database
    database.database.assertNotMainThread()
    database.database.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = _db.openHelper.writableDatabase.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: Int? in ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _item.toLong())
      }
      _argIndex++
    }
    // The type always takes the slot after the ids: with three ids, slots 1–3 hold ids and slot 4
    // holds messageType.
    _argIndex = 1 + _inputSize
    _stmt.bindLong(_argIndex, messageType.toLong())
    _db.beginTransaction()
    try {
      val _tmp: Int
      _tmp = _stmt.executeUpdateDelete()
      _db.setTransactionSuccessful()
      _result = Integer.valueOf(_tmp)
    } finally {
      _db.endTransaction()
    }
    return _result
  }
}
