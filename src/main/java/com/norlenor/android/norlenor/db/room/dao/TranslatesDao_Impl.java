/*
 * Stores and reads translation rows, each holding an id, a language key, a translation key and a
 * value. Writes go through an insertion adapter, which maps an entity's four getters onto an
 * INSERT OR REPLACE, and through two shared DELETE statements, one filtered by language key and
 * one unfiltered. Each write runs in its own transaction. The two reads bind a pooled query, walk
 * the cursor and rebuild each row through the entity's four-argument constructor, closing the
 * cursor and releasing the query on every path. insertTranslatesList wraps the superclass logic in
 * one transaction.
 */
package com.norlenor.android.norlenor.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TranslatesDao_Impl extends TranslatesDao {
  private final RoomDatabase __db;

  /**
   * Turns one entity into one execution of the INSERT OR REPLACE statement, rebinding its four
   * placeholders for each insert.
   */
  private final EntityInsertionAdapter<TranslateValueEntity> __insertionAdapterOfTranslateValueEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTranslatesWithKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslates;

  public TranslatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateValueEntity = new EntityInsertionAdapter<TranslateValueEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint deletes that row and takes its place; for example, inserting an entity whose
        // id is already stored overwrites its keys and value instead of failing.
        return "INSERT OR REPLACE INTO `TranslateValueEntitiesTable` (`id`,`translateLanguageKey`,`translateKey`,`translateValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslateValueEntity value) {
        // Bind positions 1 to 4 follow the column order in the query; a null getter is bound as
        // SQL NULL, because unboxing a null Long for bindLong or passing null to bindString would
        // throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getTranslateLanguageKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslateLanguageKey());
        }

        if (value.getTranslateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslateKey());
        }

        if (value.getTranslateValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslateValue());
        }
      }
    };
    this.__preparedStmtOfDeleteTranslatesWithKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled on each call to deleteTranslatesWithKey before the
        // statement runs.
        final String _query = "DELETE FROM TranslateValueEntitiesTable WHERE translateLanguageKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TranslateValueEntitiesTable";
        return _query;
      }
    };
  }

  @Override
  public void insertTranslateValueEntity(TranslateValueEntity translateValueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires, binds and runs its statement; the row is committed only if insert
      // returns normally.
      __insertionAdapterOfTranslateValueEntity.insert(translateValueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTranslatesList(List<TranslateValueEntity> insertTranslatesList) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this single transaction, so all the inserts it makes
      // commit together, or all of them roll back if an exception escapes.
      super.insertTranslatesList(insertTranslatesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTranslatesWithKey(String translateLanguageKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTranslatesWithKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and translateLanguageKey=NULL is never true in SQL, so a null
    // argument deletes no rows at all, not the rows whose key is null.
    if (translateLanguageKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, translateLanguageKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The holder is released only after endTransaction, whether the DELETE committed or rolled
      // back.
      __preparedStmtOfDeleteTranslatesWithKey.release(_stmt);
    }
  }

  @Override
  public void deleteAllTranslates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTranslates.release(_stmt);
    }
  }

  @Override
  public List<TranslateValueEntity> selectAllTranslates() {
    final String _sql = "SELECT * FROM TranslateValueEntitiesTable";
    // The second argument, 0, is the number of bind slots; the query object comes from a shared
    // pool, and the finally block gives it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslateLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLanguageKey");
      final int _cursorIndexOfTranslateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translateKey");
      final int _cursorIndexOfTranslateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "translateValue");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<TranslateValueEntity> _result = new ArrayList<TranslateValueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslateValueEntity _item;
        final Long _tmpId;
        // Each column is checked with isNull before it is read, so a NULL id comes back as a null
        // Long rather than 0, and NULL text comes back as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTranslateLanguageKey;
        if (_cursor.isNull(_cursorIndexOfTranslateLanguageKey)) {
          _tmpTranslateLanguageKey = null;
        } else {
          _tmpTranslateLanguageKey = _cursor.getString(_cursorIndexOfTranslateLanguageKey);
        }
        final String _tmpTranslateKey;
        if (_cursor.isNull(_cursorIndexOfTranslateKey)) {
          _tmpTranslateKey = null;
        } else {
          _tmpTranslateKey = _cursor.getString(_cursorIndexOfTranslateKey);
        }
        final String _tmpTranslateValue;
        if (_cursor.isNull(_cursorIndexOfTranslateValue)) {
          _tmpTranslateValue = null;
        } else {
          _tmpTranslateValue = _cursor.getString(_cursorIndexOfTranslateValue);
        }
        _item = new TranslateValueEntity(_tmpId,_tmpTranslateLanguageKey,_tmpTranslateKey,_tmpTranslateValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TranslateValueEntity> selectTranslatesWithKey(String translateLanguageKey) {
    final String _sql = "SELECT * FROM TranslateValueEntitiesTable WHERE translateLanguageKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (translateLanguageKey == null) {
      // The same rule as the delete applies here: a null key matches no rows, so the method
      // returns an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, translateLanguageKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslateLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translateLanguageKey");
      final int _cursorIndexOfTranslateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "translateKey");
      final int _cursorIndexOfTranslateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "translateValue");
      final List<TranslateValueEntity> _result = new ArrayList<TranslateValueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslateValueEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTranslateLanguageKey;
        if (_cursor.isNull(_cursorIndexOfTranslateLanguageKey)) {
          _tmpTranslateLanguageKey = null;
        } else {
          _tmpTranslateLanguageKey = _cursor.getString(_cursorIndexOfTranslateLanguageKey);
        }
        final String _tmpTranslateKey;
        if (_cursor.isNull(_cursorIndexOfTranslateKey)) {
          _tmpTranslateKey = null;
        } else {
          _tmpTranslateKey = _cursor.getString(_cursorIndexOfTranslateKey);
        }
        final String _tmpTranslateValue;
        if (_cursor.isNull(_cursorIndexOfTranslateValue)) {
          _tmpTranslateValue = null;
        } else {
          _tmpTranslateValue = _cursor.getString(_cursorIndexOfTranslateValue);
        }
        _item = new TranslateValueEntity(_tmpId,_tmpTranslateLanguageKey,_tmpTranslateKey,_tmpTranslateValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to Long or String, so no type
   * converter is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
