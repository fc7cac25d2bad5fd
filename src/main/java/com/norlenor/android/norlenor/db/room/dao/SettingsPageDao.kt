/*
 * Wipes locally cached data in one transaction, one DELETE per table. clearAllTables removes rows
 * from thirteen tables covering logs, bet summaries, and sports and champs line data. The
 * translation table has its own clear method, which clearAllTables does not call. Because
 * everything runs in one transaction, a failure in any DELETE rolls back all the earlier ones.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class SettingsPageDao {

    /**
     * Parent tables are cleared before their child tables in each group. To wipe translations as
     * well, clearTranslateValueEntitiesTable must be called separately.
     */
    @Transaction
    open fun clearAllTables() {
        clearAppLogsEntitiesTable()
        clearNetworkLogsEntitiesTable()
        clearSummaryBetsDatesEntitiesTable()
        clearSummaryBetsListEntitiesTable()
        clearSummaryBetsEntitiesTable()
        clearSummaryBetEventsEntitiesTable()
        clearLineSportsEntitiesTable()
        clearColsSportsEntitiesTable()
        clearCntExtSportsEntitiesTable()
        clearLineChampsEntitiesTable()
        clearColsLineChampsEntitiesTable()
        clearCntExtLineChampsEntitiesTable()
        clearOrderTypeLineChampsEntitiesTable()
    }

    @Query("DELETE FROM app_log_table")
    abstract fun clearAppLogsEntitiesTable()

    @Query("DELETE FROM network_log_table")
    abstract fun clearNetworkLogsEntitiesTable()

    @Query("DELETE FROM summary_bets_dates_table")
    abstract fun clearSummaryBetsDatesEntitiesTable()

    @Query("DELETE FROM summary_bets_list_table")
    abstract fun clearSummaryBetsListEntitiesTable()

    @Query("DELETE FROM summary_bets_table")
    abstract fun clearSummaryBetsEntitiesTable()

    @Query("DELETE FROM summary_bet_events_table")
    abstract fun clearSummaryBetEventsEntitiesTable()

    @Query("DELETE FROM line_sports_table")
    abstract fun clearLineSportsEntitiesTable()

    @Query("DELETE FROM cols_sports_table")
    abstract fun clearColsSportsEntitiesTable()

    @Query("DELETE FROM cnt_ext_sports_table")
    abstract fun clearCntExtSportsEntitiesTable()

    @Query("DELETE FROM line_champs_table")
    abstract fun clearLineChampsEntitiesTable()

    @Query("DELETE FROM cols_line_champs_table")
    abstract fun clearColsLineChampsEntitiesTable()

    @Query("DELETE FROM cnt_ext_line_champs_table")
    abstract fun clearCntExtLineChampsEntitiesTable()

    @Query("DELETE FROM order_type_line_champs_table")
    abstract fun clearOrderTypeLineChampsEntitiesTable()

    @Query("DELETE FROM translate_value_table")
    abstract fun clearTranslateValueEntitiesTable()


}
