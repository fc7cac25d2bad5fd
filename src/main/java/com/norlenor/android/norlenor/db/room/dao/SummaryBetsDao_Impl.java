/*
 * Stores and reads back bet summaries spread over four SQLite tables through Room: per-date rows,
 * list rows keyed by a date string, bet rows that point at a list row through betsListEntityId,
 * and event rows that point at a bet through betEntityId. Inserts go through insertion adapters
 * built once in the constructor, which bind each entity field to a numbered placeholder, and
 * deletes go through shared prepared statements that are acquired, run and released. Multi-step
 * operations whose bodies live in the superclass are each wrapped here in one transaction. Reading
 * a list by date runs in a transaction and fans out two levels: list ids gather bets, whose betId
 * values then gather events, each level loaded by one batched IN query per chunk of keys.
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

import com.norlenor.android.norlenor.db.room.entities.SummaryBetEntity;
import com.norlenor.android.norlenor.db.room.entities.SummaryBetEventEntity;
import com.norlenor.android.norlenor.db.room.entities.SummaryBetFullItem;
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity;
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListEntity;
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListFullItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryBetsDao_Impl extends SummaryBetsDao {
  // The one database handle used by every adapter, shared statement, query and transaction in this
  // class.
  private final RoomDatabase __db;

  // Insert adapter for the dates table, created once and reused for every insert; it compiles its
  // SQL from createQuery and fills the placeholders through bind for each entity.
  private final EntityInsertionAdapter<SummaryBetsDatesEntity> __insertionAdapterOfSummaryBetsDatesEntity;

  // Insert adapter for the list table; its insertAndReturnId result is the value
  // insertSummaryBetsListEntity hands back.
  private final EntityInsertionAdapter<SummaryBetsListEntity> __insertionAdapterOfSummaryBetsListEntity;

  // Insert adapter for the bets table, whose rows carry both the betsListEntityId link to a list
  // row and the betId value that event rows are matched against on reading.
  private final EntityInsertionAdapter<SummaryBetEntity> __insertionAdapterOfSummaryBetEntity;

  // Insert adapter for the events table, whose betEntityId column is the key the event fetch
  // groups rows by.
  private final EntityInsertionAdapter<SummaryBetEventEntity> __insertionAdapterOfSummaryBetEventEntity;

  // Shared statement that empties the dates table; it takes no parameters, so each use is just
  // acquire, execute and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSummaryBetsDates;

  // Shared statement that empties the whole list table, with no filter and no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSummaryBetsLists;

  // Shared statement that deletes list rows for one date; the single placeholder is bound on every
  // call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSummaryBetsListsWithDate;

  // Only creates the adapters and shared statements; none of their SQL runs here, so building the
  // DAO does not touch the database.
  public SummaryBetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryBetsDatesEntity = new EntityInsertionAdapter<SummaryBetsDatesEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that would break a unique or primary key
        // constraint before inserting, so saving the same key twice overwrites instead of
        // throwing.
        return "INSERT OR REPLACE INTO `SummaryBetsDatesEntitiesTable` (`id`,`dt`,`cnt_bt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryBetsDatesEntity value) {
        // Each nullable getter is checked so a missing value is bound as SQL NULL; placeholder
        // indexes start at 1 and must follow the column order in createQuery exactly, here id, dt,
        // cnt_bt as 1, 2, 3.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDt());
        }
        if (value.getCnt_bt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnt_bt());
        }
      }
    };
    this.__insertionAdapterOfSummaryBetsListEntity = new EntityInsertionAdapter<SummaryBetsListEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and nine placeholders; adding or moving a column means changing this string
        // and every bind index below together, since date is the ninth column and must stay the
        // ninth bind.
        return "INSERT OR REPLACE INTO `SummaryBetsListEntitiesTable` (`id`,`show_message_for_bel`,`show_message_for_bel2`,`bkey`,`total_pages`,`total_items`,`per_page`,`md`,`date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryBetsListEntity value) {
        // A null id is bound as NULL rather than skipped, so all nine placeholders are always
        // filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShow_message_for_bel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShow_message_for_bel());
        }
        if (value.getShow_message_for_bel2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShow_message_for_bel2());
        }
        if (value.getBkey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBkey());
        }
        // total_pages and total_items are bound with bindLong, while per_page is bound as a
        // string, so the same field family is stored with different column types.
        if (value.getTotal_pages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotal_pages());
        }
        if (value.getTotal_items() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotal_items());
        }
        if (value.getPer_page() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPer_page());
        }
        if (value.getMd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMd());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfSummaryBetEntity = new EntityInsertionAdapter<SummaryBetEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-three columns in a fixed order; betsListEntityId ties the bet to a list row and
        // betId is what the reader later uses to gather this bet's events.
        return "INSERT OR REPLACE INTO `SummaryBetsEntitiesTable` (`id`,`betsListEntityId`,`betId`,`id_bt`,`dt_bt`,`kf`,`kf_str`,`id_type`,`id_sstm`,`id_num`,`id_pos`,`is_vip`,`symb`,`bnum`,`is_live`,`fora`,`order`,`st`,`st_vip`,`summa`,`win`,`bonus`,`bonus_win`,`bonus_prc`,`bonus_flag`,`bonus_dengi`,`system_info`,`sys_hs`,`cashOutValue`,`id_head`,`st_co`,`cashOutStatus`,`st_co_au`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryBetEntity value) {
        // Same null-to-NULL pattern as the other adapters; the numbers 1 to 33 must stay aligned
        // with the column list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBetsListEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBetsListEntityId());
        }
        // betId has no null branch, since its getter feeds bindLong directly; every stored bet
        // therefore has a betId value for the event lookup to use.
        stmt.bindLong(3, value.getBetId());
        if (value.getId_bt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId_bt());
        }
        if (value.getDt_bt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDt_bt());
        }
        if (value.getKf() == null) {
          stmt.bindNull(6);
        } else {
          // kf, summa, win and cashOutValue are bound as doubles; kf_str keeps a separate string
          // form next to kf.
          stmt.bindDouble(6, value.getKf());
        }
        if (value.getKf_str() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKf_str());
        }
        if (value.getId_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_type());
        }
        if (value.getId_sstm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId_sstm());
        }
        if (value.getId_num() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId_num());
        }
        if (value.getId_pos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_pos());
        }
        // is_vip is bound as a long here, and is read back with getInt in the bet fetch.
        if (value.is_vip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.is_vip());
        }
        if (value.getSymb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSymb());
        }
        if (value.getBnum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBnum());
        }
        // is_live in the bets table is bound as a string, while the events table binds its is_live
        // as a long; the readers match this, using getString for bets and getInt for events.
        if (value.is_live() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.is_live());
        }
        if (value.getFora() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFora());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrder());
        }
        if (value.getSt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSt());
        }
        if (value.getSt_vip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSt_vip());
        }
        if (value.getSumma() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSumma());
        }
        if (value.getWin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getWin());
        }
        if (value.getBonus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBonus());
        }
        if (value.getBonus_win() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBonus_win());
        }
        if (value.getBonus_prc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBonus_prc());
        }
        if (value.getBonus_flag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBonus_flag());
        }
        if (value.getBonus_dengi() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBonus_dengi());
        }
        if (value.getSystem_info() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSystem_info());
        }
        if (value.getSys_hs() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSys_hs());
        }
        if (value.getCashOutValue() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCashOutValue());
        }
        if (value.getId_head() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId_head());
        }
        if (value.getSt_co() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSt_co());
        }
        if (value.getCashOutStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getCashOutStatus());
        }
        if (value.getSt_co_au() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSt_co_au());
        }
      }
    };
    this.__insertionAdapterOfSummaryBetEventEntity = new EntityInsertionAdapter<SummaryBetEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns; betEntityId is the link the event fetch filters on with its IN
        // list, and betId is stored alongside it as a separate column.
        return "INSERT OR REPLACE INTO `SummaryBetEventsEntitiesTable` (`id`,`eventId`,`betEntityId`,`betId`,`id_ev`,`dt_ev`,`name_ev`,`name_ch`,`kf`,`st`,`symb`,`sc_ev`,`sc_ev_full`,`sc_ev_add`,`order`,`is_live`,`is_vip`,`st_vip`,`id_sstm`,`parentSt`,`co_hs`,`id_sp`,`type_ch`,`id_bt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryBetEventEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // eventId is bound with no null branch, like betId in the bet adapter, so every event row
        // gets a value in that column.
        stmt.bindLong(2, value.getEventId());
        if (value.getBetEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBetEntityId());
        }
        if (value.getBetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBetId());
        }
        if (value.getId_ev() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_ev());
        }
        if (value.getDt_ev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDt_ev());
        }
        if (value.getName_ev() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName_ev());
        }
        if (value.getName_ch() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName_ch());
        }
        if (value.getKf() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getKf());
        }
        if (value.getSt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSt());
        }
        if (value.getSymb() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSymb());
        }
        if (value.getSc_ev() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSc_ev());
        }
        if (value.getSc_ev_full() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSc_ev_full());
        }
        if (value.getSc_ev_add() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSc_ev_add());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrder());
        }
        // Unlike the bet adapter, is_live here goes through bindLong.
        if (value.is_live() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.is_live());
        }
        if (value.is_vip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_vip());
        }
        if (value.getSt_vip() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSt_vip());
        }
        if (value.getId_sstm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId_sstm());
        }
        if (value.getParentSt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getParentSt());
        }
        if (value.getCo_hs() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCo_hs());
        }
        if (value.getId_sp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId_sp());
        }
        if (value.getType_ch() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getType_ch());
        }
        if (value.getId_bt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getId_bt());
        }
      }
    };
    // Used only by deleteAllSummaryBetsDates, which acquires it, executes it and releases it.
    this.__preparedStmtOfDeleteAllSummaryBetsDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsDatesEntitiesTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSummaryBetsLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsListEntitiesTable";
        return _query;
      }
    };
    // The single placeholder is the date; a caller binds it on each acquire, and the binding does
    // not carry over between uses.
    this.__preparedStmtOfDeleteSummaryBetsListsWithDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SummaryBetsListEntitiesTable WHERE date=?";
        return _query;
      }
    };
  }

  // Inserts one date row in its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insertSummaryBetDate(SummaryBetsDatesEntity summaryBetsDatesEntity) {
    // Guards against running this blocking write from inside a suspending transaction that belongs
    // to another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryBetsDatesEntity.insert(summaryBetsDatesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one list row and returns the row id from insertAndReturnId; the value is taken before
  // endTransaction runs, and the finally block still ends the transaction on return or on error.
  @Override
  public long insertSummaryBetsListEntity(SummaryBetsListEntity summaryBetsListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSummaryBetsListEntity.insertAndReturnId(summaryBetsListEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same shape as the list insert, for one bet row; the returned id comes from insertAndReturnId
  // and the write is rolled back if the insert throws.
  @Override
  public long insertSummaryBetEntity(SummaryBetEntity summaryBetEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSummaryBetEntity.insertAndReturnId(summaryBetEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same shape again, for one event row; the event's betEntityId must hold the value the reader
  // will look it up by.
  @Override
  public long insertSummaryBetEventEntity(SummaryBetEventEntity summaryBetEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSummaryBetEventEntity.insertAndReturnId(summaryBetEventEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body inside one transaction, so all database work it does commits together
  // or is rolled back together; unlike the single-row methods it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void insertSummaryBetsDatesList(List<SummaryBetsDatesEntity> summaryBetsDatesEntityList) {
    __db.beginTransaction();
    try {
      super.insertSummaryBetsDatesList(summaryBetsDatesEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transaction wrapper around the superclass body; if that body throws part-way, every delete or
  // insert it already ran is rolled back.
  @Override
  public void deleteSummaryBetsAndDates() {
    __db.beginTransaction();
    try {
      super.deleteSummaryBetsAndDates();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transaction wrapper around the superclass body that stores a full list item for a date, so a
  // failure midway leaves none of its rows behind.
  @Override
  public void insertSummaryBetsListFullItem(SummaryBetsListFullItem summaryBetsListFullItem,
      String date) {
    __db.beginTransaction();
    try {
      super.insertSummaryBetsListFullItem(summaryBetsListFullItem, date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the dates table in a transaction; the statement is acquired before the transaction
  // starts and released after it ends.
  @Override
  public void deleteAllSummaryBetsDates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSummaryBetsDates.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block, after endTransaction, so the shared statement returns to
      // its slot even when the delete throws.
      __preparedStmtOfDeleteAllSummaryBetsDates.release(_stmt);
    }
  }

  // Empties the list table with the same acquire, execute, end, release order as the dates delete;
  // bet and event rows are not touched by this statement.
  @Override
  public void deleteAllSummaryBetsLists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSummaryBetsLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSummaryBetsLists.release(_stmt);
    }
  }

  // Deletes the list rows whose date equals the argument, in a transaction with the statement
  // released afterwards.
  @Override
  public void deleteSummaryBetsListsWithDate(String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSummaryBetsListsWithDate.acquire();
    int _argIndex = 1;
    // A null date binds NULL, and since date=NULL is never true in SQL, a null argument deletes
    // nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSummaryBetsListsWithDate.release(_stmt);
    }
  }

  // Reads every date row with one query and no transaction; an empty table gives an empty list,
  // never null.
  @Override
  public List<SummaryBetsDatesEntity> selectAllSummaryBetsDates() {
    final String _sql = "SELECT * FROM SummaryBetsDatesEntitiesTable";
    // Zero arguments, matching the query's lack of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means no cursor copy, as this cursor is walked once from start to end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws here rather
      // than inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
      final int _cursorIndexOfCntBt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_bt");
      // The list is presized from the row count and filled in cursor order.
      final List<SummaryBetsDatesEntity> _result = new ArrayList<SummaryBetsDatesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SummaryBetsDatesEntity _item;
        final Long _tmpId;
        // Each nullable column is checked before reading, so a NULL becomes a Java null instead of
        // a default number or string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDt;
        if (_cursor.isNull(_cursorIndexOfDt)) {
          _tmpDt = null;
        } else {
          _tmpDt = _cursor.getString(_cursorIndexOfDt);
        }
        final String _tmpCnt_bt;
        if (_cursor.isNull(_cursorIndexOfCntBt)) {
          _tmpCnt_bt = null;
        } else {
          _tmpCnt_bt = _cursor.getString(_cursorIndexOfCntBt);
        }
        _item = new SummaryBetsDatesEntity(_tmpId,_tmpDt,_tmpCnt_bt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the error
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first list row stored for the date, with its bets and each bet's events, or null
  // when no row has that date. It runs in a transaction so the list, bet and event queries all
  // read the same state of the tables.
  @Override
  public SummaryBetsListFullItem selectSummaryBetsListWithDate(String date) {
    final String _sql = "SELECT * FROM SummaryBetsListEntitiesTable WHERE date=?";
    // One argument, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, which matches no row through date=?, so the method then returns
    // null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag allows the cursor to be copied, since this cursor is read in two passes:
      // once to gather ids and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShowMessageForBel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_message_for_bel");
        final int _cursorIndexOfShowMessageForBel2 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_message_for_bel2");
        final int _cursorIndexOfBkey = CursorUtil.getColumnIndexOrThrow(_cursor, "bkey");
        final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
        final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
        final int _cursorIndexOfPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "per_page");
        final int _cursorIndexOfMd = CursorUtil.getColumnIndexOrThrow(_cursor, "md");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        // Maps each list id to the bet list that will belong to it; the fetch below fills these
        // list objects in place.
        final LongSparseArray<ArrayList<SummaryBetFullItem>> _collectionSummaryBetFullItemList = new LongSparseArray<ArrayList<SummaryBetFullItem>>();
        // First pass: every row with a non-null id gets an empty list in the map, so the bet fetch
        // queries by all matching list ids.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<SummaryBetFullItem> _tmpRelation = _collectionSummaryBetFullItemList.get(_tmpKey);
            // A repeated id finds its existing list and reuses it, so each key appears once in the
            // IN query.
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<SummaryBetFullItem>();
              _collectionSummaryBetFullItemList.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds the cursor to before the first row after the first pass ends at the end of the
        // results.
        _cursor.moveToPosition(-1);
        // Loads all bets whose betsListEntityId is one of the collected ids, and, through that
        // call, their events.
        __fetchRelationshipSummaryBetsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetFullItem(_collectionSummaryBetFullItemList);
        final SummaryBetsListFullItem _result;
        // Only the first row becomes the result; with no rows, moveToFirst is false and null is
        // returned.
        if(_cursor.moveToFirst()) {
          final SummaryBetsListEntity _tmpSummaryBetsListEntity;
          // The list entity is null only when every one of its nine columns is NULL; one non-null
          // column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShowMessageForBel) && _cursor.isNull(_cursorIndexOfShowMessageForBel2) && _cursor.isNull(_cursorIndexOfBkey) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfPerPage) && _cursor.isNull(_cursorIndexOfMd) && _cursor.isNull(_cursorIndexOfDate))) {
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpShow_message_for_bel;
            if (_cursor.isNull(_cursorIndexOfShowMessageForBel)) {
              _tmpShow_message_for_bel = null;
            } else {
              _tmpShow_message_for_bel = _cursor.getString(_cursorIndexOfShowMessageForBel);
            }
            final String _tmpShow_message_for_bel2;
            if (_cursor.isNull(_cursorIndexOfShowMessageForBel2)) {
              _tmpShow_message_for_bel2 = null;
            } else {
              _tmpShow_message_for_bel2 = _cursor.getString(_cursorIndexOfShowMessageForBel2);
            }
            final String _tmpBkey;
            if (_cursor.isNull(_cursorIndexOfBkey)) {
              _tmpBkey = null;
            } else {
              _tmpBkey = _cursor.getString(_cursorIndexOfBkey);
            }
            final Integer _tmpTotal_pages;
            if (_cursor.isNull(_cursorIndexOfTotalPages)) {
              _tmpTotal_pages = null;
            } else {
              // total_pages and total_items are read with getInt into Integer, while they were
              // written with bindLong.
              _tmpTotal_pages = _cursor.getInt(_cursorIndexOfTotalPages);
            }
            final Integer _tmpTotal_items;
            if (_cursor.isNull(_cursorIndexOfTotalItems)) {
              _tmpTotal_items = null;
            } else {
              _tmpTotal_items = _cursor.getInt(_cursorIndexOfTotalItems);
            }
            final String _tmpPer_page;
            if (_cursor.isNull(_cursorIndexOfPerPage)) {
              _tmpPer_page = null;
            } else {
              _tmpPer_page = _cursor.getString(_cursorIndexOfPerPage);
            }
            final String _tmpMd;
            if (_cursor.isNull(_cursorIndexOfMd)) {
              _tmpMd = null;
            } else {
              _tmpMd = _cursor.getString(_cursorIndexOfMd);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpSummaryBetsListEntity = new SummaryBetsListEntity(_tmpId_1,_tmpShow_message_for_bel,_tmpShow_message_for_bel2,_tmpBkey,_tmpTotal_pages,_tmpTotal_items,_tmpPer_page,_tmpMd,_tmpDate);
          }  else  {
            _tmpSummaryBetsListEntity = null;
          }
          ArrayList<SummaryBetFullItem> _tmpSummaryBetFullItemList = null;
          // The bet list is looked up by this row's id; a NULL id, or an id the fetch found no
          // bets for, still ends with a list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpSummaryBetFullItemList = _collectionSummaryBetFullItemList.get(_cursor.getLong(_cursorIndexOfId));
          }
          if (_tmpSummaryBetFullItemList == null) {
            // Falls back to an empty list, so the result never carries a null bet list.
            _tmpSummaryBetFullItemList = new ArrayList<SummaryBetFullItem>();
          }
          _result = new SummaryBetsListFullItem();
          _result.setSummaryBetsListEntity(_tmpSummaryBetsListEntity);
          _result.setSummaryBetFullItemList(_tmpSummaryBetFullItemList);
        } else {
          _result = null;
        }
        // Marks success before returning; the finally blocks then close the cursor, release the
        // query and end the transaction, in that order.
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

  // No type converters are needed: every column in this class maps straight to String, Long,
  // Integer, Double or a primitive long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills, in place, the event lists in _map, keyed by betEntityId, with the matching event rows.
  // Nothing is returned; callers see the rows through the list objects they put in the map.
  private void __fetchRelationshipSummaryBetEventsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetEventEntity(
      final LongSparseArray<ArrayList<SummaryBetEventEntity>> _map) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // More keys than one statement may bind are split into chunks of at most
      // MAX_BIND_PARAMETER_CNT, each passed to a recursive call; with a cap of 999, 2,100 keys go
      // as 999, 999 and 102. The chunks hold the same list objects as _map, so rows still land in
      // the caller's lists.
      LongSparseArray<ArrayList<SummaryBetEventEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SummaryBetEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed and a fresh one started, so no single query binds more than the
        // cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSummaryBetEventsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetEventEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SummaryBetEventEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; in the 2,100-key example that is the final 102 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipSummaryBetEventsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetEventEntity(_tmpInnerMap);
      }
      // Returns so the unsplit map never reaches the query below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The statement lists every column explicitly and ends with an IN clause whose placeholders
    // are added next.
    _stringBuilder.append("SELECT `id`,`eventId`,`betEntityId`,`betId`,`id_ev`,`dt_ev`,`name_ev`,`name_ch`,`kf`,`st`,`symb`,`sc_ev`,`sc_ev_full`,`sc_ev_add`,`order`,`is_live`,`is_vip`,`st_vip`,`id_sstm`,`parentSt`,`co_hs`,`id_sp`,`type_ch`,`id_bt` FROM `SummaryBetEventsEntitiesTable` WHERE `betEntityId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so three keys give ?,?,? inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, as the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray index order, which is ascending key order; IN ignores the
    // order anyway.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No cursor copy is needed, since this cursor is read in one pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no betEntityId column, the method returns with every list left as it
      // was; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "betEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfBetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "betEntityId");
      final int _cursorIndexOfBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "betId");
      final int _cursorIndexOfIdEv = CursorUtil.getColumnIndexOrThrow(_cursor, "id_ev");
      final int _cursorIndexOfDtEv = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_ev");
      final int _cursorIndexOfNameEv = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ev");
      final int _cursorIndexOfNameCh = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ch");
      final int _cursorIndexOfKf = CursorUtil.getColumnIndexOrThrow(_cursor, "kf");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
      final int _cursorIndexOfScEv = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_ev");
      final int _cursorIndexOfScEvFull = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_ev_full");
      final int _cursorIndexOfScEvAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_ev_add");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_live");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfStVip = CursorUtil.getColumnIndexOrThrow(_cursor, "st_vip");
      final int _cursorIndexOfIdSstm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sstm");
      final int _cursorIndexOfParentSt = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSt");
      final int _cursorIndexOfCoHs = CursorUtil.getColumnIndexOrThrow(_cursor, "co_hs");
      final int _cursorIndexOfIdSp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sp");
      final int _cursorIndexOfTypeCh = CursorUtil.getColumnIndexOrThrow(_cursor, "type_ch");
      final int _cursorIndexOfIdBt = CursorUtil.getColumnIndexOrThrow(_cursor, "id_bt");
      while (_cursor.moveToNext()) {
        // Rows with a NULL betEntityId cannot be grouped and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SummaryBetEventEntity> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key is in this map are kept; a row with another key is ignored.
          if (_tmpRelation != null) {
            final SummaryBetEventEntity _item1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpEventId;
            // eventId is read with no null check, matching its non-null binding on insert.
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final Long _tmpBetEntityId;
            if (_cursor.isNull(_cursorIndexOfBetEntityId)) {
              _tmpBetEntityId = null;
            } else {
              _tmpBetEntityId = _cursor.getLong(_cursorIndexOfBetEntityId);
            }
            final Long _tmpBetId;
            if (_cursor.isNull(_cursorIndexOfBetId)) {
              _tmpBetId = null;
            } else {
              _tmpBetId = _cursor.getLong(_cursorIndexOfBetId);
            }
            final String _tmpId_ev;
            if (_cursor.isNull(_cursorIndexOfIdEv)) {
              _tmpId_ev = null;
            } else {
              _tmpId_ev = _cursor.getString(_cursorIndexOfIdEv);
            }
            final String _tmpDt_ev;
            if (_cursor.isNull(_cursorIndexOfDtEv)) {
              _tmpDt_ev = null;
            } else {
              _tmpDt_ev = _cursor.getString(_cursorIndexOfDtEv);
            }
            final String _tmpName_ev;
            if (_cursor.isNull(_cursorIndexOfNameEv)) {
              _tmpName_ev = null;
            } else {
              _tmpName_ev = _cursor.getString(_cursorIndexOfNameEv);
            }
            final String _tmpName_ch;
            if (_cursor.isNull(_cursorIndexOfNameCh)) {
              _tmpName_ch = null;
            } else {
              _tmpName_ch = _cursor.getString(_cursorIndexOfNameCh);
            }
            final Double _tmpKf;
            if (_cursor.isNull(_cursorIndexOfKf)) {
              _tmpKf = null;
            } else {
              _tmpKf = _cursor.getDouble(_cursorIndexOfKf);
            }
            final Integer _tmpSt;
            if (_cursor.isNull(_cursorIndexOfSt)) {
              _tmpSt = null;
            } else {
              _tmpSt = _cursor.getInt(_cursorIndexOfSt);
            }
            final String _tmpSymb;
            if (_cursor.isNull(_cursorIndexOfSymb)) {
              _tmpSymb = null;
            } else {
              _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
            }
            final String _tmpSc_ev;
            if (_cursor.isNull(_cursorIndexOfScEv)) {
              _tmpSc_ev = null;
            } else {
              _tmpSc_ev = _cursor.getString(_cursorIndexOfScEv);
            }
            final String _tmpSc_ev_full;
            if (_cursor.isNull(_cursorIndexOfScEvFull)) {
              _tmpSc_ev_full = null;
            } else {
              _tmpSc_ev_full = _cursor.getString(_cursorIndexOfScEvFull);
            }
            final String _tmpSc_ev_add;
            if (_cursor.isNull(_cursorIndexOfScEvAdd)) {
              _tmpSc_ev_add = null;
            } else {
              _tmpSc_ev_add = _cursor.getString(_cursorIndexOfScEvAdd);
            }
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final Integer _tmpIs_live;
            if (_cursor.isNull(_cursorIndexOfIsLive)) {
              _tmpIs_live = null;
            } else {
              _tmpIs_live = _cursor.getInt(_cursorIndexOfIsLive);
            }
            final Integer _tmpIs_vip;
            if (_cursor.isNull(_cursorIndexOfIsVip)) {
              _tmpIs_vip = null;
            } else {
              _tmpIs_vip = _cursor.getInt(_cursorIndexOfIsVip);
            }
            final Integer _tmpSt_vip;
            if (_cursor.isNull(_cursorIndexOfStVip)) {
              _tmpSt_vip = null;
            } else {
              _tmpSt_vip = _cursor.getInt(_cursorIndexOfStVip);
            }
            final String _tmpId_sstm;
            if (_cursor.isNull(_cursorIndexOfIdSstm)) {
              _tmpId_sstm = null;
            } else {
              _tmpId_sstm = _cursor.getString(_cursorIndexOfIdSstm);
            }
            final Integer _tmpParentSt;
            if (_cursor.isNull(_cursorIndexOfParentSt)) {
              _tmpParentSt = null;
            } else {
              _tmpParentSt = _cursor.getInt(_cursorIndexOfParentSt);
            }
            final String _tmpCo_hs;
            if (_cursor.isNull(_cursorIndexOfCoHs)) {
              _tmpCo_hs = null;
            } else {
              _tmpCo_hs = _cursor.getString(_cursorIndexOfCoHs);
            }
            final Long _tmpId_sp;
            if (_cursor.isNull(_cursorIndexOfIdSp)) {
              _tmpId_sp = null;
            } else {
              _tmpId_sp = _cursor.getLong(_cursorIndexOfIdSp);
            }
            final Long _tmpType_ch;
            if (_cursor.isNull(_cursorIndexOfTypeCh)) {
              _tmpType_ch = null;
            } else {
              _tmpType_ch = _cursor.getLong(_cursorIndexOfTypeCh);
            }
            final Long _tmpId_bt;
            if (_cursor.isNull(_cursorIndexOfIdBt)) {
              _tmpId_bt = null;
            } else {
              _tmpId_bt = _cursor.getLong(_cursorIndexOfIdBt);
            }
            // Each event is appended in cursor order to the list for its betEntityId.
            _item1 = new SummaryBetEventEntity(_tmpId,_tmpEventId,_tmpBetEntityId,_tmpBetId,_tmpId_ev,_tmpDt_ev,_tmpName_ev,_tmpName_ch,_tmpKf,_tmpSt,_tmpSymb,_tmpSc_ev,_tmpSc_ev_full,_tmpSc_ev_add,_tmpOrder,_tmpIs_live,_tmpIs_vip,_tmpSt_vip,_tmpId_sstm,_tmpParentSt,_tmpCo_hs,_tmpId_sp,_tmpType_ch,_tmpId_bt);
            _tmpRelation.add(_item1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills, in place, the lists in _map, keyed by list id, with bets whose betsListEntityId
  // matches, each wrapped in a SummaryBetFullItem with its events. It chunks and queries like the
  // event fetch, but reads the cursor twice: first to gather betId keys for the event fetch, then
  // to build the items.
  private void __fetchRelationshipSummaryBetsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetFullItem(
      final LongSparseArray<ArrayList<SummaryBetFullItem>> _map) {
    // An empty map returns at once, so no empty IN query is run.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the event fetch: with a cap of 999, 2,100 list ids become calls of 999,
      // 999 and 102, all sharing the caller's list objects.
      LongSparseArray<ArrayList<SummaryBetFullItem>> _tmpInnerMap = new LongSparseArray<ArrayList<SummaryBetFullItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSummaryBetsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetFullItem(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SummaryBetFullItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the leftover keys after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipSummaryBetsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetFullItem(_tmpInnerMap);
      }
      // Returns so the oversized map is never bound in one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`betsListEntityId`,`betId`,`id_bt`,`dt_bt`,`kf`,`kf_str`,`id_type`,`id_sstm`,`id_num`,`id_pos`,`is_vip`,`symb`,`bnum`,`is_live`,`fora`,`order`,`st`,`st_vip`,`summa`,`win`,`bonus`,`bonus_win`,`bonus_prc`,`bonus_flag`,`bonus_dengi`,`system_info`,`sys_hs`,`cashOutValue`,`id_head`,`st_co`,`cashOutStatus`,`st_co_au` FROM `SummaryBetsEntitiesTable` WHERE `betsListEntityId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per list id, then the IN clause is closed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound once, in ascending key order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The true flag allows a copy, since this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a betsListEntityId column the lists stay as they were and the finally block closes
      // the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "betsListEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBetsListEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "betsListEntityId");
      final int _cursorIndexOfBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "betId");
      final int _cursorIndexOfIdBt = CursorUtil.getColumnIndexOrThrow(_cursor, "id_bt");
      final int _cursorIndexOfDtBt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_bt");
      final int _cursorIndexOfKf = CursorUtil.getColumnIndexOrThrow(_cursor, "kf");
      final int _cursorIndexOfKfStr = CursorUtil.getColumnIndexOrThrow(_cursor, "kf_str");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type");
      final int _cursorIndexOfIdSstm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sstm");
      final int _cursorIndexOfIdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "id_num");
      final int _cursorIndexOfIdPos = CursorUtil.getColumnIndexOrThrow(_cursor, "id_pos");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
      final int _cursorIndexOfBnum = CursorUtil.getColumnIndexOrThrow(_cursor, "bnum");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_live");
      final int _cursorIndexOfFora = CursorUtil.getColumnIndexOrThrow(_cursor, "fora");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfStVip = CursorUtil.getColumnIndexOrThrow(_cursor, "st_vip");
      final int _cursorIndexOfSumma = CursorUtil.getColumnIndexOrThrow(_cursor, "summa");
      final int _cursorIndexOfWin = CursorUtil.getColumnIndexOrThrow(_cursor, "win");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfBonusWin = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_win");
      final int _cursorIndexOfBonusPrc = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_prc");
      final int _cursorIndexOfBonusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_flag");
      final int _cursorIndexOfBonusDengi = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_dengi");
      final int _cursorIndexOfSystemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "system_info");
      final int _cursorIndexOfSysHs = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_hs");
      final int _cursorIndexOfCashOutValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutValue");
      final int _cursorIndexOfIdHead = CursorUtil.getColumnIndexOrThrow(_cursor, "id_head");
      final int _cursorIndexOfStCo = CursorUtil.getColumnIndexOrThrow(_cursor, "st_co");
      final int _cursorIndexOfCashOutStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutStatus");
      final int _cursorIndexOfStCoAu = CursorUtil.getColumnIndexOrThrow(_cursor, "st_co_au");
      // Maps each bet's betId value to the list of its events; the event fetch fills these lists
      // in place.
      final LongSparseArray<ArrayList<SummaryBetEventEntity>> _collectionSummaryBetEventEntityList = new LongSparseArray<ArrayList<SummaryBetEventEntity>>();
      while (_cursor.moveToNext()) {
        // The key taken here is the betId column, not the row id, so events are matched when their
        // betEntityId equals the bet's betId.
        if (!_cursor.isNull(_cursorIndexOfBetId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBetId);
          ArrayList<SummaryBetEventEntity> _tmpRelation = _collectionSummaryBetEventEntityList.get(_tmpKey);
          // Bets with the same betId share one list object, so each of them later receives the
          // same events.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SummaryBetEventEntity>();
            _collectionSummaryBetEventEntityList.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds the bet cursor so the second pass starts from the first row.
      _cursor.moveToPosition(-1);
      // Loads the events for all collected betId values before any bet item is built, so each item
      // is handed an already filled list.
      __fetchRelationshipSummaryBetEventsEntitiesTableAscomNorlenorAndroidNorlenorDbRoomEntitiesSummaryBetEventEntity(_collectionSummaryBetEventEntityList);
      // Second pass: each bet row is turned into an item and appended to the list of its list id.
      while (_cursor.moveToNext()) {
        // Rows with a NULL betsListEntityId, or with a key not in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          ArrayList<SummaryBetFullItem> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final SummaryBetFullItem _item_1;
            final SummaryBetEntity _tmpSummaryBetEntity;
            // The bet entity is null only when all thirty-three columns are NULL; any non-null
            // column builds it.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBetsListEntityId) && _cursor.isNull(_cursorIndexOfBetId) && _cursor.isNull(_cursorIndexOfIdBt) && _cursor.isNull(_cursorIndexOfDtBt) && _cursor.isNull(_cursorIndexOfKf) && _cursor.isNull(_cursorIndexOfKfStr) && _cursor.isNull(_cursorIndexOfIdType) && _cursor.isNull(_cursorIndexOfIdSstm) && _cursor.isNull(_cursorIndexOfIdNum) && _cursor.isNull(_cursorIndexOfIdPos) && _cursor.isNull(_cursorIndexOfIsVip) && _cursor.isNull(_cursorIndexOfSymb) && _cursor.isNull(_cursorIndexOfBnum) && _cursor.isNull(_cursorIndexOfIsLive) && _cursor.isNull(_cursorIndexOfFora) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfSt) && _cursor.isNull(_cursorIndexOfStVip) && _cursor.isNull(_cursorIndexOfSumma) && _cursor.isNull(_cursorIndexOfWin) && _cursor.isNull(_cursorIndexOfBonus) && _cursor.isNull(_cursorIndexOfBonusWin) && _cursor.isNull(_cursorIndexOfBonusPrc) && _cursor.isNull(_cursorIndexOfBonusFlag) && _cursor.isNull(_cursorIndexOfBonusDengi) && _cursor.isNull(_cursorIndexOfSystemInfo) && _cursor.isNull(_cursorIndexOfSysHs) && _cursor.isNull(_cursorIndexOfCashOutValue) && _cursor.isNull(_cursorIndexOfIdHead) && _cursor.isNull(_cursorIndexOfStCo) && _cursor.isNull(_cursorIndexOfCashOutStatus) && _cursor.isNull(_cursorIndexOfStCoAu))) {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpBetsListEntityId;
              if (_cursor.isNull(_cursorIndexOfBetsListEntityId)) {
                _tmpBetsListEntityId = null;
              } else {
                _tmpBetsListEntityId = _cursor.getLong(_cursorIndexOfBetsListEntityId);
              }
              final long _tmpBetId;
              // betId is read with no null check, mirroring its non-null binding on insert.
              _tmpBetId = _cursor.getLong(_cursorIndexOfBetId);
              final Long _tmpId_bt;
              if (_cursor.isNull(_cursorIndexOfIdBt)) {
                _tmpId_bt = null;
              } else {
                _tmpId_bt = _cursor.getLong(_cursorIndexOfIdBt);
              }
              final String _tmpDt_bt;
              if (_cursor.isNull(_cursorIndexOfDtBt)) {
                _tmpDt_bt = null;
              } else {
                _tmpDt_bt = _cursor.getString(_cursorIndexOfDtBt);
              }
              final Double _tmpKf;
              if (_cursor.isNull(_cursorIndexOfKf)) {
                _tmpKf = null;
              } else {
                _tmpKf = _cursor.getDouble(_cursorIndexOfKf);
              }
              final String _tmpKf_str;
              if (_cursor.isNull(_cursorIndexOfKfStr)) {
                _tmpKf_str = null;
              } else {
                _tmpKf_str = _cursor.getString(_cursorIndexOfKfStr);
              }
              final String _tmpId_type;
              if (_cursor.isNull(_cursorIndexOfIdType)) {
                _tmpId_type = null;
              } else {
                _tmpId_type = _cursor.getString(_cursorIndexOfIdType);
              }
              final String _tmpId_sstm;
              if (_cursor.isNull(_cursorIndexOfIdSstm)) {
                _tmpId_sstm = null;
              } else {
                _tmpId_sstm = _cursor.getString(_cursorIndexOfIdSstm);
              }
              final String _tmpId_num;
              if (_cursor.isNull(_cursorIndexOfIdNum)) {
                _tmpId_num = null;
              } else {
                _tmpId_num = _cursor.getString(_cursorIndexOfIdNum);
              }
              final String _tmpId_pos;
              if (_cursor.isNull(_cursorIndexOfIdPos)) {
                _tmpId_pos = null;
              } else {
                _tmpId_pos = _cursor.getString(_cursorIndexOfIdPos);
              }
              final Integer _tmpIs_vip;
              if (_cursor.isNull(_cursorIndexOfIsVip)) {
                _tmpIs_vip = null;
              } else {
                _tmpIs_vip = _cursor.getInt(_cursorIndexOfIsVip);
              }
              final String _tmpSymb;
              if (_cursor.isNull(_cursorIndexOfSymb)) {
                _tmpSymb = null;
              } else {
                _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
              }
              final Long _tmpBnum;
              if (_cursor.isNull(_cursorIndexOfBnum)) {
                _tmpBnum = null;
              } else {
                _tmpBnum = _cursor.getLong(_cursorIndexOfBnum);
              }
              // is_live is read as a string here, matching bindString in the bet adapter, while
              // the event fetch reads its is_live with getInt.
              final String _tmpIs_live;
              if (_cursor.isNull(_cursorIndexOfIsLive)) {
                _tmpIs_live = null;
              } else {
                _tmpIs_live = _cursor.getString(_cursorIndexOfIsLive);
              }
              final String _tmpFora;
              if (_cursor.isNull(_cursorIndexOfFora)) {
                _tmpFora = null;
              } else {
                _tmpFora = _cursor.getString(_cursorIndexOfFora);
              }
              final String _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
              }
              final Integer _tmpSt;
              if (_cursor.isNull(_cursorIndexOfSt)) {
                _tmpSt = null;
              } else {
                _tmpSt = _cursor.getInt(_cursorIndexOfSt);
              }
              final Integer _tmpSt_vip;
              if (_cursor.isNull(_cursorIndexOfStVip)) {
                _tmpSt_vip = null;
              } else {
                _tmpSt_vip = _cursor.getInt(_cursorIndexOfStVip);
              }
              final Double _tmpSumma;
              if (_cursor.isNull(_cursorIndexOfSumma)) {
                _tmpSumma = null;
              } else {
                _tmpSumma = _cursor.getDouble(_cursorIndexOfSumma);
              }
              final Double _tmpWin;
              if (_cursor.isNull(_cursorIndexOfWin)) {
                _tmpWin = null;
              } else {
                _tmpWin = _cursor.getDouble(_cursorIndexOfWin);
              }
              final String _tmpBonus;
              if (_cursor.isNull(_cursorIndexOfBonus)) {
                _tmpBonus = null;
              } else {
                _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
              }
              final String _tmpBonus_win;
              if (_cursor.isNull(_cursorIndexOfBonusWin)) {
                _tmpBonus_win = null;
              } else {
                _tmpBonus_win = _cursor.getString(_cursorIndexOfBonusWin);
              }
              final String _tmpBonus_prc;
              if (_cursor.isNull(_cursorIndexOfBonusPrc)) {
                _tmpBonus_prc = null;
              } else {
                _tmpBonus_prc = _cursor.getString(_cursorIndexOfBonusPrc);
              }
              final String _tmpBonus_flag;
              if (_cursor.isNull(_cursorIndexOfBonusFlag)) {
                _tmpBonus_flag = null;
              } else {
                _tmpBonus_flag = _cursor.getString(_cursorIndexOfBonusFlag);
              }
              final String _tmpBonus_dengi;
              if (_cursor.isNull(_cursorIndexOfBonusDengi)) {
                _tmpBonus_dengi = null;
              } else {
                _tmpBonus_dengi = _cursor.getString(_cursorIndexOfBonusDengi);
              }
              final String _tmpSystem_info;
              if (_cursor.isNull(_cursorIndexOfSystemInfo)) {
                _tmpSystem_info = null;
              } else {
                _tmpSystem_info = _cursor.getString(_cursorIndexOfSystemInfo);
              }
              final String _tmpSys_hs;
              if (_cursor.isNull(_cursorIndexOfSysHs)) {
                _tmpSys_hs = null;
              } else {
                _tmpSys_hs = _cursor.getString(_cursorIndexOfSysHs);
              }
              final Double _tmpCashOutValue;
              if (_cursor.isNull(_cursorIndexOfCashOutValue)) {
                _tmpCashOutValue = null;
              } else {
                _tmpCashOutValue = _cursor.getDouble(_cursorIndexOfCashOutValue);
              }
              final Long _tmpId_head;
              if (_cursor.isNull(_cursorIndexOfIdHead)) {
                _tmpId_head = null;
              } else {
                _tmpId_head = _cursor.getLong(_cursorIndexOfIdHead);
              }
              final Integer _tmpSt_co;
              if (_cursor.isNull(_cursorIndexOfStCo)) {
                _tmpSt_co = null;
              } else {
                _tmpSt_co = _cursor.getInt(_cursorIndexOfStCo);
              }
              final Integer _tmpCashOutStatus;
              if (_cursor.isNull(_cursorIndexOfCashOutStatus)) {
                _tmpCashOutStatus = null;
              } else {
                _tmpCashOutStatus = _cursor.getInt(_cursorIndexOfCashOutStatus);
              }
              final Integer _tmpSt_co_au;
              if (_cursor.isNull(_cursorIndexOfStCoAu)) {
                _tmpSt_co_au = null;
              } else {
                _tmpSt_co_au = _cursor.getInt(_cursorIndexOfStCoAu);
              }
              _tmpSummaryBetEntity = new SummaryBetEntity(_tmpId_1,_tmpBetsListEntityId,_tmpBetId,_tmpId_bt,_tmpDt_bt,_tmpKf,_tmpKf_str,_tmpId_type,_tmpId_sstm,_tmpId_num,_tmpId_pos,_tmpIs_vip,_tmpSymb,_tmpBnum,_tmpIs_live,_tmpFora,_tmpOrder,_tmpSt,_tmpSt_vip,_tmpSumma,_tmpWin,_tmpBonus,_tmpBonus_win,_tmpBonus_prc,_tmpBonus_flag,_tmpBonus_dengi,_tmpSystem_info,_tmpSys_hs,_tmpCashOutValue,_tmpId_head,_tmpSt_co,_tmpCashOutStatus,_tmpSt_co_au);
            }  else  {
              _tmpSummaryBetEntity = null;
            }
            // The events are found by this row's betId; a NULL betId, or a betId with no events,
            // falls back to a new empty list.
            ArrayList<SummaryBetEventEntity> _tmpSummaryBetEventEntityList = null;
            if (!_cursor.isNull(_cursorIndexOfBetId)) {
              _tmpSummaryBetEventEntityList = _collectionSummaryBetEventEntityList.get(_cursor.getLong(_cursorIndexOfBetId));
            }
            if (_tmpSummaryBetEventEntityList == null) {
              _tmpSummaryBetEventEntityList = new ArrayList<SummaryBetEventEntity>();
            }
            // The item pairs the bet with its events and is appended, in cursor order, to the list
            // of its list id.
            _item_1 = new SummaryBetFullItem();
            _item_1.setSummaryBetEntity(_tmpSummaryBetEntity);
            _item_1.setSummaryBetEventEntityList(_tmpSummaryBetEventEntityList);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the bet cursor after both passes and the nested event fetch, on success or on
      // error.
      _cursor.close();
    }
  }
}
