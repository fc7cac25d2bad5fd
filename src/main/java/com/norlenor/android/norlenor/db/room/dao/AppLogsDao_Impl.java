/*
 * Stores and reads two kinds of log rows in SQLite through Room: app log rows in
 * AppLogsEntitiesTable and network log rows in NetworkLogsEntitiesTable, linked by the network
 * row's appLogId. Writes copy entity fields into statement parameters through the insert and
 * update adapters built in the constructor. Bulk deletes reuse pooled shared statements. Reads
 * walk a cursor and rebuild entities column by column, turning SQL NULL into Java null. The three
 * AppLogFullItem reads pass over the cursor twice: the first pass collects app log ids, the helper
 * at the end then loads matching network rows into per-id lists, and the second pass builds the
 * items.
 */
package com.norlenor.android.norlenor.db.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlenor.android.norlenor.db.room.entities.AppLogEntity;
import com.norlenor.android.norlenor.db.room.entities.AppLogFullItem;
import com.norlenor.android.norlenor.db.room.entities.NetworkLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete AppLogsDao over one RoomDatabase; the adapters and shared statements below belong to
 * that database and are created once per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLogsDao_Impl extends AppLogsDao {
  // Database every statement, query and transaction in this class runs against; all adapters and
  // shared statements are constructed with it.
  private final RoomDatabase __db;

  // Writes an AppLogEntity with INSERT OR REPLACE, so a row that conflicts with an existing one on
  // a unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<AppLogEntity> __insertionAdapterOfAppLogEntity;

  // Same replace-on-conflict insert for NetworkLogEntity; the appLogId it writes is not checked
  // against AppLogsEntitiesTable here.
  private final EntityInsertionAdapter<NetworkLogEntity> __insertionAdapterOfNetworkLogEntity;

  // Rewrites every column of the AppLogsEntitiesTable row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AppLogEntity> __updateAdapterOfAppLogEntity;

  // Pooled statements, taken with acquire and handed back with release around each delete so the
  // compiled SQL can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppLogsOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppLogsWithLimit;

  // Only builds the adapters and shared statements; no SQL runs until one of the DAO methods is
  // called.
  public AppLogsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppLogEntity = new EntityInsertionAdapter<AppLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 5 follow this column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `AppLogsEntitiesTable` (`id`,`logType`,`logTag`,`logMessage`,`logTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLogEntity value) {
        // Each nullable field binds SQL NULL explicitly, because passing a null Long to bindLong
        // would throw on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLogType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogType());
        }
        if (value.getLogTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogTag());
        }
        if (value.getLogMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogMessage());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogTime());
        }
      }
    };
    this.__insertionAdapterOfNetworkLogEntity = new EntityInsertionAdapter<NetworkLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters in this column order; requestTime and responseCode are bound as text,
        // not numbers.
        return "INSERT OR REPLACE INTO `NetworkLogsEntitiesTable` (`id`,`appLogId`,`requestMethod`,`requestBody`,`requestHeaders`,`requestReply`,`requestTime`,`responseCode`,`responseMessage`,`responseRequestUrl`,`responseBodySource`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAppLogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppLogId());
        }
        if (value.getRequestMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestMethod());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestBody());
        }
        if (value.getRequestHeaders() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestHeaders());
        }
        if (value.getRequestReply() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestReply());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(7);
        } else {
          // requestTime is stored as a String here, unlike logTime on app logs, which is bound as
          // a long.
          stmt.bindString(7, value.getRequestTime());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponseCode());
        }
        if (value.getResponseMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponseMessage());
        }
        if (value.getResponseRequestUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponseRequestUrl());
        }
        if (value.getResponseBodySource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResponseBodySource());
        }
      }
    };
    this.__updateAdapterOfAppLogEntity = new EntityDeletionOrUpdateAdapter<AppLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The sixth placeholder is the
        // WHERE key, so bind fills id twice: once as the new value and once to find the row.
        return "UPDATE OR ABORT `AppLogsEntitiesTable` SET `id` = ?,`logType` = ?,`logTag` = ?,`logMessage` = ?,`logTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLogType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogType());
        }
        if (value.getLogTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogTag());
        }
        if (value.getLogMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogMessage());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogTime());
        }
        // With a null id the WHERE becomes id = NULL, which SQL never treats as true, so no row is
        // updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAppLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every app log row. Network log rows are not touched by this
        // statement.
        final String _query = "DELETE FROM AppLogsEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppLogsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than on logTime. Example: with a cutoff of 1000, a row at 999 is deleted and
        // a row at 1000 is kept; rows whose logTime is NULL are never matched, since comparing
        // NULL is not true.
        final String _query = "DELETE FROM AppLogsEntitiesTable WHERE logTime<?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppLogsWithLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the rows with the highest ids and deletes all others. Example: ids 1 to 10 with
        // limit 3 keep 8, 9 and 10. Limit 0 empties the subquery and deletes everything; in SQLite
        // a negative LIMIT means no limit, which keeps every row.
        final String _query = "DELETE FROM AppLogsEntitiesTable WHERE id NOT IN (SELECT id FROM AppLogsEntitiesTable ORDER BY id DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row. The transaction is committed only if
  // the insert returns normally; otherwise endTransaction rolls it back.
  @Override
  public long insertAppLog(final AppLogEntity appLogEntity) {
    // Throws if called while inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppLogEntity.insertAndReturnId(appLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional insert as insertAppLog, returning the new network row's id.
  @Override
  public long insertNetworkLog(final NetworkLogEntity networkLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNetworkLogEntity.insertAndReturnId(networkLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update inside a transaction; the count of changed rows returned by handle is dropped,
  // so an id that matches nothing goes unreported.
  @Override
  public void updateAppLog(final AppLogEntity appLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppLogEntity.handle(appLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited implementation in one transaction, so any statements it runs on this
  // database commit together or are all rolled back if it throws.
  @Override
  public void insertAppLogFullItem(final AppLogFullItem appLogFullItem) {
    __db.beginTransaction();
    try {
      super.insertAppLogFullItem(appLogFullItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the statement before opening the transaction and releases it after endTransaction, so
  // it returns to the pool whether or not the delete throws.
  @Override
  public void deleteAllAppLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppLogs.release(_stmt);
    }
  }

  // The cutoff is bound before the transaction starts; index 1 is the only placeholder in the
  // statement.
  @Override
  public void deleteAllAppLogsOlderThan(final long timeDistinction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppLogsOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeDistinction);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppLogsOlderThan.release(_stmt);
    }
  }

  // The int limit is widened to long for binding; see the query above for how 0 and negative
  // values behave.
  @Override
  public void deleteAllAppLogsWithLimit(final int limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppLogsWithLimit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppLogsWithLimit.release(_stmt);
    }
  }

  // Loads every app log row in whatever order SQLite returns, since the query has no ORDER BY; an
  // empty table gives an empty list, never null.
  @Override
  public List<AppLogEntity> getAllAppLogs() {
    final String _sql = "SELECT * FROM AppLogsEntitiesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and no cancellation signal is given (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
      // at once if the table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfLogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "logTag");
      final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "logMessage");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      // Presized to the row count so the list does not have to grow while it is filled.
      final List<AppLogEntity> _result = new ArrayList<AppLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppLogEntity _item;
        final Long _tmpId;
        // isNull is checked first because getLong cannot report NULL, and the entity expects null
        // rather than a default number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLogType;
        if (_cursor.isNull(_cursorIndexOfLogType)) {
          _tmpLogType = null;
        } else {
          _tmpLogType = _cursor.getString(_cursorIndexOfLogType);
        }
        final String _tmpLogTag;
        if (_cursor.isNull(_cursorIndexOfLogTag)) {
          _tmpLogTag = null;
        } else {
          _tmpLogTag = _cursor.getString(_cursorIndexOfLogTag);
        }
        final String _tmpLogMessage;
        if (_cursor.isNull(_cursorIndexOfLogMessage)) {
          _tmpLogMessage = null;
        } else {
          _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
        }
        final Long _tmpLogTime;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmpLogTime = null;
        } else {
          _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item = new AppLogEntity(_tmpId,_tmpLogType,_tmpLogTag,_tmpLogMessage,_tmpLogTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to Room's shared pool; both run even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every network log row unordered, mapping all eleven columns with the same NULL-to-null
  // rule as getAllAppLogs.
  @Override
  public List<NetworkLogEntity> getAllNetworkLogs() {
    final String _sql = "SELECT * FROM NetworkLogsEntitiesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "appLogId");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
      final int _cursorIndexOfRequestHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeaders");
      final int _cursorIndexOfRequestReply = CursorUtil.getColumnIndexOrThrow(_cursor, "requestReply");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
      final int _cursorIndexOfResponseRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRequestUrl");
      final int _cursorIndexOfResponseBodySource = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBodySource");
      final List<NetworkLogEntity> _result = new ArrayList<NetworkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetworkLogEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpAppLogId;
        if (_cursor.isNull(_cursorIndexOfAppLogId)) {
          _tmpAppLogId = null;
        } else {
          _tmpAppLogId = _cursor.getLong(_cursorIndexOfAppLogId);
        }
        final String _tmpRequestMethod;
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _tmpRequestMethod = null;
        } else {
          _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        final String _tmpRequestBody;
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _tmpRequestBody = null;
        } else {
          _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        final String _tmpRequestHeaders;
        if (_cursor.isNull(_cursorIndexOfRequestHeaders)) {
          _tmpRequestHeaders = null;
        } else {
          _tmpRequestHeaders = _cursor.getString(_cursorIndexOfRequestHeaders);
        }
        final String _tmpRequestReply;
        if (_cursor.isNull(_cursorIndexOfRequestReply)) {
          _tmpRequestReply = null;
        } else {
          _tmpRequestReply = _cursor.getString(_cursorIndexOfRequestReply);
        }
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        final String _tmpResponseMessage;
        if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
          _tmpResponseMessage = null;
        } else {
          _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
        }
        final String _tmpResponseRequestUrl;
        if (_cursor.isNull(_cursorIndexOfResponseRequestUrl)) {
          _tmpResponseRequestUrl = null;
        } else {
          _tmpResponseRequestUrl = _cursor.getString(_cursorIndexOfResponseRequestUrl);
        }
        final String _tmpResponseBodySource;
        if (_cursor.isNull(_cursorIndexOfResponseBodySource)) {
          _tmpResponseBodySource = null;
        } else {
          _tmpResponseBodySource = _cursor.getString(_cursorIndexOfResponseBodySource);
        }
        _item = new NetworkLogEntity(_tmpId,_tmpAppLogId,_tmpRequestMethod,_tmpRequestBody,_tmpRequestHeaders,_tmpRequestReply,_tmpRequestTime,_tmpResponseCode,_tmpResponseMessage,_tmpResponseRequestUrl,_tmpResponseBodySource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectLogsCount() {
    // COUNT(id) counts only rows whose id is not NULL. Example: three rows with one NULL id give
    // 2.
    final String _sql = "SELECT COUNT(id) FROM AppLogsEntitiesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, so the 0 fallback covers only a
      // cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every app log with its network logs attached. The transaction keeps the main query and
  // the relation queries on one consistent view of both tables.
  @Override
  public List<AppLogFullItem> selectAllFromLogs() {
    final String _sql = "SELECT * FROM AppLogsEntitiesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
        final int _cursorIndexOfLogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "logTag");
        final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "logMessage");
        final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
        // Maps app log id to the list of its network logs; the helper fills these lists in place.
        final LongSparseArray<ArrayList<NetworkLogEntity>> _collectionNetworkLogEntitiesList = new LongSparseArray<ArrayList<NetworkLogEntity>>();
        // First pass: one empty list per distinct non-null id; a repeated id reuses the list
        // already stored.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<NetworkLogEntity> _tmpRelation = _collectionNetworkLogEntitiesList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<NetworkLogEntity>();
              _collectionNetworkLogEntitiesList.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills each list with the network rows whose appLogId equals its key, using one or more
        // IN queries.
        __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(_collectionNetworkLogEntitiesList);
        final List<AppLogFullItem> _result = new ArrayList<AppLogFullItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AppLogFullItem _item;
          final AppLogEntity _tmpAppLogEntity;
          // A row whose five columns are all NULL yields a null entity instead of an AppLogEntity
          // full of nulls.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLogType) && _cursor.isNull(_cursorIndexOfLogTag) && _cursor.isNull(_cursorIndexOfLogMessage) && _cursor.isNull(_cursorIndexOfLogTime)) {
            _tmpAppLogEntity = null;
          } else {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpLogType;
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null;
            } else {
              _tmpLogType = _cursor.getString(_cursorIndexOfLogType);
            }
            final String _tmpLogTag;
            if (_cursor.isNull(_cursorIndexOfLogTag)) {
              _tmpLogTag = null;
            } else {
              _tmpLogTag = _cursor.getString(_cursorIndexOfLogTag);
            }
            final String _tmpLogMessage;
            if (_cursor.isNull(_cursorIndexOfLogMessage)) {
              _tmpLogMessage = null;
            } else {
              _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
            }
            final Long _tmpLogTime;
            if (_cursor.isNull(_cursorIndexOfLogTime)) {
              _tmpLogTime = null;
            } else {
              _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            }
            _tmpAppLogEntity = new AppLogEntity(_tmpId,_tmpLogType,_tmpLogTag,_tmpLogMessage,_tmpLogTime);
          }
          ArrayList<NetworkLogEntity> _tmpNetworkLogEntitiesListCollection = null;
          // Rows with a NULL id have no key in the map, so they fall through to a new empty list;
          // every item therefore gets a non-null list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpNetworkLogEntitiesListCollection = _collectionNetworkLogEntitiesList.get(_tmpKey_1);
          }
          if (_tmpNetworkLogEntitiesListCollection == null) {
            _tmpNetworkLogEntitiesListCollection = new ArrayList<NetworkLogEntity>();
          }
          _item = new AppLogFullItem();
          _item.setAppLogEntity(_tmpAppLogEntity);
          _item.setNetworkLogEntitiesList(_tmpNetworkLogEntitiesListCollection);
          _result.add(_item);
        }
        // Marked successful only after both passes finish; the work is read-only, so this just
        // ends the transaction without rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppLogFullItem> selectRecentFromLogs() {
    // At most 100 rows, newest logTime first; SQLite sorts NULL as the smallest value, so rows
    // without a time come last. Example: 150 rows return the 100 with the largest logTime, and
    // item order follows the cursor.
    final String _sql = "SELECT * FROM AppLogsEntitiesTable ORDER BY logTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
        final int _cursorIndexOfLogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "logTag");
        final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "logMessage");
        final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
        final LongSparseArray<ArrayList<NetworkLogEntity>> _collectionNetworkLogEntitiesList = new LongSparseArray<ArrayList<NetworkLogEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<NetworkLogEntity> _tmpRelation = _collectionNetworkLogEntitiesList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<NetworkLogEntity>();
              _collectionNetworkLogEntitiesList.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Same rewind-then-fetch sequence as selectAllFromLogs, limited to the ids among these 100
        // rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(_collectionNetworkLogEntitiesList);
        final List<AppLogFullItem> _result = new ArrayList<AppLogFullItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AppLogFullItem _item;
          final AppLogEntity _tmpAppLogEntity;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLogType) && _cursor.isNull(_cursorIndexOfLogTag) && _cursor.isNull(_cursorIndexOfLogMessage) && _cursor.isNull(_cursorIndexOfLogTime)) {
            _tmpAppLogEntity = null;
          } else {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpLogType;
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null;
            } else {
              _tmpLogType = _cursor.getString(_cursorIndexOfLogType);
            }
            final String _tmpLogTag;
            if (_cursor.isNull(_cursorIndexOfLogTag)) {
              _tmpLogTag = null;
            } else {
              _tmpLogTag = _cursor.getString(_cursorIndexOfLogTag);
            }
            final String _tmpLogMessage;
            if (_cursor.isNull(_cursorIndexOfLogMessage)) {
              _tmpLogMessage = null;
            } else {
              _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
            }
            final Long _tmpLogTime;
            if (_cursor.isNull(_cursorIndexOfLogTime)) {
              _tmpLogTime = null;
            } else {
              _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            }
            _tmpAppLogEntity = new AppLogEntity(_tmpId,_tmpLogType,_tmpLogTag,_tmpLogMessage,_tmpLogTime);
          }
          ArrayList<NetworkLogEntity> _tmpNetworkLogEntitiesListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpNetworkLogEntitiesListCollection = _collectionNetworkLogEntitiesList.get(_tmpKey_1);
          }
          if (_tmpNetworkLogEntitiesListCollection == null) {
            _tmpNetworkLogEntitiesListCollection = new ArrayList<NetworkLogEntity>();
          }
          _item = new AppLogFullItem();
          _item.setAppLogEntity(_tmpAppLogEntity);
          _item.setNetworkLogEntitiesList(_tmpNetworkLogEntitiesListCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a query supplied by the caller, which may select any subset of columns. Columns are
  // therefore looked up with getColumnIndex, which returns -1 instead of throwing, and every read
  // checks for -1.
  @Override
  public List<AppLogFullItem> rawSelectAllFromLogsWithFilter(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query object belongs to the caller, so only the cursor is closed in the finally below.
      final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfLogType = CursorUtil.getColumnIndex(_cursor, "logType");
        final int _cursorIndexOfLogTag = CursorUtil.getColumnIndex(_cursor, "logTag");
        final int _cursorIndexOfLogMessage = CursorUtil.getColumnIndex(_cursor, "logMessage");
        final int _cursorIndexOfLogTime = CursorUtil.getColumnIndex(_cursor, "logTime");
        final LongSparseArray<ArrayList<NetworkLogEntity>> _collectionNetworkLogEntitiesList = new LongSparseArray<ArrayList<NetworkLogEntity>>();
        while (_cursor.moveToNext()) {
          // Without an id column no keys are collected, the helper returns at once on the empty
          // map, and every item gets an empty list.
          if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<NetworkLogEntity> _tmpRelation = _collectionNetworkLogEntitiesList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<NetworkLogEntity>();
              _collectionNetworkLogEntitiesList.put(_tmpKey, _tmpRelation);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(_collectionNetworkLogEntitiesList);
        final List<AppLogFullItem> _result = new ArrayList<AppLogFullItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AppLogFullItem _item;
          final AppLogEntity _tmpAppLogEntity;
          // A missing column counts like a NULL one. Example: a query selecting only logMessage,
          // with that value NULL in some row, gives a null entity for that row.
          if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfLogType == -1 || _cursor.isNull(_cursorIndexOfLogType)) && (_cursorIndexOfLogTag == -1 || _cursor.isNull(_cursorIndexOfLogTag)) && (_cursorIndexOfLogMessage == -1 || _cursor.isNull(_cursorIndexOfLogMessage)) && (_cursorIndexOfLogTime == -1 || _cursor.isNull(_cursorIndexOfLogTime))) {
            _tmpAppLogEntity = null;
          } else {
            final Long _tmpId;
            // A missing column becomes null. Example: selecting only id and logMessage gives
            // entities whose type, tag and time are null.
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
            }
            final String _tmpLogType;
            if (_cursorIndexOfLogType == -1) {
              _tmpLogType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogType)) {
                _tmpLogType = null;
              } else {
                _tmpLogType = _cursor.getString(_cursorIndexOfLogType);
              }
            }
            final String _tmpLogTag;
            if (_cursorIndexOfLogTag == -1) {
              _tmpLogTag = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogTag)) {
                _tmpLogTag = null;
              } else {
                _tmpLogTag = _cursor.getString(_cursorIndexOfLogTag);
              }
            }
            final String _tmpLogMessage;
            if (_cursorIndexOfLogMessage == -1) {
              _tmpLogMessage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogMessage)) {
                _tmpLogMessage = null;
              } else {
                _tmpLogMessage = _cursor.getString(_cursorIndexOfLogMessage);
              }
            }
            final Long _tmpLogTime;
            if (_cursorIndexOfLogTime == -1) {
              _tmpLogTime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogTime)) {
                _tmpLogTime = null;
              } else {
                _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
              }
            }
            _tmpAppLogEntity = new AppLogEntity(_tmpId,_tmpLogType,_tmpLogTag,_tmpLogMessage,_tmpLogTime);
          }
          ArrayList<NetworkLogEntity> _tmpNetworkLogEntitiesListCollection = null;
          // Both the column and its value must be present before the map is consulted; otherwise
          // the empty list below is used.
          if (_cursorIndexOfId != -1) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpNetworkLogEntitiesListCollection = _collectionNetworkLogEntitiesList.get(_tmpKey_1);
            }
          }
          if (_tmpNetworkLogEntitiesListCollection == null) {
            _tmpNetworkLogEntitiesListCollection = new ArrayList<NetworkLogEntity>();
          }
          _item = new AppLogFullItem();
          _item.setAppLogEntity(_tmpAppLogEntity);
          _item.setNetworkLogEntitiesList(_tmpNetworkLogEntitiesListCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every column here maps directly to Long or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // For each key in _map, appends the network rows whose appLogId equals that key to the key's
  // list. Lists are changed in place, and an empty map returns without touching the database.
  private void __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(
      final LongSparseArray<ArrayList<NetworkLogEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<NetworkLogEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<NetworkLogEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps hold the same list objects as _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<NetworkLogEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the count is an exact multiple of the cap, the loop has
      // already sent every chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipNetworkLogsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesNetworkLogEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`appLogId`,`requestMethod`,`requestBody`,`requestHeaders`,`requestReply`,`requestTime`,`responseCode`,`responseMessage`,`responseRequestUrl`,`responseBodySource` FROM `NetworkLogsEntitiesTable` WHERE `appLogId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key. Example: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so they are bound in ascending order at positions 1
    // to _inputSize.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "appLogId");
      // Without an appLogId column no row can be matched to a list, so the lists stay empty; the
      // finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "appLogId");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMethod");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
      final int _cursorIndexOfRequestHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeaders");
      final int _cursorIndexOfRequestReply = CursorUtil.getColumnIndexOrThrow(_cursor, "requestReply");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
      final int _cursorIndexOfResponseRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responseRequestUrl");
      final int _cursorIndexOfResponseBodySource = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBodySource");
      while(_cursor.moveToNext()) {
        // Rows with a NULL appLogId belong to no app log and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<NetworkLogEntity> _tmpRelation = _map.get(_tmpKey);
        // Any key the IN query returns should be in the map; the null check skips a row whose key
        // is not.
        if (_tmpRelation != null) {
          final NetworkLogEntity _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpAppLogId;
          if (_cursor.isNull(_cursorIndexOfAppLogId)) {
            _tmpAppLogId = null;
          } else {
            _tmpAppLogId = _cursor.getLong(_cursorIndexOfAppLogId);
          }
          final String _tmpRequestMethod;
          if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
            _tmpRequestMethod = null;
          } else {
            _tmpRequestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
          }
          final String _tmpRequestBody;
          if (_cursor.isNull(_cursorIndexOfRequestBody)) {
            _tmpRequestBody = null;
          } else {
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
          }
          final String _tmpRequestHeaders;
          if (_cursor.isNull(_cursorIndexOfRequestHeaders)) {
            _tmpRequestHeaders = null;
          } else {
            _tmpRequestHeaders = _cursor.getString(_cursorIndexOfRequestHeaders);
          }
          final String _tmpRequestReply;
          if (_cursor.isNull(_cursorIndexOfRequestReply)) {
            _tmpRequestReply = null;
          } else {
            _tmpRequestReply = _cursor.getString(_cursorIndexOfRequestReply);
          }
          final String _tmpRequestTime;
          if (_cursor.isNull(_cursorIndexOfRequestTime)) {
            _tmpRequestTime = null;
          } else {
            _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
          }
          final String _tmpResponseCode;
          if (_cursor.isNull(_cursorIndexOfResponseCode)) {
            _tmpResponseCode = null;
          } else {
            _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
          }
          final String _tmpResponseMessage;
          if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
            _tmpResponseMessage = null;
          } else {
            _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
          }
          final String _tmpResponseRequestUrl;
          if (_cursor.isNull(_cursorIndexOfResponseRequestUrl)) {
            _tmpResponseRequestUrl = null;
          } else {
            _tmpResponseRequestUrl = _cursor.getString(_cursorIndexOfResponseRequestUrl);
          }
          final String _tmpResponseBodySource;
          if (_cursor.isNull(_cursorIndexOfResponseBodySource)) {
            _tmpResponseBodySource = null;
          } else {
            _tmpResponseBodySource = _cursor.getString(_cursorIndexOfResponseBodySource);
          }
          _item_1 = new NetworkLogEntity(_tmpId,_tmpAppLogId,_tmpRequestMethod,_tmpRequestBody,_tmpRequestHeaders,_tmpRequestReply,_tmpRequestTime,_tmpResponseCode,_tmpResponseMessage,_tmpResponseRequestUrl,_tmpResponseBodySource);
          // Network rows are appended in cursor order, which is unspecified because the query has
          // no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
