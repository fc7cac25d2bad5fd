/*
 * Persists rows of LineChampsEntitiesTable through Room and reads them back together with three
 * kinds of child rows. Inserts use one prepared INSERT OR REPLACE that binds fourteen nullable
 * fields in column order. A list insert delegates to the superclass inside one transaction, and a
 * shared DELETE empties the table. The read runs in three stages inside one transaction. It first
 * scans every row to collect the distinct id_ch keys into three LongSparseArray maps, then fills
 * those maps from the Cols, CntExt and OrderType child tables by idChKey. Finally it rewinds the
 * cursor and builds one LineChampsFullItem per row, holding the entity and three child lists.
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

import com.norlenor.android.norlenor.db.room.entities.CntExtLineChampsEntity;
import com.norlenor.android.norlenor.db.room.entities.ColsLineChampsEntity;
import com.norlenor.android.norlenor.db.room.entities.LineChampsEntity;
import com.norlenor.android.norlenor.db.room.entities.LineChampsFullItem;
import com.norlenor.android.norlenor.db.room.entities.OrderTypeLineChampsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the RoomDatabase in its constructor and runs every statement, query and transaction
 * through it; the two prepared statements are built once here and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineChampsDao_Impl extends LineChampsDao {
  // Database that owns the connection and the transaction calls (begin, setTransactionSuccessful,
  // end) each public method relies on.
  private final RoomDatabase __db;

  // Holds the INSERT statement compiled from createQuery and fills it through bind for each entity
  // inserted.
  private final EntityInsertionAdapter<LineChampsEntity> __insertionAdapterOfLineChampsEntity;

  // Reusable DELETE statement; each use acquires it and must release it afterwards so later calls
  // can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLineChampsEntities;

  public LineChampsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under SQLite's OR REPLACE, a new row that clashes with an existing row on a primary-key or
    // unique constraint deletes that row and takes its place, instead of making the insert fail.
    this.__insertionAdapterOfLineChampsEntity = new EntityInsertionAdapter<LineChampsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LineChampsEntitiesTable` (`id`,`chKey`,`id_ch`,`id_ch_gl`,`name_ch`,`chOrder`,`cn_ch`,`is_future`,`is_stat`,`col_ch`,`id_sp`,`chDate`,`next_ev`,`num_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineChampsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChKey());
        }
        if (value.getId_ch() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_ch());
        }
        if (value.getId_ch_gl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_ch_gl());
        }
        if (value.getName_ch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_ch());
        }
        if (value.getChOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getChOrder());
        }
        if (value.getCn_ch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCn_ch());
        }
        // is_future is an Integer, read once into a local and widened to long by bindLong, so a
        // value of 1 is stored as the integer 1.
        final Integer _tmp;
        _tmp = value.is_future();
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.is_stat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.is_stat());
        }
        if (value.getCol_ch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCol_ch());
        }
        if (value.getId_sp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId_sp());
        }
        if (value.getChDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getChDate());
        }
        if (value.getNext_ev() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNext_ev());
        }
        if (value.getNum_sort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNum_sort());
        }
      }
    };
    // The statement has no WHERE clause, so it removes every row of LineChampsEntitiesTable; the
    // three child tables that the read path queries are not touched by it.
    this.__preparedStmtOfDeleteAllLineChampsEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LineChampsEntitiesTable";
        return _query;
      }
    };
  }

  @Override
  public long insertLineChampsEntity(final LineChampsEntity lineChampsEntity) {
    // Fails fast if the calling thread is inside one of Room's suspending transactions, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLineChampsEntity.insertAndReturnId(lineChampsEntity);
      // Only after this call does endTransaction commit; if the insert throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLineChampsEntitiesList(final List<LineChampsEntity> lineChampsEntitiesList) {
    __db.beginTransaction();
    try {
      super.insertLineChampsEntitiesList(lineChampsEntitiesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLineChampsEntities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only in the finally
    // block after endTransaction, so it goes back to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLineChampsEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLineChampsEntities.release(_stmt);
    }
  }

  @Override
  public List<LineChampsFullItem> selectAllLineChampsEntities() {
    final String _sql = "SELECT * FROM LineChampsEntitiesTable";
    // The query has no placeholders, so it is acquired with zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first to gather keys and then to build items, so it must allow
      // rewinding with moveToPosition.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up once and reused for every row; getColumnIndexOrThrow throws
        // if a column is missing, so a schema mismatch fails before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfChKey = CursorUtil.getColumnIndexOrThrow(_cursor, "chKey");
        final int _cursorIndexOfIdCh = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ch");
        final int _cursorIndexOfIdChGl = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ch_gl");
        final int _cursorIndexOfNameCh = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ch");
        final int _cursorIndexOfChOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chOrder");
        final int _cursorIndexOfCnCh = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_ch");
        final int _cursorIndexOfIsFuture = CursorUtil.getColumnIndexOrThrow(_cursor, "is_future");
        final int _cursorIndexOfIsStat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stat");
        final int _cursorIndexOfColCh = CursorUtil.getColumnIndexOrThrow(_cursor, "col_ch");
        final int _cursorIndexOfIdSp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sp");
        final int _cursorIndexOfChDate = CursorUtil.getColumnIndexOrThrow(_cursor, "chDate");
        final int _cursorIndexOfNextEv = CursorUtil.getColumnIndexOrThrow(_cursor, "next_ev");
        final int _cursorIndexOfNumSort = CursorUtil.getColumnIndexOrThrow(_cursor, "num_sort");
        // Each map goes from an id_ch value to the list that will hold the matching child rows;
        // every row with that id_ch later receives the same list instance.
        final LongSparseArray<ArrayList<ColsLineChampsEntity>> _collectionColsLineChampsEntitiesList = new LongSparseArray<ArrayList<ColsLineChampsEntity>>();
        final LongSparseArray<ArrayList<CntExtLineChampsEntity>> _collectionCntExtLineChampsEntitiesList = new LongSparseArray<ArrayList<CntExtLineChampsEntity>>();
        final LongSparseArray<ArrayList<OrderTypeLineChampsEntity>> _collectionOrderTypeLineChampsEntitiesList = new LongSparseArray<ArrayList<OrderTypeLineChampsEntity>>();
        // First pass: registers each non-null id_ch with an empty list, and a repeated key keeps
        // its existing list. Rows with id_ch 5, 5 and 7 leave two keys in each map, 5 and 7.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdCh);
            ArrayList<ColsLineChampsEntity> _tmpColsRelation = _collectionColsLineChampsEntitiesList.get(_tmpKey);
            if (_tmpColsRelation == null) {
              _tmpColsRelation = new ArrayList<ColsLineChampsEntity>();
              _collectionColsLineChampsEntitiesList.put(_tmpKey, _tmpColsRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdCh);
            ArrayList<CntExtLineChampsEntity> _tmpCntExtRelation = _collectionCntExtLineChampsEntitiesList.get(_tmpKey_1);
            if (_tmpCntExtRelation == null) {
              _tmpCntExtRelation = new ArrayList<CntExtLineChampsEntity>();
              _collectionCntExtLineChampsEntitiesList.put(_tmpKey_1, _tmpCntExtRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdCh);
            ArrayList<OrderTypeLineChampsEntity> _tmpOrderTypeRelation = _collectionOrderTypeLineChampsEntitiesList.get(_tmpKey_2);
            if (_tmpOrderTypeRelation == null) {
              _tmpOrderTypeRelation = new ArrayList<OrderTypeLineChampsEntity>();
              _collectionOrderTypeLineChampsEntitiesList.put(_tmpKey_2, _tmpOrderTypeRelation);
            }
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // 0.
        _cursor.moveToPosition(-1);
        // The maps must be filled before the second pass, because that pass only reads the lists
        // and does not query again.
        __fetchRelationshipColsLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsLineChampsEntity(_collectionColsLineChampsEntitiesList);
        __fetchRelationshipCntExtLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtLineChampsEntity(_collectionCntExtLineChampsEntitiesList);
        __fetchRelationshipOrderTypeLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesOrderTypeLineChampsEntity(_collectionOrderTypeLineChampsEntitiesList);
        // getCount is only a capacity hint; the loop below adds exactly one item per row.
        final List<LineChampsFullItem> _result = new ArrayList<LineChampsFullItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LineChampsFullItem _item;
          final LineChampsEntity _tmpLineChampsEntity;
          // The entity is null only when all fourteen columns of the row are null; one non-null
          // column is enough to build a LineChampsEntity.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChKey) && _cursor.isNull(_cursorIndexOfIdCh) && _cursor.isNull(_cursorIndexOfIdChGl) && _cursor.isNull(_cursorIndexOfNameCh) && _cursor.isNull(_cursorIndexOfChOrder) && _cursor.isNull(_cursorIndexOfCnCh) && _cursor.isNull(_cursorIndexOfIsFuture) && _cursor.isNull(_cursorIndexOfIsStat) && _cursor.isNull(_cursorIndexOfColCh) && _cursor.isNull(_cursorIndexOfIdSp) && _cursor.isNull(_cursorIndexOfChDate) && _cursor.isNull(_cursorIndexOfNextEv) && _cursor.isNull(_cursorIndexOfNumSort))) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpChKey;
            if (_cursor.isNull(_cursorIndexOfChKey)) {
              _tmpChKey = null;
            } else {
              _tmpChKey = _cursor.getLong(_cursorIndexOfChKey);
            }
            final Long _tmpId_ch;
            if (_cursor.isNull(_cursorIndexOfIdCh)) {
              _tmpId_ch = null;
            } else {
              _tmpId_ch = _cursor.getLong(_cursorIndexOfIdCh);
            }
            final String _tmpId_ch_gl;
            if (_cursor.isNull(_cursorIndexOfIdChGl)) {
              _tmpId_ch_gl = null;
            } else {
              _tmpId_ch_gl = _cursor.getString(_cursorIndexOfIdChGl);
            }
            final String _tmpName_ch;
            if (_cursor.isNull(_cursorIndexOfNameCh)) {
              _tmpName_ch = null;
            } else {
              _tmpName_ch = _cursor.getString(_cursorIndexOfNameCh);
            }
            final Long _tmpChOrder;
            if (_cursor.isNull(_cursorIndexOfChOrder)) {
              _tmpChOrder = null;
            } else {
              _tmpChOrder = _cursor.getLong(_cursorIndexOfChOrder);
            }
            final Long _tmpCn_ch;
            if (_cursor.isNull(_cursorIndexOfCnCh)) {
              _tmpCn_ch = null;
            } else {
              _tmpCn_ch = _cursor.getLong(_cursorIndexOfCnCh);
            }
            // is_future is read with getInt into an Integer, while the other numeric columns use
            // getLong, matching the types the LineChampsEntity constructor takes.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFuture)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFuture);
            }
            final Long _tmpIs_stat;
            if (_cursor.isNull(_cursorIndexOfIsStat)) {
              _tmpIs_stat = null;
            } else {
              _tmpIs_stat = _cursor.getLong(_cursorIndexOfIsStat);
            }
            final Long _tmpCol_ch;
            if (_cursor.isNull(_cursorIndexOfColCh)) {
              _tmpCol_ch = null;
            } else {
              _tmpCol_ch = _cursor.getLong(_cursorIndexOfColCh);
            }
            final Long _tmpId_sp;
            if (_cursor.isNull(_cursorIndexOfIdSp)) {
              _tmpId_sp = null;
            } else {
              _tmpId_sp = _cursor.getLong(_cursorIndexOfIdSp);
            }
            final Long _tmpChDate;
            if (_cursor.isNull(_cursorIndexOfChDate)) {
              _tmpChDate = null;
            } else {
              _tmpChDate = _cursor.getLong(_cursorIndexOfChDate);
            }
            final String _tmpNext_ev;
            if (_cursor.isNull(_cursorIndexOfNextEv)) {
              _tmpNext_ev = null;
            } else {
              _tmpNext_ev = _cursor.getString(_cursorIndexOfNextEv);
            }
            final Long _tmpNum_sort;
            if (_cursor.isNull(_cursorIndexOfNumSort)) {
              _tmpNum_sort = null;
            } else {
              _tmpNum_sort = _cursor.getLong(_cursorIndexOfNumSort);
            }
            _tmpLineChampsEntity = new LineChampsEntity(_tmpId,_tmpChKey,_tmpId_ch,_tmpId_ch_gl,_tmpName_ch,_tmpChOrder,_tmpCn_ch,_tmp,_tmpIs_stat,_tmpCol_ch,_tmpId_sp,_tmpChDate,_tmpNext_ev,_tmpNum_sort);
          }  else  {
            _tmpLineChampsEntity = null;
          }
          // A row whose id_ch is null, or whose key has no list, gets a fresh empty list, so none
          // of the three child lists set on an item is ever null. Rows that share an id_ch share
          // one list object, so changing one item's list also changes what the others see.
          ArrayList<ColsLineChampsEntity> _tmpColsLineChampsEntitiesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdCh);
            _tmpColsLineChampsEntitiesCollection = _collectionColsLineChampsEntitiesList.get(_tmpKey_3);
          }
          if (_tmpColsLineChampsEntitiesCollection == null) {
            _tmpColsLineChampsEntitiesCollection = new ArrayList<ColsLineChampsEntity>();
          }
          ArrayList<CntExtLineChampsEntity> _tmpCntExtLineChampsEntitiesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfIdCh);
            _tmpCntExtLineChampsEntitiesCollection = _collectionCntExtLineChampsEntitiesList.get(_tmpKey_4);
          }
          if (_tmpCntExtLineChampsEntitiesCollection == null) {
            _tmpCntExtLineChampsEntitiesCollection = new ArrayList<CntExtLineChampsEntity>();
          }
          ArrayList<OrderTypeLineChampsEntity> _tmpOrderTypeLineChampsEntitiesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfIdCh)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdCh);
            _tmpOrderTypeLineChampsEntitiesCollection = _collectionOrderTypeLineChampsEntitiesList.get(_tmpKey_5);
          }
          if (_tmpOrderTypeLineChampsEntitiesCollection == null) {
            _tmpOrderTypeLineChampsEntitiesCollection = new ArrayList<OrderTypeLineChampsEntity>();
          }
          // The item is built with its no-argument constructor and filled through setters, with
          // the entity first and then the three lists.
          _item = new LineChampsFullItem();
          _item.setLineChampsEntity(_tmpLineChampsEntity);
          _item.setColsLineChampsEntitiesList(_tmpColsLineChampsEntitiesCollection);
          _item.setCntExtLineChampsEntitiesList(_tmpCntExtLineChampsEntitiesCollection);
          _item.setOrderTypeLineChampsEntitiesList(_tmpOrderTypeLineChampsEntitiesCollection);
          _result.add(_item);
        }
        // The read changes nothing, but the transaction is still marked successful so that
        // endTransaction ends it normally instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and returns the query to its pool before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column in these queries maps directly to Long, Integer or
  // String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds each ColsLineChampsEntity row to the map list whose key equals the row's idChKey; lists
  // whose key has no matching rows stay empty.
  private void __fetchRelationshipColsLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsLineChampsEntity(
      final LongSparseArray<ArrayList<ColsLineChampsEntity>> _map) {
    // An empty map returns at once, because it has no keys to put in the IN list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if we don't have any entry then we still need to proceed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT && _map.size() > 0) {
      final LongSparseArray<ArrayList<ColsLineChampsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ColsLineChampsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so rows found for a chunk
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipColsLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsLineChampsEntity(_tmpInnerMap);
          // Clearing only removes entries from the inner map; the lists stay filled because the
          // outer map still holds them.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which the loop leaves behind when the key count is not a
      // multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipColsLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesColsLineChampsEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key, then binds the keys in keyAt order
    // starting at parameter 1, so for keys 5 and 7 it reads IN (?,?) with 5 and 7 bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`idChKey`,`colKey`,`colValue` FROM `ColsLineChampsEntitiesTable` WHERE `idChKey` IN (");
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
      _argIndex++;
    }
    // This cursor is read only once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent; in that case nothing is added, and
      // the return still closes the cursor through the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idChKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idChKey");
      final int _cursorIndexOfColKey = CursorUtil.getColumnIndexOrThrow(_cursor, "colKey");
      final int _cursorIndexOfColValue = CursorUtil.getColumnIndexOrThrow(_cursor, "colValue");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A child row with a null idChKey matches no key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key is in this map are added, and they are appended in cursor order.
        final ArrayList<ColsLineChampsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ColsLineChampsEntity _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpIdChKey;
          if (_cursor.isNull(_cursorIndexOfIdChKey)) {
            _tmpIdChKey = null;
          } else {
            _tmpIdChKey = _cursor.getLong(_cursorIndexOfIdChKey);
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
          _item_1 = new ColsLineChampsEntity(_tmpId,_tmpIdChKey,_tmpColKey,_tmpColValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same approach as the Cols fetch, applied to CntExtLineChampsEntitiesTable: the map is split
  // into chunks when it has too many keys, and each chunk is filled from one IN query by idChKey.
  private void __fetchRelationshipCntExtLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtLineChampsEntity(
      final LongSparseArray<ArrayList<CntExtLineChampsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if we don't have any entry then we still need to proceed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT && _map.size() > 0) {
      final LongSparseArray<ArrayList<CntExtLineChampsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CntExtLineChampsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        // Counts entries in the current chunk; once it reaches the limit, the chunk is sent and
        // the count starts again from zero.
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCntExtLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtLineChampsEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCntExtLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesCntExtLineChampsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four columns the CntExtLineChampsEntity constructor takes: cntKey is read as
    // text and cntValue as a long.
    _stringBuilder.append("SELECT `id`,`idChKey`,`cntKey`,`cntValue` FROM `CntExtLineChampsEntitiesTable` WHERE `idChKey` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent idChKey column leaves every list empty and ends the method.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idChKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idChKey");
      final int _cursorIndexOfCntKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cntKey");
      final int _cursorIndexOfCntValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cntValue");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is turned into an entity only when its idChKey has a list in the map; other rows
        // are ignored.
        final ArrayList<CntExtLineChampsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CntExtLineChampsEntity _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpIdChKey;
          if (_cursor.isNull(_cursorIndexOfIdChKey)) {
            _tmpIdChKey = null;
          } else {
            _tmpIdChKey = _cursor.getLong(_cursorIndexOfIdChKey);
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
          _item_1 = new CntExtLineChampsEntity(_tmpId,_tmpIdChKey,_tmpCntKey,_tmpCntValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same approach again for OrderTypeLineChampsEntitiesTable, whose rows carry a single text
  // value, orderTypeValue, besides id and idChKey.
  private void __fetchRelationshipOrderTypeLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesOrderTypeLineChampsEntity(
      final LongSparseArray<ArrayList<OrderTypeLineChampsEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if we don't have any entry then we still need to proceed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT && _map.size() > 0) {
      final LongSparseArray<ArrayList<OrderTypeLineChampsEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderTypeLineChampsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderTypeLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesOrderTypeLineChampsEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderTypeLineChampsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesOrderTypeLineChampsEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are selected, matching the three-argument OrderTypeLineChampsEntity
    // constructor.
    _stringBuilder.append("SELECT `id`,`idChKey`,`orderTypeValue` FROM `OrderTypeLineChampsEntitiesTable` WHERE `idChKey` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an idChKey column, rows cannot be matched to lists, so the method returns and
      // leaves the lists as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idChKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idChKey");
      final int _cursorIndexOfOrderTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTypeValue");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A matching row is appended to the list the caller also holds, so later reads of the item
        // see it without any copy.
        final ArrayList<OrderTypeLineChampsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderTypeLineChampsEntity _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpIdChKey;
          if (_cursor.isNull(_cursorIndexOfIdChKey)) {
            _tmpIdChKey = null;
          } else {
            _tmpIdChKey = _cursor.getLong(_cursorIndexOfIdChKey);
          }
          final String _tmpOrderTypeValue;
          if (_cursor.isNull(_cursorIndexOfOrderTypeValue)) {
            _tmpOrderTypeValue = null;
          } else {
            _tmpOrderTypeValue = _cursor.getString(_cursorIndexOfOrderTypeValue);
          }
          _item_1 = new OrderTypeLineChampsEntity(_tmpId,_tmpIdChKey,_tmpOrderTypeValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
