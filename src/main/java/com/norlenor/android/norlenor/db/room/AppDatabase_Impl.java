/*
 * Backs the app's Room database with SQLite. It builds the open helper whose callback creates
 * fourteen entity tables plus Room's bookkeeping table on a new file, checks after creation or
 * migration that the file has exactly the expected columns, foreign keys and indices, and turns on
 * foreign key enforcement for each connection. The table names given to the invalidation tracker,
 * the DROP list and the DELETE list in clearAllTables are separate lists of the same fourteen
 * names, and each must stay in step with the CREATE statements. Six DAO accessors build their
 * implementation on first call and cache it, all locking on the database instance.
 */
package com.norlenor.android.norlenor.db.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlenor.android.norlenor.db.room.dao.AppLogsDao;
import com.norlenor.android.norlenor.db.room.dao.AppLogsDao_Impl;
import com.norlenor.android.norlenor.db.room.dao.LineChampsDao;
import com.norlenor.android.norlenor.db.room.dao.LineChampsDao_Impl;
import com.norlenor.android.norlenor.db.room.dao.LineSportsDao;
import com.norlenor.android.norlenor.db.room.dao.LineSportsDao_Impl;
import com.norlenor.android.norlenor.db.room.dao.SettingsPageDao;
import com.norlenor.android.norlenor.db.room.dao.SettingsPageDao_Impl;
import com.norlenor.android.norlenor.db.room.dao.SummaryBetsDao;
import com.norlenor.android.norlenor.db.room.dao.SummaryBetsDao_Impl;
import com.norlenor.android.norlenor.db.room.dao.TranslatesDao;
import com.norlenor.android.norlenor.db.room.dao.TranslatesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked and deprecation warnings are suppressed for the whole class, so new code added
 * here will not warn about raw casts or deprecated Room and SQLite calls either. The class is
 * final and extends AppDatabase, whose abstract DAO accessors it implements below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, written once under the lock in appLogsDao. It is volatile so that the unlocked
  // null check there only sees a reference published after the constructor finished. Without
  // volatile, another thread could see a non-null reference to a partly built object.
  private volatile AppLogsDao _appLogsDao;

  // Cache for translatesDao. It follows the same publication rule as the field above and stays
  // null until the first call.
  private volatile TranslatesDao _translatesDao;

  private volatile SummaryBetsDao _summaryBetsDao;

  private volatile LineSportsDao _lineSportsDao;

  private volatile LineChampsDao _lineChampsDao;

  private volatile SettingsPageDao _settingsPageDao;

  // Room calls this while building the database to get the SQLiteOpenHelper it will use for its
  // connections. The returned helper does not touch the file yet. The RoomOpenHelper callback runs
  // the create, migrate, validate and open steps when a readable or writable database is first
  // requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 14. On open, RoomOpenHelper compares this with the
    // file's user_version. A fresh file goes to createAllTables, and a lower version runs the
    // registered migrations, or dropAllTables then createAllTables if destructive fallback is
    // allowed. It later reads the hash stored in room_master_table and accepts it only if it
    // equals one of the two strings passed after this delegate; otherwise opening throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs for a brand-new file, or after a destructive reset, inside the open helper's create
      // step. Every statement uses IF NOT EXISTS, so re-running against a partly built file adds
      // what is missing without failing on what is already there. Parent tables are created before
      // the children that reference them, and each child's foreign key column gets its own index
      // right after its table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root log table. Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite never reuses the
        // id of a deleted row. logTime is stored as INTEGER, not TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppLogsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `logType` TEXT, `logTag` TEXT, `logMessage` TEXT, `logTime` INTEGER)");
        // Each network log row may point at an AppLogsEntitiesTable id through appLogId, and
        // deleting that app log row deletes its network rows too. The cascade only applies while
        // foreign keys are enabled, which onOpen does. appLogId has no NOT NULL, so a row whose
        // appLogId is null is never checked against the parent and is untouched by parent deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkLogsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `appLogId` INTEGER, `requestMethod` TEXT, `requestBody` TEXT, `requestHeaders` TEXT, `requestReply` TEXT, `requestTime` TEXT, `responseCode` TEXT, `responseMessage` TEXT, `responseRequestUrl` TEXT, `responseBodySource` TEXT, FOREIGN KEY(`appLogId`) REFERENCES `AppLogsEntitiesTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child key column, so a delete in AppLogsEntitiesTable can find the rows to
        // cascade without scanning this whole table. onValidateSchema expects this exact name and
        // the non-unique flag.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NetworkLogsEntitiesTable_appLogId` ON `NetworkLogsEntitiesTable` (`appLogId`)");
        // Stand-alone translation rows with no foreign keys or indices. Duplicate
        // translateLanguageKey and translateKey pairs are accepted by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslateValueEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `translateLanguageKey` TEXT, `translateKey` TEXT, `translateValue` TEXT)");
        // No constraints beyond the primary key. Both dt and cnt_bt are TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryBetsDatesEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dt` TEXT, `cnt_bt` TEXT)");
        // Parent of SummaryBetsEntitiesTable through its id. total_pages and total_items are
        // INTEGER, while per_page is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryBetsListEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `show_message_for_bel` TEXT, `show_message_for_bel2` TEXT, `bkey` TEXT, `total_pages` INTEGER, `total_items` INTEGER, `per_page` TEXT, `md` TEXT, `date` TEXT)");
        // Unique on date, so a second row with an existing date violates the index, and the DAO's
        // conflict strategy decides the outcome. SQLite treats NULLs as distinct in a unique
        // index, so any number of rows with a null date are allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SummaryBetsListEntitiesTable_date` ON `SummaryBetsListEntitiesTable` (`date`)");
        // Each bet row belongs to a list row through betsListEntityId pointing at
        // SummaryBetsListEntitiesTable.id, and is removed when that list row is deleted. betId is
        // the only NOT NULL column besides the key. The column named order is an SQL keyword and
        // works only because every statement quotes it in backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryBetsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `betsListEntityId` INTEGER, `betId` INTEGER NOT NULL, `id_bt` INTEGER, `dt_bt` TEXT, `kf` REAL, `kf_str` TEXT, `id_type` TEXT, `id_sstm` TEXT, `id_num` TEXT, `id_pos` TEXT, `is_vip` INTEGER, `symb` TEXT, `bnum` INTEGER, `is_live` TEXT, `fora` TEXT, `order` TEXT, `st` INTEGER, `st_vip` INTEGER, `summa` REAL, `win` REAL, `bonus` TEXT, `bonus_win` TEXT, `bonus_prc` TEXT, `bonus_flag` TEXT, `bonus_dengi` TEXT, `system_info` TEXT, `sys_hs` TEXT, `cashOutValue` REAL, `id_head` INTEGER, `st_co` INTEGER, `cashOutStatus` INTEGER, `st_co_au` INTEGER, FOREIGN KEY(`betsListEntityId`) REFERENCES `SummaryBetsListEntitiesTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique betId. Besides rejecting a duplicate bet id, this index lets
        // SummaryBetEventsEntitiesTable reference betId rather than id. SQLite requires a foreign
        // key's parent columns to be the primary key or to carry a unique index; otherwise it
        // raises a foreign key mismatch error when the child is written or the parent is deleted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SummaryBetsEntitiesTable_betId` ON `SummaryBetsEntitiesTable` (`betId`)");
        // Non-unique index on the child key, used to find a list row's bets when that row is
        // deleted and its bets are cascaded away.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SummaryBetsEntitiesTable_betsListEntityId` ON `SummaryBetsEntitiesTable` (`betsListEntityId`)");
        // Events hang off bets by the bet's betId value, not by its row id, so betEntityId must
        // hold a SummaryBetsEntitiesTable.betId. For example, a bet stored with id 3 and betId
        // 9001 owns the events whose betEntityId is 9001. Deleting that bet removes them, and
        // deleting the bet's list row removes the bet and then its events. eventId is NOT NULL but
        // not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryBetEventsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER NOT NULL, `betEntityId` INTEGER, `betId` INTEGER, `id_ev` TEXT, `dt_ev` TEXT, `name_ev` TEXT, `name_ch` TEXT, `kf` REAL, `st` INTEGER, `symb` TEXT, `sc_ev` TEXT, `sc_ev_full` TEXT, `sc_ev_add` TEXT, `order` TEXT, `is_live` INTEGER, `is_vip` INTEGER, `st_vip` INTEGER, `id_sstm` TEXT, `parentSt` INTEGER, `co_hs` TEXT, `id_sp` INTEGER, `type_ch` INTEGER, `id_bt` INTEGER, FOREIGN KEY(`betEntityId`) REFERENCES `SummaryBetsEntitiesTable`(`betId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on betEntityId, used for the cascade from bets.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SummaryBetEventsEntitiesTable_betEntityId` ON `SummaryBetEventsEntitiesTable` (`betEntityId`)");
        // Sport rows. idSport, not the row id, is the key that the two sport child tables point
        // at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LineSportsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nameSport` TEXT, `idSport` INTEGER, `colSport` TEXT, `spOrder` TEXT, `cntVid` TEXT, `cntVidUrl` TEXT, `nextEvent` TEXT, `ordPop` INTEGER)");
        // Unique idSport makes that column a valid foreign key parent for ColsSportsEntitiesTable
        // and CntExtSportsEntitiesTable. Without this index, or without its unique flag, writes to
        // those children fail with a mismatch error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LineSportsEntitiesTable_idSport` ON `LineSportsEntitiesTable` (`idSport`)");
        // Key/value rows per sport. idSportKey holds a LineSportsEntitiesTable.idSport, and all of
        // a sport's rows go when that sport row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ColsSportsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idSportKey` INTEGER, `colKey` TEXT, `colValue` INTEGER, FOREIGN KEY(`idSportKey`) REFERENCES `LineSportsEntitiesTable`(`idSport`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ColsSportsEntitiesTable_idSportKey` ON `ColsSportsEntitiesTable` (`idSportKey`)");
        // Same shape as ColsSportsEntitiesTable but with cntKey and cntValue, and the same parent
        // and cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CntExtSportsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idSportKey` INTEGER, `cntKey` TEXT, `cntValue` INTEGER, FOREIGN KEY(`idSportKey`) REFERENCES `LineSportsEntitiesTable`(`idSport`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CntExtSportsEntitiesTable_idSportKey` ON `CntExtSportsEntitiesTable` (`idSportKey`)");
        // Champ rows. Here id_ch, made unique below, is the parent key for the ColsLine,
        // CntExtLine and OrderTypeLine child tables. chKey and id_sp carry no foreign key, so no
        // link to LineSportsEntitiesTable is enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LineChampsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chKey` INTEGER, `id_ch` INTEGER, `id_ch_gl` TEXT, `name_ch` TEXT, `chOrder` INTEGER, `cn_ch` INTEGER, `is_future` INTEGER, `is_stat` INTEGER, `col_ch` INTEGER, `id_sp` INTEGER, `chDate` INTEGER, `next_ev` TEXT, `num_sort` INTEGER)");
        // Unique id_ch, which it needs in order to serve as a foreign key parent.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LineChampsEntitiesTable_id_ch` ON `LineChampsEntitiesTable` (`id_ch`)");
        // Child rows keyed by idChKey, which holds a LineChampsEntitiesTable.id_ch. They are
        // deleted along with their champ row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ColsLineChampsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idChKey` INTEGER, `colKey` TEXT, `colValue` INTEGER, FOREIGN KEY(`idChKey`) REFERENCES `LineChampsEntitiesTable`(`id_ch`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ColsLineChampsEntitiesTable_idChKey` ON `ColsLineChampsEntitiesTable` (`idChKey`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CntExtLineChampsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idChKey` INTEGER, `cntKey` TEXT, `cntValue` INTEGER, FOREIGN KEY(`idChKey`) REFERENCES `LineChampsEntitiesTable`(`id_ch`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CntExtLineChampsEntitiesTable_idChKey` ON `CntExtLineChampsEntitiesTable` (`idChKey`)");
        // Holds one orderTypeValue per row. A champ may own any number of these rows, since
        // idChKey is indexed but not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderTypeLineChampsEntitiesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idChKey` INTEGER, `orderTypeValue` TEXT, FOREIGN KEY(`idChKey`) REFERENCES `LineChampsEntitiesTable`(`id_ch`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderTypeLineChampsEntitiesTable_idChKey` ON `OrderTypeLineChampsEntitiesTable` (`idChKey`)");
        // Room's own bookkeeping table, outside the entity set. It is not dropped by
        // dropAllTables, not cleared by clearAllTables and not checked by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a single row with id 42. INSERT OR REPLACE overwrites that
        // row if createAllTables runs again. RoomOpenHelper reads it back on later opens and
        // compares it with the strings passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b46031699314f3ec9b953de2c0ed752')");
      }

      // Called by RoomOpenHelper when a version change has no migration path and destructive
      // fallback is allowed; createAllTables runs after it. Tables are dropped by name, so a table
      // added to createAllTables must also be added here. Otherwise it survives the reset, and IF
      // NOT EXISTS then keeps its old layout.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order mirrors creation order. IF EXISTS skips any table that is already gone.
        _db.execSQL("DROP TABLE IF EXISTS `AppLogsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkLogsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TranslateValueEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryBetsDatesEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryBetsListEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryBetsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryBetEventsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LineSportsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ColsSportsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CntExtSportsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LineChampsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ColsLineChampsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CntExtLineChampsEntitiesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderTypeLineChampsEntitiesTable`");
        // Once the tables are gone, each RoomDatabase.Callback registered on the builder is told
        // through onDestructiveMigration, in registration order. mCallbacks is null when no
        // callbacks were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file, passing the database to each registered
      // callback's onCreate so it can seed rows. It does not run again on later opens of an
      // existing file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has created or migrated the file if needed and
      // checked the stored identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection on the RoomDatabase base class, whose transaction and query
        // helpers work through it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's state on this connection, so that later writes to
        // the tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks see the database only after foreign keys are on and tracking is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers so a migration can alter the tables they watch. The shadow table map in
      // createInvalidationTracker is empty, so this schema tracks no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. By the time this is called after migrations, RoomOpenHelper has already run
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each entity table in turn, builds the TableInfo the entities expect and compares it
      // with what TableInfo.read finds in the file. It returns at the first table that differs,
      // with both descriptions in the message, and does not check later tables. RoomOpenHelper
      // calls it after createAllTables and after migrations, and throws with that message when the
      // result is invalid. Only columns, foreign keys and indices are compared, so row data never
      // affects the outcome.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected columns for AppLogsEntitiesTable, keyed by column name. The initial capacity 5
        // equals the number of columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppLogsEntitiesTable = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, notNull, primary key position and default
        // value. Here id is the only key column, at position 1, and allows null, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL. The other four columns have position 0,
        // meaning they are not part of the key, and have no default.
        _columnsAppLogsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogsEntitiesTable.put("logType", new TableInfo.Column("logType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogsEntitiesTable.put("logTag", new TableInfo.Column("logTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogsEntitiesTable.put("logMessage", new TableInfo.Column("logMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLogsEntitiesTable.put("logTime", new TableInfo.Column("logTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still takes part in the comparison, so if the file's table had gained a
        // foreign key or an index, equals would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLogsEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLogsEntitiesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLogsEntitiesTable = new TableInfo("AppLogsEntitiesTable", _columnsAppLogsEntitiesTable, _foreignKeysAppLogsEntitiesTable, _indicesAppLogsEntitiesTable);
        final TableInfo _existingAppLogsEntitiesTable = TableInfo.read(_db, "AppLogsEntitiesTable");
        // The check fails on any difference in a column's name, type affinity, notNull flag or key
        // position, or in the foreign keys or indices.
        if (! _infoAppLogsEntitiesTable.equals(_existingAppLogsEntitiesTable)) {
          // The message names the table and its entity class and prints the expected and found
          // descriptions, so the log shows which part of the layout differs.
          return new RoomOpenHelper.ValidationResult(false, "AppLogsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.AppLogEntity).\n"
                  + " Expected:\n" + _infoAppLogsEntitiesTable + "\n"
                  + " Found:\n" + _existingAppLogsEntitiesTable);
        }
        // Capacity 11 matches the eleven columns of NetworkLogsEntitiesTable.
        final HashMap<String, TableInfo.Column> _columnsNetworkLogsEntitiesTable = new HashMap<String, TableInfo.Column>(11);
        _columnsNetworkLogsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("appLogId", new TableInfo.Column("appLogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("requestMethod", new TableInfo.Column("requestMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("requestHeaders", new TableInfo.Column("requestHeaders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("requestReply", new TableInfo.Column("requestReply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("requestTime", new TableInfo.Column("requestTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("responseMessage", new TableInfo.Column("responseMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("responseRequestUrl", new TableInfo.Column("responseRequestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLogsEntitiesTable.put("responseBodySource", new TableInfo.Column("responseBodySource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected, matching the single REFERENCES clause in the CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkLogsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. Here that is appLogId to AppLogsEntitiesTable.id, with CASCADE on
        // delete and NO ACTION on update. Swapping the two action strings would no longer match
        // what the file reports.
        _foreignKeysNetworkLogsEntitiesTable.add(new TableInfo.ForeignKey("AppLogsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("appLogId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNetworkLogsEntitiesTable = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and column list. false here matches the plain
        // CREATE INDEX on appLogId.
        _indicesNetworkLogsEntitiesTable.add(new TableInfo.Index("index_NetworkLogsEntitiesTable_appLogId", false, Arrays.asList("appLogId")));
        final TableInfo _infoNetworkLogsEntitiesTable = new TableInfo("NetworkLogsEntitiesTable", _columnsNetworkLogsEntitiesTable, _foreignKeysNetworkLogsEntitiesTable, _indicesNetworkLogsEntitiesTable);
        final TableInfo _existingNetworkLogsEntitiesTable = TableInfo.read(_db, "NetworkLogsEntitiesTable");
        if (! _infoNetworkLogsEntitiesTable.equals(_existingNetworkLogsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkLogsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.NetworkLogEntity).\n"
                  + " Expected:\n" + _infoNetworkLogsEntitiesTable + "\n"
                  + " Found:\n" + _existingNetworkLogsEntitiesTable);
        }
        // Translation table check: four columns, none NOT NULL, with empty foreign key and index
        // sets.
        final HashMap<String, TableInfo.Column> _columnsTranslateValueEntitiesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTranslateValueEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateValueEntitiesTable.put("translateLanguageKey", new TableInfo.Column("translateLanguageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateValueEntitiesTable.put("translateKey", new TableInfo.Column("translateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateValueEntitiesTable.put("translateValue", new TableInfo.Column("translateValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslateValueEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslateValueEntitiesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslateValueEntitiesTable = new TableInfo("TranslateValueEntitiesTable", _columnsTranslateValueEntitiesTable, _foreignKeysTranslateValueEntitiesTable, _indicesTranslateValueEntitiesTable);
        final TableInfo _existingTranslateValueEntitiesTable = TableInfo.read(_db, "TranslateValueEntitiesTable");
        if (! _infoTranslateValueEntitiesTable.equals(_existingTranslateValueEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TranslateValueEntitiesTable(com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity).\n"
                  + " Expected:\n" + _infoTranslateValueEntitiesTable + "\n"
                  + " Found:\n" + _existingTranslateValueEntitiesTable);
        }
        // SummaryBetsDatesEntitiesTable has no key other than id, so its foreign key and index
        // sets are both empty.
        final HashMap<String, TableInfo.Column> _columnsSummaryBetsDatesEntitiesTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSummaryBetsDatesEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsDatesEntitiesTable.put("dt", new TableInfo.Column("dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsDatesEntitiesTable.put("cnt_bt", new TableInfo.Column("cnt_bt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryBetsDatesEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryBetsDatesEntitiesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryBetsDatesEntitiesTable = new TableInfo("SummaryBetsDatesEntitiesTable", _columnsSummaryBetsDatesEntitiesTable, _foreignKeysSummaryBetsDatesEntitiesTable, _indicesSummaryBetsDatesEntitiesTable);
        final TableInfo _existingSummaryBetsDatesEntitiesTable = TableInfo.read(_db, "SummaryBetsDatesEntitiesTable");
        if (! _infoSummaryBetsDatesEntitiesTable.equals(_existingSummaryBetsDatesEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryBetsDatesEntitiesTable(com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity).\n"
                  + " Expected:\n" + _infoSummaryBetsDatesEntitiesTable + "\n"
                  + " Found:\n" + _existingSummaryBetsDatesEntitiesTable);
        }
        // Nine columns are expected for the bets list table.
        final HashMap<String, TableInfo.Column> _columnsSummaryBetsListEntitiesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSummaryBetsListEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("show_message_for_bel", new TableInfo.Column("show_message_for_bel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("show_message_for_bel2", new TableInfo.Column("show_message_for_bel2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("bkey", new TableInfo.Column("bkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("total_pages", new TableInfo.Column("total_pages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("total_items", new TableInfo.Column("total_items", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("per_page", new TableInfo.Column("per_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("md", new TableInfo.Column("md", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsListEntitiesTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryBetsListEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryBetsListEntitiesTable = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX on date. A plain index with
        // the same name would fail the comparison.
        _indicesSummaryBetsListEntitiesTable.add(new TableInfo.Index("index_SummaryBetsListEntitiesTable_date", true, Arrays.asList("date")));
        final TableInfo _infoSummaryBetsListEntitiesTable = new TableInfo("SummaryBetsListEntitiesTable", _columnsSummaryBetsListEntitiesTable, _foreignKeysSummaryBetsListEntitiesTable, _indicesSummaryBetsListEntitiesTable);
        final TableInfo _existingSummaryBetsListEntitiesTable = TableInfo.read(_db, "SummaryBetsListEntitiesTable");
        if (! _infoSummaryBetsListEntitiesTable.equals(_existingSummaryBetsListEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryBetsListEntitiesTable(com.norlenor.android.norlenor.db.room.entities.SummaryBetsListEntity).\n"
                  + " Expected:\n" + _infoSummaryBetsListEntitiesTable + "\n"
                  + " Found:\n" + _existingSummaryBetsListEntitiesTable);
        }
        // Capacity 33 matches the 33 columns of SummaryBetsEntitiesTable.
        final HashMap<String, TableInfo.Column> _columnsSummaryBetsEntitiesTable = new HashMap<String, TableInfo.Column>(33);
        _columnsSummaryBetsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("betsListEntityId", new TableInfo.Column("betsListEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true for betId mirrors its INTEGER NOT NULL declaration. It is the only non-key
        // column in this table with that flag.
        _columnsSummaryBetsEntitiesTable.put("betId", new TableInfo.Column("betId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_bt", new TableInfo.Column("id_bt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("dt_bt", new TableInfo.Column("dt_bt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // kf is REAL, while kf_str is a separate TEXT column. A type change to either must be made
        // both in the CREATE statement and in this map.
        _columnsSummaryBetsEntitiesTable.put("kf", new TableInfo.Column("kf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("kf_str", new TableInfo.Column("kf_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_type", new TableInfo.Column("id_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_sstm", new TableInfo.Column("id_sstm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_num", new TableInfo.Column("id_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_pos", new TableInfo.Column("id_pos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("symb", new TableInfo.Column("symb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bnum", new TableInfo.Column("bnum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_live is TEXT in this table but INTEGER in SummaryBetEventsEntitiesTable, so each map
        // must follow its own table's CREATE statement.
        _columnsSummaryBetsEntitiesTable.put("is_live", new TableInfo.Column("is_live", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("fora", new TableInfo.Column("fora", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("st_vip", new TableInfo.Column("st_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("summa", new TableInfo.Column("summa", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("win", new TableInfo.Column("win", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bonus", new TableInfo.Column("bonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bonus_win", new TableInfo.Column("bonus_win", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bonus_prc", new TableInfo.Column("bonus_prc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bonus_flag", new TableInfo.Column("bonus_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("bonus_dengi", new TableInfo.Column("bonus_dengi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("system_info", new TableInfo.Column("system_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("sys_hs", new TableInfo.Column("sys_hs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("cashOutValue", new TableInfo.Column("cashOutValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("id_head", new TableInfo.Column("id_head", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("st_co", new TableInfo.Column("st_co", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("cashOutStatus", new TableInfo.Column("cashOutStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetsEntitiesTable.put("st_co_au", new TableInfo.Column("st_co_au", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryBetsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        // The bet-to-list link: betsListEntityId points at SummaryBetsListEntitiesTable.id, with
        // CASCADE on delete.
        _foreignKeysSummaryBetsEntitiesTable.add(new TableInfo.ForeignKey("SummaryBetsListEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("betsListEntityId"), Arrays.asList("id")));
        // Two indices are expected, the unique one on betId and the plain one on betsListEntityId,
        // and both must be present with these flags.
        final HashSet<TableInfo.Index> _indicesSummaryBetsEntitiesTable = new HashSet<TableInfo.Index>(2);
        _indicesSummaryBetsEntitiesTable.add(new TableInfo.Index("index_SummaryBetsEntitiesTable_betId", true, Arrays.asList("betId")));
        _indicesSummaryBetsEntitiesTable.add(new TableInfo.Index("index_SummaryBetsEntitiesTable_betsListEntityId", false, Arrays.asList("betsListEntityId")));
        final TableInfo _infoSummaryBetsEntitiesTable = new TableInfo("SummaryBetsEntitiesTable", _columnsSummaryBetsEntitiesTable, _foreignKeysSummaryBetsEntitiesTable, _indicesSummaryBetsEntitiesTable);
        final TableInfo _existingSummaryBetsEntitiesTable = TableInfo.read(_db, "SummaryBetsEntitiesTable");
        if (! _infoSummaryBetsEntitiesTable.equals(_existingSummaryBetsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryBetsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.SummaryBetEntity).\n"
                  + " Expected:\n" + _infoSummaryBetsEntitiesTable + "\n"
                  + " Found:\n" + _existingSummaryBetsEntitiesTable);
        }
        // Capacity 24 matches the 24 columns of SummaryBetEventsEntitiesTable.
        final HashMap<String, TableInfo.Column> _columnsSummaryBetEventsEntitiesTable = new HashMap<String, TableInfo.Column>(24);
        _columnsSummaryBetEventsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // eventId is the only column in this table besides id with notNull true.
        _columnsSummaryBetEventsEntitiesTable.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("betEntityId", new TableInfo.Column("betEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("betId", new TableInfo.Column("betId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("id_ev", new TableInfo.Column("id_ev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("dt_ev", new TableInfo.Column("dt_ev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("name_ev", new TableInfo.Column("name_ev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("name_ch", new TableInfo.Column("name_ch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("kf", new TableInfo.Column("kf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("symb", new TableInfo.Column("symb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("sc_ev", new TableInfo.Column("sc_ev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("sc_ev_full", new TableInfo.Column("sc_ev_full", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("sc_ev_add", new TableInfo.Column("sc_ev_add", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("is_live", new TableInfo.Column("is_live", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("st_vip", new TableInfo.Column("st_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("id_sstm", new TableInfo.Column("id_sstm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("parentSt", new TableInfo.Column("parentSt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("co_hs", new TableInfo.Column("co_hs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("id_sp", new TableInfo.Column("id_sp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("type_ch", new TableInfo.Column("type_ch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryBetEventsEntitiesTable.put("id_bt", new TableInfo.Column("id_bt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryBetEventsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is betId, not id, matching the CREATE clause. The unique betId index
        // checked above is what makes this reference valid in SQLite.
        _foreignKeysSummaryBetEventsEntitiesTable.add(new TableInfo.ForeignKey("SummaryBetsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("betEntityId"), Arrays.asList("betId")));
        final HashSet<TableInfo.Index> _indicesSummaryBetEventsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesSummaryBetEventsEntitiesTable.add(new TableInfo.Index("index_SummaryBetEventsEntitiesTable_betEntityId", false, Arrays.asList("betEntityId")));
        final TableInfo _infoSummaryBetEventsEntitiesTable = new TableInfo("SummaryBetEventsEntitiesTable", _columnsSummaryBetEventsEntitiesTable, _foreignKeysSummaryBetEventsEntitiesTable, _indicesSummaryBetEventsEntitiesTable);
        final TableInfo _existingSummaryBetEventsEntitiesTable = TableInfo.read(_db, "SummaryBetEventsEntitiesTable");
        if (! _infoSummaryBetEventsEntitiesTable.equals(_existingSummaryBetEventsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryBetEventsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.SummaryBetEventEntity).\n"
                  + " Expected:\n" + _infoSummaryBetEventsEntitiesTable + "\n"
                  + " Found:\n" + _existingSummaryBetEventsEntitiesTable);
        }
        // Sports table check: nine columns, one unique index on idSport, and no foreign keys of
        // its own.
        final HashMap<String, TableInfo.Column> _columnsLineSportsEntitiesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsLineSportsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("nameSport", new TableInfo.Column("nameSport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("idSport", new TableInfo.Column("idSport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("colSport", new TableInfo.Column("colSport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("spOrder", new TableInfo.Column("spOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("cntVid", new TableInfo.Column("cntVid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("cntVidUrl", new TableInfo.Column("cntVidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("nextEvent", new TableInfo.Column("nextEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineSportsEntitiesTable.put("ordPop", new TableInfo.Column("ordPop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineSportsEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineSportsEntitiesTable = new HashSet<TableInfo.Index>(1);
        // unique true on idSport. This is the index that the sport child tables' foreign keys rely
        // on.
        _indicesLineSportsEntitiesTable.add(new TableInfo.Index("index_LineSportsEntitiesTable_idSport", true, Arrays.asList("idSport")));
        final TableInfo _infoLineSportsEntitiesTable = new TableInfo("LineSportsEntitiesTable", _columnsLineSportsEntitiesTable, _foreignKeysLineSportsEntitiesTable, _indicesLineSportsEntitiesTable);
        final TableInfo _existingLineSportsEntitiesTable = TableInfo.read(_db, "LineSportsEntitiesTable");
        if (! _infoLineSportsEntitiesTable.equals(_existingLineSportsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LineSportsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.LineSportsEntity).\n"
                  + " Expected:\n" + _infoLineSportsEntitiesTable + "\n"
                  + " Found:\n" + _existingLineSportsEntitiesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsColsSportsEntitiesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsColsSportsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsSportsEntitiesTable.put("idSportKey", new TableInfo.Column("idSportKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsSportsEntitiesTable.put("colKey", new TableInfo.Column("colKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsSportsEntitiesTable.put("colValue", new TableInfo.Column("colValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColsSportsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        // idSportKey points at LineSportsEntitiesTable.idSport, with CASCADE on delete.
        _foreignKeysColsSportsEntitiesTable.add(new TableInfo.ForeignKey("LineSportsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("idSportKey"), Arrays.asList("idSport")));
        final HashSet<TableInfo.Index> _indicesColsSportsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesColsSportsEntitiesTable.add(new TableInfo.Index("index_ColsSportsEntitiesTable_idSportKey", false, Arrays.asList("idSportKey")));
        final TableInfo _infoColsSportsEntitiesTable = new TableInfo("ColsSportsEntitiesTable", _columnsColsSportsEntitiesTable, _foreignKeysColsSportsEntitiesTable, _indicesColsSportsEntitiesTable);
        final TableInfo _existingColsSportsEntitiesTable = TableInfo.read(_db, "ColsSportsEntitiesTable");
        if (! _infoColsSportsEntitiesTable.equals(_existingColsSportsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ColsSportsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.ColsSportsEntity).\n"
                  + " Expected:\n" + _infoColsSportsEntitiesTable + "\n"
                  + " Found:\n" + _existingColsSportsEntitiesTable);
        }
        // Same expected layout as ColsSportsEntitiesTable, except that the columns are named
        // cntKey and cntValue.
        final HashMap<String, TableInfo.Column> _columnsCntExtSportsEntitiesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCntExtSportsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtSportsEntitiesTable.put("idSportKey", new TableInfo.Column("idSportKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtSportsEntitiesTable.put("cntKey", new TableInfo.Column("cntKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtSportsEntitiesTable.put("cntValue", new TableInfo.Column("cntValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCntExtSportsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCntExtSportsEntitiesTable.add(new TableInfo.ForeignKey("LineSportsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("idSportKey"), Arrays.asList("idSport")));
        final HashSet<TableInfo.Index> _indicesCntExtSportsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesCntExtSportsEntitiesTable.add(new TableInfo.Index("index_CntExtSportsEntitiesTable_idSportKey", false, Arrays.asList("idSportKey")));
        final TableInfo _infoCntExtSportsEntitiesTable = new TableInfo("CntExtSportsEntitiesTable", _columnsCntExtSportsEntitiesTable, _foreignKeysCntExtSportsEntitiesTable, _indicesCntExtSportsEntitiesTable);
        final TableInfo _existingCntExtSportsEntitiesTable = TableInfo.read(_db, "CntExtSportsEntitiesTable");
        if (! _infoCntExtSportsEntitiesTable.equals(_existingCntExtSportsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CntExtSportsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.CntExtSportsEntity).\n"
                  + " Expected:\n" + _infoCntExtSportsEntitiesTable + "\n"
                  + " Found:\n" + _existingCntExtSportsEntitiesTable);
        }
        // Fourteen columns are expected for the champ table.
        final HashMap<String, TableInfo.Column> _columnsLineChampsEntitiesTable = new HashMap<String, TableInfo.Column>(14);
        _columnsLineChampsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("chKey", new TableInfo.Column("chKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("id_ch", new TableInfo.Column("id_ch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("id_ch_gl", new TableInfo.Column("id_ch_gl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("name_ch", new TableInfo.Column("name_ch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("chOrder", new TableInfo.Column("chOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("cn_ch", new TableInfo.Column("cn_ch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("is_future", new TableInfo.Column("is_future", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("is_stat", new TableInfo.Column("is_stat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("col_ch", new TableInfo.Column("col_ch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("id_sp", new TableInfo.Column("id_sp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("chDate", new TableInfo.Column("chDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("next_ev", new TableInfo.Column("next_ev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineChampsEntitiesTable.put("num_sort", new TableInfo.Column("num_sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineChampsEntitiesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineChampsEntitiesTable = new HashSet<TableInfo.Index>(1);
        // The unique id_ch index, which is the parent key for the three champ child tables.
        _indicesLineChampsEntitiesTable.add(new TableInfo.Index("index_LineChampsEntitiesTable_id_ch", true, Arrays.asList("id_ch")));
        final TableInfo _infoLineChampsEntitiesTable = new TableInfo("LineChampsEntitiesTable", _columnsLineChampsEntitiesTable, _foreignKeysLineChampsEntitiesTable, _indicesLineChampsEntitiesTable);
        final TableInfo _existingLineChampsEntitiesTable = TableInfo.read(_db, "LineChampsEntitiesTable");
        if (! _infoLineChampsEntitiesTable.equals(_existingLineChampsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LineChampsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.LineChampsEntity).\n"
                  + " Expected:\n" + _infoLineChampsEntitiesTable + "\n"
                  + " Found:\n" + _existingLineChampsEntitiesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsColsLineChampsEntitiesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsColsLineChampsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsLineChampsEntitiesTable.put("idChKey", new TableInfo.Column("idChKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsLineChampsEntitiesTable.put("colKey", new TableInfo.Column("colKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColsLineChampsEntitiesTable.put("colValue", new TableInfo.Column("colValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColsLineChampsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        // idChKey points at LineChampsEntitiesTable.id_ch, with CASCADE on delete.
        _foreignKeysColsLineChampsEntitiesTable.add(new TableInfo.ForeignKey("LineChampsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("idChKey"), Arrays.asList("id_ch")));
        final HashSet<TableInfo.Index> _indicesColsLineChampsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesColsLineChampsEntitiesTable.add(new TableInfo.Index("index_ColsLineChampsEntitiesTable_idChKey", false, Arrays.asList("idChKey")));
        final TableInfo _infoColsLineChampsEntitiesTable = new TableInfo("ColsLineChampsEntitiesTable", _columnsColsLineChampsEntitiesTable, _foreignKeysColsLineChampsEntitiesTable, _indicesColsLineChampsEntitiesTable);
        final TableInfo _existingColsLineChampsEntitiesTable = TableInfo.read(_db, "ColsLineChampsEntitiesTable");
        if (! _infoColsLineChampsEntitiesTable.equals(_existingColsLineChampsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ColsLineChampsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.ColsLineChampsEntity).\n"
                  + " Expected:\n" + _infoColsLineChampsEntitiesTable + "\n"
                  + " Found:\n" + _existingColsLineChampsEntitiesTable);
        }
        // Same layout as ColsLineChampsEntitiesTable, except that the columns are named cntKey and
        // cntValue.
        final HashMap<String, TableInfo.Column> _columnsCntExtLineChampsEntitiesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCntExtLineChampsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtLineChampsEntitiesTable.put("idChKey", new TableInfo.Column("idChKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtLineChampsEntitiesTable.put("cntKey", new TableInfo.Column("cntKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCntExtLineChampsEntitiesTable.put("cntValue", new TableInfo.Column("cntValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCntExtLineChampsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCntExtLineChampsEntitiesTable.add(new TableInfo.ForeignKey("LineChampsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("idChKey"), Arrays.asList("id_ch")));
        final HashSet<TableInfo.Index> _indicesCntExtLineChampsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesCntExtLineChampsEntitiesTable.add(new TableInfo.Index("index_CntExtLineChampsEntitiesTable_idChKey", false, Arrays.asList("idChKey")));
        final TableInfo _infoCntExtLineChampsEntitiesTable = new TableInfo("CntExtLineChampsEntitiesTable", _columnsCntExtLineChampsEntitiesTable, _foreignKeysCntExtLineChampsEntitiesTable, _indicesCntExtLineChampsEntitiesTable);
        final TableInfo _existingCntExtLineChampsEntitiesTable = TableInfo.read(_db, "CntExtLineChampsEntitiesTable");
        if (! _infoCntExtLineChampsEntitiesTable.equals(_existingCntExtLineChampsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CntExtLineChampsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.CntExtLineChampsEntity).\n"
                  + " Expected:\n" + _infoCntExtLineChampsEntitiesTable + "\n"
                  + " Found:\n" + _existingCntExtLineChampsEntitiesTable);
        }
        // Three columns are expected: id, idChKey and orderTypeValue.
        final HashMap<String, TableInfo.Column> _columnsOrderTypeLineChampsEntitiesTable = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderTypeLineChampsEntitiesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeLineChampsEntitiesTable.put("idChKey", new TableInfo.Column("idChKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeLineChampsEntitiesTable.put("orderTypeValue", new TableInfo.Column("orderTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTypeLineChampsEntitiesTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderTypeLineChampsEntitiesTable.add(new TableInfo.ForeignKey("LineChampsEntitiesTable", "CASCADE", "NO ACTION", Arrays.asList("idChKey"), Arrays.asList("id_ch")));
        final HashSet<TableInfo.Index> _indicesOrderTypeLineChampsEntitiesTable = new HashSet<TableInfo.Index>(1);
        _indicesOrderTypeLineChampsEntitiesTable.add(new TableInfo.Index("index_OrderTypeLineChampsEntitiesTable_idChKey", false, Arrays.asList("idChKey")));
        final TableInfo _infoOrderTypeLineChampsEntitiesTable = new TableInfo("OrderTypeLineChampsEntitiesTable", _columnsOrderTypeLineChampsEntitiesTable, _foreignKeysOrderTypeLineChampsEntitiesTable, _indicesOrderTypeLineChampsEntitiesTable);
        final TableInfo _existingOrderTypeLineChampsEntitiesTable = TableInfo.read(_db, "OrderTypeLineChampsEntitiesTable");
        if (! _infoOrderTypeLineChampsEntitiesTable.equals(_existingOrderTypeLineChampsEntitiesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderTypeLineChampsEntitiesTable(com.norlenor.android.norlenor.db.room.entities.OrderTypeLineChampsEntity).\n"
                  + " Expected:\n" + _infoOrderTypeLineChampsEntitiesTable + "\n"
                  + " Found:\n" + _existingOrderTypeLineChampsEntitiesTable);
        }
        // Reached only when all fourteen tables matched. A null message with true means the schema
        // is valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b46031699314f3ec9b953de2c0ed752", "468a6a998e3c5f9917422785e4d5dbe3");
    // Wraps the Room callback in a SupportSQLite configuration. The file name comes from the
    // builder, where a null name gives an in-memory database, and the context comes from the same
    // DatabaseConfiguration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation can be swapped without
    // touching this class. The helper is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches writes to the tables named here and maps observer table names to them, so
  // observers can be registered only for these tables. Both maps are empty because this schema has
  // no FTS shadow tables and no database views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppLogsEntitiesTable","NetworkLogsEntitiesTable","TranslateValueEntitiesTable","SummaryBetsDatesEntitiesTable","SummaryBetsListEntitiesTable","SummaryBetsEntitiesTable","SummaryBetEventsEntitiesTable","LineSportsEntitiesTable","ColsSportsEntitiesTable","CntExtSportsEntitiesTable","LineChampsEntitiesTable","ColsLineChampsEntitiesTable","CntExtLineChampsEntitiesTable","OrderTypeLineChampsEntitiesTable");
  }

  // Deletes every row of the fourteen entity tables in one transaction, leaving the tables, the
  // indices and room_master_table in place. It then checkpoints and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // If this is the first use, opening the writable database here may itself run the create or
    // migration steps.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how foreign keys are kept out of the way during the wipe. API 21 and newer defer
    // checks until commit, while older versions switch enforcement off.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // From here on, every DELETE is part of one transaction, so a failure before
      // setTransactionSuccessful rolls all of them back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only until the current transaction ends, so it is set inside
        // it. Constraint checks then wait until commit, when every table is empty and none can
        // fail. Cascades still run, so deleting a parent first already removes its children.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every entity table is listed, children included, so the result is the same whether or not
      // cascades ran. On the older path, with foreign keys off, no cascade runs and these explicit
      // deletes alone empty the child tables.
      _db.execSQL("DELETE FROM `AppLogsEntitiesTable`");
      _db.execSQL("DELETE FROM `NetworkLogsEntitiesTable`");
      _db.execSQL("DELETE FROM `TranslateValueEntitiesTable`");
      _db.execSQL("DELETE FROM `SummaryBetsDatesEntitiesTable`");
      _db.execSQL("DELETE FROM `SummaryBetsListEntitiesTable`");
      _db.execSQL("DELETE FROM `SummaryBetsEntitiesTable`");
      _db.execSQL("DELETE FROM `SummaryBetEventsEntitiesTable`");
      _db.execSQL("DELETE FROM `LineSportsEntitiesTable`");
      _db.execSQL("DELETE FROM `ColsSportsEntitiesTable`");
      _db.execSQL("DELETE FROM `CntExtSportsEntitiesTable`");
      _db.execSQL("DELETE FROM `LineChampsEntitiesTable`");
      _db.execSQL("DELETE FROM `ColsLineChampsEntitiesTable`");
      _db.execSQL("DELETE FROM `CntExtLineChampsEntitiesTable`");
      _db.execSQL("DELETE FROM `OrderTypeLineChampsEntitiesTable`");
      // Marks the transaction to commit. Without it, endTransaction below would roll every DELETE
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw, so an exception in the deletes still commits or rolls
      // back and ends the transaction.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so the deleted pages are written back into the main file
      // before the vacuum. The cursor the query returns is closed at once, since no row is read
      // from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had a transaction open
      // around this call, the nested one above did not end it, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room, for each DAO interface, which type converter classes that DAO needs, so they can
  // be matched against the converters added on the builder. Each list comes from the matching
  // implementation's static getRequiredConverters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppLogsDao.class, AppLogsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslatesDao.class, TranslatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryBetsDao.class, SummaryBetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineSportsDao.class, LineSportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineChampsDao.class, LineChampsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsPageDao.class, SettingsPageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. After the first call, the unlocked read returns the cached DAO,
  // and the re-check under the lock stops two threads that both saw null from building two
  // instances. The DAO is given this database for its queries and transactions.
  @Override
  public AppLogsDao appLogsDao() {
    if (_appLogsDao != null) {
      return _appLogsDao;
    } else {
      synchronized(this) {
        if(_appLogsDao == null) {
          _appLogsDao = new AppLogsDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one just written or found
        // there.
        return _appLogsDao;
      }
    }
  }

  // Same creation pattern as appLogsDao with its own field, so each DAO is built at most once per
  // database instance.
  @Override
  public TranslatesDao translatesDao() {
    if (_translatesDao != null) {
      return _translatesDao;
    } else {
      // The lock is this database object, shared by all six accessors, so the first-time creation
      // of different DAOs is serialized.
      synchronized(this) {
        if(_translatesDao == null) {
          _translatesDao = new TranslatesDao_Impl(this);
        }
        return _translatesDao;
      }
    }
  }

  // Returns the cached SummaryBetsDao, building it under the lock on first use.
  @Override
  public SummaryBetsDao summaryBetsDao() {
    if (_summaryBetsDao != null) {
      return _summaryBetsDao;
    } else {
      synchronized(this) {
        if(_summaryBetsDao == null) {
          _summaryBetsDao = new SummaryBetsDao_Impl(this);
        }
        return _summaryBetsDao;
      }
    }
  }

  @Override
  public LineSportsDao lineSportsDao() {
    if (_lineSportsDao != null) {
      return _lineSportsDao;
    } else {
      // Holding this lock blocks the other accessors' first-time creation, but not their fast
      // path, which reads the volatile field without locking.
      synchronized(this) {
        if(_lineSportsDao == null) {
          _lineSportsDao = new LineSportsDao_Impl(this);
        }
        return _lineSportsDao;
      }
    }
  }

  // Same pattern for the champ DAO, cached in _lineChampsDao.
  @Override
  public LineChampsDao lineChampsDao() {
    if (_lineChampsDao != null) {
      return _lineChampsDao;
    } else {
      synchronized(this) {
        if(_lineChampsDao == null) {
          _lineChampsDao = new LineChampsDao_Impl(this);
        }
        return _lineChampsDao;
      }
    }
  }

  // Last accessor. A new DAO on AppDatabase needs its own volatile field, an accessor of this
  // shape and an entry in getRequiredTypeConverters.
  @Override
  public SettingsPageDao settingsPageDao() {
    if (_settingsPageDao != null) {
      return _settingsPageDao;
    } else {
      synchronized(this) {
        if(_settingsPageDao == null) {
          _settingsPageDao = new SettingsPageDao_Impl(this);
        }
        return _settingsPageDao;
      }
    }
  }
}
