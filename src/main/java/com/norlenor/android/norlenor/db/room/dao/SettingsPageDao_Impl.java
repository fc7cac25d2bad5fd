/*
 * Empties single tables of the Room database, one method per table, each running a fixed DELETE
 * with no WHERE clause so that every row of that table is removed. The constructor builds one
 * SharedSQLiteStatement holder per table and runs no SQL itself. Each clear method borrows its
 * holder's statement with acquire, runs it inside its own transaction, then ends the transaction
 * and returns the statement with release. The holders are created once and shared by every caller
 * of this instance. clearAllTables does not use the holders; it only adds one transaction around
 * the superclass body.
 */
package com.norlenor.android.norlenor.db.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract clear methods against the RoomDatabase passed to the constructor,
 * keeping no state besides that database and the fourteen statement holders.
 */
@SuppressWarnings("unchecked")
public final class SettingsPageDao_Impl extends SettingsPageDao {
  /**
   * Every transaction and every compiled statement in this class goes through this one database
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * A holder like this one and the thirteen below it each wrap one DELETE string; acquire hands
   * out a compiled statement and reuses the cached one while it is free, so the SQL is not
   * recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAppLogsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearNetworkLogsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearTranslateValueEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearSummaryBetsDatesEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearSummaryBetsListEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearSummaryBetsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearSummaryBetEventsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearLineSportsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearColsSportsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearCntExtSportsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearLineChampsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearColsLineChampsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearCntExtLineChampsEntitiesTable;

  private final SharedSQLiteStatement __preparedStmtOfClearOrderTypeLineChampsEntitiesTable;

  /**
   * Only creates the holders; no query runs and no table is touched until a clear method is
   * called.
   */
  public SettingsPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With no WHERE clause this DELETE removes every row in the table; running it on an already
    // empty table deletes nothing and raises no error.
    this.__preparedStmtOfClearAppLogsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppLogsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearNetworkLogsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NetworkLogsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearTranslateValueEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TranslateValueEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearSummaryBetsDatesEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsDatesEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearSummaryBetsListEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsListEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearSummaryBetsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearSummaryBetEventsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetEventsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearLineSportsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LineSportsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearColsSportsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ColsSportsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearCntExtSportsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CntExtSportsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearLineChampsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LineChampsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearColsLineChampsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ColsLineChampsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearCntExtLineChampsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CntExtLineChampsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfClearOrderTypeLineChampsEntitiesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderTypeLineChampsEntitiesTable";
        return _query;
      }
    };
  }

  @Override
  public void clearAllTables() {
    // Whatever the superclass body does runs between beginTransaction and endTransaction, so it
    // commits as one unit only when it returns normally; an exception skips
    // setTransactionSuccessful, and endTransaction then rolls back all of its changes before the
    // exception propagates.
    __db.beginTransaction();
    try {
      super.clearAllTables();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAppLogsEntitiesTable() {
    // This guard runs before anything is acquired, so if it throws, no statement is left borrowed
    // and no transaction is open.
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts, and the finally block returns it on
    // every path, including a failing DELETE, so the holder is not left marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppLogsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      // The row count that executeUpdateDelete returns is discarded, so callers cannot tell
      // whether the table held zero rows or many.
      _stmt.executeUpdateDelete();
      // endTransaction commits only because this flag was set; if the DELETE throws, the flag is
      // never set and the same endTransaction call rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back to its holder only once the
      // transaction has been committed or rolled back.
      __preparedStmtOfClearAppLogsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearNetworkLogsEntitiesTable() {
    // The same acquire, transaction and release sequence as clearAppLogsEntitiesTable, against
    // this table's own holder, so the two methods never contend for one statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNetworkLogsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNetworkLogsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearTranslateValueEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTranslateValueEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTranslateValueEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearSummaryBetsDatesEntitiesTable() {
    // Each clear method commits separately, so clearing several tables one after another is not
    // atomic; a failure midway leaves the earlier tables already emptied.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSummaryBetsDatesEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSummaryBetsDatesEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearSummaryBetsListEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSummaryBetsListEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSummaryBetsListEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearSummaryBetsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSummaryBetsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSummaryBetsEntitiesTable.release(_stmt);
    }
  }

  /**
   * This method and the other summary table clears below it each run one unconditional DELETE; no
   * related table is emptied with it.
   */
  @Override
  public void clearSummaryBetEventsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSummaryBetEventsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSummaryBetEventsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearLineSportsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLineSportsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLineSportsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearColsSportsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearColsSportsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearColsSportsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearCntExtSportsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCntExtSportsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCntExtSportsEntitiesTable.release(_stmt);
    }
  }

  /**
   * Runs the same unconditional DELETE pattern on this table, with its own holder and its own
   * transaction.
   */
  @Override
  public void clearLineChampsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLineChampsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLineChampsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearColsLineChampsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearColsLineChampsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearColsLineChampsEntitiesTable.release(_stmt);
    }
  }

  @Override
  public void clearCntExtLineChampsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCntExtLineChampsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCntExtLineChampsEntitiesTable.release(_stmt);
    }
  }

  /**
   * This is the last clear method; like the others it returns nothing and discards the deleted row
   * count.
   */
  @Override
  public void clearOrderTypeLineChampsEntitiesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrderTypeLineChampsEntitiesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOrderTypeLineChampsEntitiesTable.release(_stmt);
    }
  }

  /**
   * Returns an empty list because no statement here binds an argument or reads a column, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
