package app.dao

import java.util.concurrent.Callable
import uf5euf51uf5duf44.uf58uf67uf42uf61_2
import uf61uf59uf5fuf41.uf50uf64uf47uf67_2
import util.sql.SqlUtils
import util.text.StringBuilderFactory

/**
 * Deletes message rows whose id is in the list and whose messageType matches, returning the
 * affected row count.
 */
class DeleteMessagesCallable(
  val database: MessageDaoImpl,
  val ids: ArrayList<Int?>,
  val messageType: Int
) : Callable<Int?> {
  override fun call(): Int? {
    var _result: Int? = null
    val _stringBuilder: StringBuilder = StringBuilderFactory.create("DELETE FROM message_bean WHERE id IN (")
    val _inputSize: Int = ids.size
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize)
    // The type placeholder comes after all id placeholders, so it binds at index ids.size + 1.
    _stringBuilder.append(") and messageType = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    val _db: uf58uf67uf42uf61_2 = database.__db
    database.__db.ཤཏསཙ()
    database.__db.སཧཨཙ()
    val _stmt: uf50uf64uf47uf67_2 = _db.ཚབནཀ().ཐམའཆ().ཚཤཏག(_sql)
    var _argIndex: Int = 1
    for (_item: Int? in ids) {
      // Null ids bind as SQL NULL, which never matches in an IN list.
      if (_item == null) {
        _stmt.འཉམན(_argIndex)
      } else {
        _stmt.བདཨཕ(_argIndex, _item.toLong())
      }
      _argIndex++
    }
    _argIndex = 1 + _inputSize
    _stmt.བདཨཕ(_argIndex, messageType.toLong())
    _db.ཁའཡཛ()
    try {
      val _tmp: Int
      _tmp = _stmt.ཡཔཉཅ()
      _db.མཧགཡ()
      _result = Integer.valueOf(_tmp)
    } finally {
      // Runs even if the delete throws, so the transaction is always closed.
      _db.རནཛཚ()
    }
    return _result
  }
}
