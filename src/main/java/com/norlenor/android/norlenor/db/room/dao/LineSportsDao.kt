/*
 * Replaces the stored line sports data with a new list of full items and reads it back as
 * LineSportsFullItem. Each write first clears the sports table, then inserts each sport followed
 * by its cols and cnt ext child rows, keyed by the sport's idSport. Everything runs in one
 * transaction, so a failure leaves the previous data in place.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norlenor.android.norlenor.db.room.entities.CntExtSportsEntity
import com.norlenor.android.norlenor.db.room.entities.ColsSportsEntity
import com.norlenor.android.norlenor.db.room.entities.LineSportsEntity
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem

@Dao
abstract class LineSportsDao {


    @Transaction
    @Query("SELECT * FROM line_sports_table")
    abstract fun selectAllLineSportsFullItems(): List<LineSportsFullItem>

    @Transaction
    open fun insertLineSportsFullItemList(lineSportsFullItemList: List<LineSportsFullItem>) {
        // Only line_sports_table is cleared explicitly. Child rows are inserted with REPLACE, so a
        // child with the same primary key overwrites the earlier one.
        deleteLineSportsEntities()
        // An item whose lineSportsEntity is null is skipped along with all of its children.
        lineSportsFullItemList.forEach { lineSportsFullItem: LineSportsFullItem ->
            lineSportsFullItem.lineSportsEntity?.let { lineSportsEntity: LineSportsEntity ->
                insertLineSportsEntity(lineSportsEntity)
                // Children are linked through the sport's own idSport rather than the insert's
                // returned row id. The children must be inserted after the sport that they
                // reference.
                lineSportsFullItem.colsSportsEntitiesList?.forEach { colsSportsEntity: ColsSportsEntity ->
                    colsSportsEntity.idSportKey = lineSportsEntity.idSport
                    insertColsSportsEntity(colsSportsEntity)
                }
                lineSportsFullItem.cntExtSportsEntitisList?.forEach { cntExtSportsEntity: CntExtSportsEntity ->
                    cntExtSportsEntity.idSportKey = lineSportsEntity.idSport
                    insertCntExtSportsEntity(cntExtSportsEntity)
                }
            }
        }
    }

    @Query("DELETE FROM line_sports_table")
    abstract fun deleteLineSportsEntities()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLineSportsEntity(lineSportsEntity: LineSportsEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertColsSportsEntity(colsSportsEntity: ColsSportsEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCntExtSportsEntity(cntExtSportsEntity: CntExtSportsEntity): Long


}
