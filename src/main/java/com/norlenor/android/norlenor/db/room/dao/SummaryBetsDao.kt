/*
 * Caches bet summaries: a list of known dates, and for each date a bets list with its bets and
 * their events. Writing a date's list first deletes the stored list for that date, then inserts
 * the list, its bets linked to the new list row id, and each bet's events. The dates list is
 * replaced wholesale in its own transaction. All multi-step writes run in a transaction, so a
 * failed write leaves the earlier data intact.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norlenor.android.norlenor.db.room.entities.SummaryBetEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetEventEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetFullItem
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListFullItem

@Dao
abstract class SummaryBetsDao {

    @Transaction
    @Query("SELECT * FROM summary_bets_dates_table")
    abstract fun selectAllSummaryBetsDates(): List<SummaryBetsDatesEntity>

    /**
     * LIKE without wildcards matches the whole value, ignoring ASCII case; a % or _ in the
     * argument can match several dates. Only one list is returned.
     */
    @Transaction
    @Query("SELECT * FROM summary_bets_list_table WHERE dateSummaryKey LIKE :dateToSelect")
    abstract fun selectSummaryBetsListWithDate(dateToSelect: String): SummaryBetsListFullItem

    /**
     * If summaryBetsListEntity is null, the delete still runs and nothing is inserted, so the date
     * ends up with no list.
     */
    @Transaction
    open fun insertSummaryBetsListFullItem(summaryBetsListFullItem: SummaryBetsListFullItem, date: String) {
        deleteSummaryBetsListsWithDate(date)
        summaryBetsListFullItem.summaryBetsListEntity?.let { summaryBetsListEntity: SummaryBetsListEntity ->
            val summaryBetsNewListId = insertSummaryBetsListEntity(summaryBetsListEntity)
            summaryBetsListFullItem.summaryBetFullItemList?.forEach { summaryBetFullItem: SummaryBetFullItem ->
                summaryBetFullItem.summaryBetEntity?.let { summaryBetEntity: SummaryBetEntity ->
                    summaryBetEntity.betsListEntityId = summaryBetsNewListId
                    insertSummaryBetEntity(summaryBetEntity)
                    // Events are inserted as given, with no key assigned from the bet here; their
                    // link must already be set on each event.
                    summaryBetFullItem.summaryBetEventEntityList?.forEach { eventEntity: SummaryBetEventEntity ->
                        insertSummaryBetEventEntity(eventEntity)
                    }
                }
            }
        }
    }

    @Query("DELETE FROM summary_bets_list_table WHERE dateSummaryKey LIKE :dateToDelete")
    abstract fun deleteSummaryBetsListsWithDate(dateToDelete: String)

    /**
     * This is a full replace: an empty list leaves no dates stored.
     */
    @Transaction
    open fun insertSummaryBetsDatesList(summaryBetsDatesList: List<SummaryBetsDatesEntity>) {
        deleteAllSummaryBetsDates()
        summaryBetsDatesList.forEach { summaryBetsDatesEntity: SummaryBetsDatesEntity ->
            insertSummaryBetDate(summaryBetsDatesEntity)
        }
    }

    @Query("DELETE FROM summary_bets_dates_table")
    abstract fun deleteAllSummaryBetsDates()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSummaryBetDate(summaryBetsDatesEntity: SummaryBetsDatesEntity)

    @Query("DELETE FROM summary_bets_list_table")
    abstract fun deleteAllSummaryBetsLists()

    /**
     * Only the dates and lists tables are cleared here; the bets and events tables are not deleted
     * directly.
     */
    @Transaction
    open fun deleteSummaryBetsAndDates() {
        deleteAllSummaryBetsDates()
        deleteAllSummaryBetsLists()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSummaryBetsListEntity(summaryBetsListEntity: SummaryBetsListEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSummaryBetEntity(summaryBetEntity: SummaryBetEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSummaryBetEventEntity(summaryBetEventEntity: SummaryBetEventEntity): Long

}
