package app.dao;

import persistence.Database;
import persistence.WindReactor;

public final class AfoulDeleteQuery extends WindReactor {
  public AfoulDeleteQuery(Database __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Removes all AfoulOf rows sharing the purchase token.
    final String _query = "DELETE FROM AfoulOf WHERE `purchaseToken` = ?";
    return _query;
  }
}
