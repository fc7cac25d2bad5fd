/*
 * Adapts RoomDatabaseManager's translation storage to the TranslatesLocalSource interface,
 * converting between database entities and the API's transfer objects. Reads return an Observable
 * of TranslateValueDTO lists for one language key. Writes convert DTOs to entities first, and
 * deletes pass straight through. The two private mappers copy the same four fields in opposite
 * directions, so a new field on either type must be added to both mappers.
 */
package com.norlenor.android.norlenor.base.utils.translate

import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity
import com.norlenor.android.norlenor.translates_api.TranslatesLocalSource
import com.norlenor.android.norlenor.translates_api.data.TranslateValueDTO
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class TranslatesLocalSourceImpl @Inject constructor() : TranslatesLocalSource {

    override fun getTranslatesWithLanguage(
        languageKey: String
    ): Observable<List<TranslateValueDTO>> {
        // The mapping applies to each list the source emits, so every later emission is converted
        // the same way.
        return RoomDatabaseManager
            .getTranslatesWithLanguage(languageKey)
            .mapToTranslateValueDTO()
    }

    override fun writeTranslatesToDB(translatesList: List<TranslateValueDTO>): Completable {
        return RoomDatabaseManager.writeTranslatesToDB(
            translatesList.mapToTranslateValueEntity()
        )
    }

    /**
     * This takes no language key, so RoomDatabaseManager alone decides which rows are cleared.
     */
    override fun deleteTranslatesWithLanguage(): Completable {
        return RoomDatabaseManager.deleteTranslatesWithLanguage()
    }

    private fun Observable<List<TranslateValueEntity>>.mapToTranslateValueDTO():
            Observable<List<TranslateValueDTO>> {
        return this.map { list ->
            list.map { item ->
                TranslateValueDTO(
                    id = item.id,
                    translateLanguageKey = item.translateLanguageKey,
                    translateKey = item.translateKey,
                    translateValue = item.translateValue,
                )
            }
        }
    }

    private fun List<TranslateValueDTO>.mapToTranslateValueEntity(): List<TranslateValueEntity>{
        return this.map { item ->
            TranslateValueEntity(
                id = item.id,
                translateLanguageKey = item.translateLanguageKey,
                translateKey = item.translateKey,
                translateValue = item.translateValue,
            )
        }
    }
}
