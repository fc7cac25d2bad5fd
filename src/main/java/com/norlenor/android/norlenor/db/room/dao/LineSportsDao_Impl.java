/*
 * Persists and reads sports data with Room: a parent table whose rows carry an idSport, and two
 * child tables whose idSportKey holds that same value. The constructor builds three insertion
 * adapters and one shared delete statement against a single RoomDatabase, and every later call
 * reuses them. Each single-row insert and the delete run inside their own transaction, and the
 * list insert wraps the parent class's logic in one transaction. Reading runs the parent query and
 * gathers the distinct idSport values. It then loads both child tables for those keys in batches
 * and joins the results in memory into LineSportsFullItem objects.
 */
package com.norlenor.android.norlenor.db.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlenor.android.norlenor.db.room.entities.CntExtSportsEntity;
import com.norlenor.android.norlenor.db.room.entities.ColsSportsEntity;
import com.norlenor.android.norlenor.db.room.entities.LineSportsEntity;
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract LineSportsDao over one RoomDatabase; unchecked-cast warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class LineSportsDao_Impl extends LineSportsDao {
  /**
   * The database every method opens transactions on and runs statements against, so transaction
   * state is shared by all calls on this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE for parent rows; a row that clashes with an existing key replaces
   * the old row instead of failing.
   */
  private final EntityInsertionAdapter<LineSportsEntity> __insertionAdapterOfLineSportsEntity;

  /**
   * Same replace-on-conflict insert for rows of ColsSportsEntitiesTable, which hang off a parent
   * through idSportKey.
   */
  private final EntityInsertionAdapter<ColsSportsEntity> __insertionAdapterOfColsSportsEntity;

  /**
   * Same replace-on-conflict insert for rows of CntExtSportsEntitiesTable, also linked to a parent
   * through idSportKey.
   */
  private final EntityInsertionAdapter<CntExtSportsEntity> __insertionAdapterOfCntExtSportsEntity;

  /**
   * One reusable DELETE statement; each use must acquire it and then release it so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLineSportsEntities;

  /**
   * Only builds the statement holders and runs no SQL; each holder compiles its query from
   * createQuery when first acquired.
   */
  public LineSportsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineSportsEntity = new EntityInsertionAdapter<LineSportsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based parameter indexes used in bind below, so adding
        // or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `LineSportsEntitiesTable` (`id`,`nameSport`,`idSport`,`colSport`,`spOrder`,`cntVid`,`cntVidUrl`,`nextEvent`,`ordPop`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineSportsEntity value) {
        // Each nullable getter binds SQL NULL when it returns null instead of unboxing, which
        // would throw NullPointerException; idSport at index 3 is the value the child tables point
        // to.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameSport() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameSport());
        }
        if (value.getIdSport() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdSport());
        }
        if (value.getColSport() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColSport());
        }
        if (value.getSpOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpOrder());
        }
        if (value.getCntVid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCntVid());
        }
        if (value.getCntVidUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCntVidUrl());
        }
        if (value.getNextEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextEvent());
        }
        // ordPop is bound as a long here but read back with getInt into an Integer in
        // selectAllLineSportsFullItems.
        if (value.getOrdPop() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrdPop());
        }
      }
    };
    this.__insertionAdapterOfColsSportsEntity = new EntityInsertionAdapter<ColsSportsEntity>(__db) {
      @Override
      public String createQuery() {
        // idSportKey at index 2 must equal some parent row's idSport, or the row is never attached
        // to an item when reading.
        return "INSERT OR REPLACE INTO `ColsSportsEntitiesTable` (`id`,`idSportKey`,`colKey`,`colValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColsSportsEntity value) {
        // Same null-to-NULL binding as the parent adapter, with indexes matching the four columns
        // listed in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdSportKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdSportKey());
        }
        if (value.getColKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColKey());
        }
        if (value.getColValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getColValue());
        }
      }
    };
    this.__insertionAdapterOfCntExtSportsEntity = new EntityInsertionAdapter<CntExtSportsEntity>(__db) {
      @Override
      public String createQuery() {
        // Same four-column layout as the ColsSportsEntity insert, with cntKey and cntValue in
        // place of colKey and colValue.
        return "INSERT OR REPLACE INTO `CntExtSportsEntitiesTable` (`id`,`idSportKey`,`cntKey`,`cntValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CntExtSportsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdSportKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdSportKey());
        }
        if (value.getCntKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCntKey());
        }
        if (value.getCntValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCntValue());
        }
      }
    };
    this.__preparedStmtOfDeleteLineSportsEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the parent table only; the two child tables are not touched by this
        // statement.
        final String _query = "DELETE FROM LineSportsEntitiesTable";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite assigns to the written row, and with OR REPLACE a clashing row is
   * deleted before the new one is written. setTransactionSuccessful must come before
   * endTransaction, or the write is rolled back.
   */
  @Override
  public long insertLineSportsEntity(final LineSportsEntity lineSportsEntity) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction
    // held elsewhere.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLineSportsEntity.insertAndReturnId(lineSportsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-insert transaction pattern as insertLineSportsEntity, for one ColsSportsEntity
   * row.
   */
  @Override
  public long insertColsSportsEntity(final ColsSportsEntity colsSportsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfColsSportsEntity.insertAndReturnId(colsSportsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-insert transaction pattern, for one CntExtSportsEntity row.
   */
  @Override
  public long insertCntExtSportsEntity(final CntExtSportsEntity cntExtSportsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCntExtSportsEntity.insertAndReturnId(cntExtSportsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the abstract class's own implementation, so every insert it makes lands in this
   * one transaction; if any of them throws, setTransactionSuccessful is skipped and endTransaction
   * rolls them all back.
   */
  @Override
  public void insertLineSportsFullItemList(final List<LineSportsFullItem> list) {
    __db.beginTransaction();
    try {
      super.insertLineSportsFullItemList(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLineSportsEntities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLineSportsEntities.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLineSportsEntities.release(_stmt);
    }
  }

  /**
   * Builds one LineSportsFullItem per parent row, each holding the parent entity and the child
   * rows whose idSportKey equals its idSport.
   */
  @Override
  public List<LineSportsFullItem> selectAllLineSportsFullItems() {
    final String _sql = "SELECT * FROM LineSportsEntitiesTable";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The parent read and both child reads run in one transaction so they all see the same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are looked up by name once; getColumnIndexOrThrow fails at once if the table
        // lacks a column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNameSport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameSport");
        final int _cursorIndexOfIdSport = CursorUtil.getColumnIndexOrThrow(_cursor, "idSport");
        final int _cursorIndexOfColSport = CursorUtil.getColumnIndexOrThrow(_cursor, "colSport");
        final int _cursorIndexOfSpOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "spOrder");
        final int _cursorIndexOfCntVid = CursorUtil.getColumnIndexOrThrow(_cursor, "cntVid");
        final int _cursorIndexOfCntVidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cntVidUrl");
        final int _cursorIndexOfNextEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEvent");
        final int _cursorIndexOfOrdPop = CursorUtil.getColumnIndexOrThrow(_cursor, "ordPop");
        // Maps each distinct idSport to the list its child rows will be collected into;
        // LongSparseArray keys on the primitive long without boxing.
        final LongSparseArray<ArrayList<ColsSportsEntity>> _collectionColsSportsEntitiesList = new LongSparseArray<ArrayList<ColsSportsEntity>>();
        final LongSparseArray<ArrayList<CntExtSportsEntity>> _collectionCntExtSportsEntitisList = new LongSparseArray<ArrayList<CntExtSportsEntity>>();
        // First pass: registers an empty list for every non-null idSport, and parent rows with the
        // same value share one entry; rows with idSport 5, 5 and 8 give the keys {5, 8}.
        while(_cursor.moveToNext()) {
          if(!_cursor.isNull(_cursorIndexOfIdSport)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfIdSport);
            ArrayList<ColsSportsEntity> _tmpColsSportsEntitiesListCollection = _collectionColsSportsEntitiesList.get(_tmpKey);
            if (_tmpColsSportsEntitiesListCollection == null) {
              _tmpColsSportsEntitiesListCollection = new ArrayList<ColsSportsEntity>();
              _collectionColsSportsEntitiesList.put(_tmpKey, _tmpColsSportsEntitiesListCollection);
            }
          }
          if(!_cursor.isNull(_cursorIndexOfIdSport)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdSport);
            ArrayList<CntExtSportsEntity> _tmpCntExtSportsEntitisListCollection = _collectionCntExtSportsEntitisList.get(_tmpKey_1);
            if (_tmpCntExtSportsEntitisListCollection == null) {
              _tmpCntExtSportsEntitisListCollection = new ArrayList<CntExtSportsEntity>();
              _collectionCntExtSportsEntitisList.put(_tmpKey_1, _tmpCntExtSportsEntitisListCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0; without
        // this the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Fills the registered lists in place, so it must run before the second pass, which reads
        // them back by key.
        __fetchRelationshipColsSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsSportsEntity(_collectionColsSportsEntitiesList);
        __fetchRelationshipCntExtSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtSportsEntity(_collectionCntExtSportsEntitisList);
        // Sized to the parent row count, since each row yields exactly one item.
        final List<LineSportsFullItem> _result = new ArrayList<LineSportsFullItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LineSportsFullItem _item;
          final LineSportsEntity _tmpLineSportsEntity;
          // A LineSportsEntity is built unless all nine columns are NULL; in that case the item
          // holds a null entity but still receives child lists.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNameSport) && _cursor.isNull(_cursorIndexOfIdSport) && _cursor.isNull(_cursorIndexOfColSport) && _cursor.isNull(_cursorIndexOfSpOrder) && _cursor.isNull(_cursorIndexOfCntVid) && _cursor.isNull(_cursorIndexOfCntVidUrl) && _cursor.isNull(_cursorIndexOfNextEvent) && _cursor.isNull(_cursorIndexOfOrdPop))) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpNameSport;
            if (_cursor.isNull(_cursorIndexOfNameSport)) {
              _tmpNameSport = null;
            } else {
              _tmpNameSport = _cursor.getString(_cursorIndexOfNameSport);
            }
            final Long _tmpIdSport;
            if (_cursor.isNull(_cursorIndexOfIdSport)) {
              _tmpIdSport = null;
            } else {
              _tmpIdSport = _cursor.getLong(_cursorIndexOfIdSport);
            }
            final String _tmpColSport;
            if (_cursor.isNull(_cursorIndexOfColSport)) {
              _tmpColSport = null;
            } else {
              _tmpColSport = _cursor.getString(_cursorIndexOfColSport);
            }
            final String _tmpSpOrder;
            if (_cursor.isNull(_cursorIndexOfSpOrder)) {
              _tmpSpOrder = null;
            } else {
              _tmpSpOrder = _cursor.getString(_cursorIndexOfSpOrder);
            }
            final String _tmpCntVid;
            if (_cursor.isNull(_cursorIndexOfCntVid)) {
              _tmpCntVid = null;
            } else {
              _tmpCntVid = _cursor.getString(_cursorIndexOfCntVid);
            }
            final String _tmpCntVidUrl;
            if (_cursor.isNull(_cursorIndexOfCntVidUrl)) {
              _tmpCntVidUrl = null;
            } else {
              _tmpCntVidUrl = _cursor.getString(_cursorIndexOfCntVidUrl);
            }
            final String _tmpNextEvent;
            if (_cursor.isNull(_cursorIndexOfNextEvent)) {
              _tmpNextEvent = null;
            } else {
              _tmpNextEvent = _cursor.getString(_cursorIndexOfNextEvent);
            }
            final Integer _tmpOrdPop;
            if (_cursor.isNull(_cursorIndexOfOrdPop)) {
              _tmpOrdPop = null;
            } else {
              // Read as int to match the Integer the entity constructor takes.
              _tmpOrdPop = _cursor.getInt(_cursorIndexOfOrdPop);
            }
            _tmpLineSportsEntity = new LineSportsEntity(_tmpId,_tmpNameSport,_tmpIdSport,_tmpColSport,_tmpSpOrder,_tmpCntVid,_tmpCntVidUrl,_tmpNextEvent,_tmpOrdPop);
          }  else  {
            _tmpLineSportsEntity = null;
          }
          // The list comes from the map, so parent rows that share an idSport receive the same
          // ArrayList instance; a key with no child rows yields its registered empty list.
          ArrayList<ColsSportsEntity> _tmpColsSportsEntitiesListCollection_1 = null;
          if(!_cursor.isNull(_cursorIndexOfIdSport)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdSport);
            _tmpColsSportsEntitiesListCollection_1 = _collectionColsSportsEntitiesList.get(_tmpKey_2);
          }
          // Only reached for a NULL idSport, since every non-null key was registered in the first
          // pass; such a row gets its own fresh empty list.
          if (_tmpColsSportsEntitiesListCollection_1 == null) {
            _tmpColsSportsEntitiesListCollection_1 = new ArrayList<ColsSportsEntity>();
          }
          ArrayList<CntExtSportsEntity> _tmpCntExtSportsEntitisListCollection_1 = null;
          if(!_cursor.isNull(_cursorIndexOfIdSport)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdSport);
            _tmpCntExtSportsEntitisListCollection_1 = _collectionCntExtSportsEntitisList.get(_tmpKey_3);
          }
          if (_tmpCntExtSportsEntitisListCollection_1 == null) {
            _tmpCntExtSportsEntitisListCollection_1 = new ArrayList<CntExtSportsEntity>();
          }
          _item = new LineSportsFullItem();
          _item.setLineSportsEntity(_tmpLineSportsEntity);
          _item.setColsSportsEntitiesList(_tmpColsSportsEntitiesListCollection_1);
          _item.setCntExtSportsEntitisList(_tmpCntExtSportsEntitisListCollection_1);
          _result.add(_item);
        }
        // Marked successful before the finally blocks run, so endTransaction commits instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every column maps directly to a Long, Integer or String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads ColsSportsEntity rows whose idSportKey is a key of _map and appends each to that key's
   * list; keys with no matching rows keep their empty list.
   */
  private void __fetchRelationshipColsSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsSportsEntity(
      final LongSparseArray<ArrayList<ColsSportsEntity>> _map) {
    // With no keys there is nothing to load, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement, so they are copied into sub-maps of at most
    // MAX_BIND_PARAMETER_CNT entries and each sub-map goes to a recursive call. For example,
    // 2×MAX+5 keys give two full-size calls inside the loop and one last call with 5. The sub-maps
    // hold the same list objects, so rows added there reach the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ColsSportsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ColsSportsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipColsSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsSportsEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ColsSportsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; this is skipped when the key count is an exact multiple of
      // the cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipColsSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsSportsEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN query with one placeholder per key; keys {3, 7} give IN (?,?), with 3 bound at
    // index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`idSportKey`,`colKey`,`colValue` FROM `ColsSportsEntitiesTable` WHERE `idSportKey` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction of its own is opened here; selectAllLineSportsFullItems holds one around this
    // call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, so a result without idSportKey leaves every
      // list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idSportKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idSportKey");
      final int _cursorIndexOfColKey = CursorUtil.getColumnIndexOrThrow(_cursor, "colKey");
      final int _cursorIndexOfColValue = CursorUtil.getColumnIndexOrThrow(_cursor, "colValue");
      while(_cursor.moveToNext()) {
        // Rows with a NULL key, or a key not in _map, are skipped; each match is appended, so a
        // key's list follows the cursor's row order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ColsSportsEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ColsSportsEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpIdSportKey;
            if (_cursor.isNull(_cursorIndexOfIdSportKey)) {
              _tmpIdSportKey = null;
            } else {
              _tmpIdSportKey = _cursor.getLong(_cursorIndexOfIdSportKey);
            }
            final String _tmpColKey;
            if (_cursor.isNull(_cursorIndexOfColKey)) {
              _tmpColKey = null;
            } else {
              _tmpColKey = _cursor.getString(_cursorIndexOfColKey);
            }
            final Long _tmpColValue;
            if (_cursor.isNull(_cursorIndexOfColValue)) {
              _tmpColValue = null;
            } else {
              _tmpColValue = _cursor.getLong(_cursorIndexOfColValue);
            }
            _item_1 = new ColsSportsEntity(_tmpId,_tmpIdSportKey,_tmpColKey,_tmpColValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the cursor is freed even if building an entity throws.
      _cursor.close();
    }
  }

  /**
   * Same batching, placeholder binding and key matching as the ColsSportsEntity loader, over
   * CntExtSportsEntitiesTable and its cntKey and cntValue columns.
   */
  private void __fetchRelationshipCntExtSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtSportsEntity(
      final LongSparseArray<ArrayList<CntExtSportsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks of at most MAX_BIND_PARAMETER_CNT, with each chunk
    // sharing list objects with _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CntExtSportsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CntExtSportsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCntExtSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtSportsEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CntExtSportsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCntExtSportsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtSportsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key, bound in _map's key order starting at index 1.
    _stringBuilder.append("SELECT `id`,`idSportKey`,`cntKey`,`cntValue` FROM `CntExtSportsEntitiesTable` WHERE `idSportKey` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing idSportKey column ends the method early and leaves all lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idSportKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idSportKey");
      final int _cursorIndexOfCntKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cntKey");
      final int _cursorIndexOfCntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cntValue");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys present in this call's map get rows; the rest of the cursor's rows are
          // ignored.
          final ArrayList<CntExtSportsEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CntExtSportsEntity _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpIdSportKey;
            if (_cursor.isNull(_cursorIndexOfIdSportKey)) {
              _tmpIdSportKey = null;
            } else {
              _tmpIdSportKey = _cursor.getLong(_cursorIndexOfIdSportKey);
            }
            final String _tmpCntKey;
            if (_cursor.isNull(_cursorIndexOfCntKey)) {
              _tmpCntKey = null;
            } else {
              _tmpCntKey = _cursor.getString(_cursorIndexOfCntKey);
            }
            final Long _tmpCntValue;
            if (_cursor.isNull(_cursorIndexOfCntValue)) {
              _tmpCntValue = null;
            } else {
              _tmpCntValue = _cursor.getLong(_cursorIndexOfCntValue);
            }
            _item_1 = new CntExtSportsEntity(_tmpId,_tmpIdSportKey,_tmpCntKey,_tmpCntValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally whether or not matching succeeded.
      _cursor.close();
    }
  }
}
