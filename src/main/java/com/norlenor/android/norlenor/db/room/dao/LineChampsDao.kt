/*
 * Replaces the stored line champs rows with a fresh list in one transaction and reads them back
 * with their related data as LineChampsFullItem.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norlenor.android.norlenor.db.room.entities.LineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.LineChampsFullItem

@Dao
abstract class LineChampsDao {


    @Transaction
    @Query("SELECT * FROM line_champs_table")
    abstract fun selectAllLineChampsEntities(): List<LineChampsFullItem>


    /**
     * The delete and the inserts share one transaction, so a failure midway restores the previous
     * rows. An empty list leaves the table empty. Only LineChampsEntity rows are written here; the
     * related cols, cnt ext and order type tables are not touched.
     */
    @Transaction
    open fun insertLineChampsEntitiesList(lineChampsEntitiesList: List<LineChampsEntity>) {
        deleteAllLineChampsEntities()
        lineChampsEntitiesList.forEach { lineChampsEntity: LineChampsEntity ->
            insertLineChampsEntity(lineChampsEntity)
        }
    }

    @Query("DELETE FROM line_champs_table")
    abstract fun deleteAllLineChampsEntities()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLineChampsEntity(lineChampsEntity: LineChampsEntity): Long



}
