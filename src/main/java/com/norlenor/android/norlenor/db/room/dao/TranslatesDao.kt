/*
 * Stores translated values per language and reads them back either all together or filtered by
 * language key. Inserts use REPLACE, so a row with an existing primary key is overwritten rather
 * than duplicated.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity

@Dao
abstract class TranslatesDao {

    /**
     * Nothing is deleted first. Rows from other languages, and stale rows for the same language,
     * stay unless deleteTranslatesWithKey runs before this.
     */
    @Transaction
    open fun insertTranslatesList(translatesList: List<TranslateValueEntity>) {
        translatesList.forEach { translateValueEntity: TranslateValueEntity ->
            insertTranslateValueEntity(translateValueEntity)
        }
    }



    @Query("SELECT * FROM TranslateValueEntitiesTable")
    abstract fun selectAllTranslates(): List<TranslateValueEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTranslateValueEntity(translateValueEntity: TranslateValueEntity)



    /**
     * LIKE matches the whole key, ignoring ASCII case; wildcard characters in appLanguage would
     * widen the match.
     */
    @Query("DELETE FROM TranslateValueEntitiesTable WHERE translateLanguageKey LIKE :appLanguage")
    abstract fun deleteTranslatesWithKey(appLanguage: String)

    @Query("SELECT * FROM TranslateValueEntitiesTable WHERE translateLanguageKey LIKE :appLanguage")
    abstract fun selectTranslatesWithKey(appLanguage: String): List<TranslateValueEntity>

    @Query("DELETE FROM TranslateValueEntitiesTable")
    abstract fun deleteAllTranslates()

}
