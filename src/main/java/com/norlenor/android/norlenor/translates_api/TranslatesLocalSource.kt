/*
 * Declares local storage for translation rows: a stream of rows read by language key, a batch
 * write, and a delete, all reactive.
 */
package com.norlenor.android.norlenor.translates_api

import com.norlenor.android.norlenor.translates_api.data.TranslateValueDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface TranslatesLocalSource {
    fun getTranslatesWithLanguage(languageKey: String): Observable<List<TranslateValueDTO>>
    fun writeTranslatesToDB(translatesList: List<TranslateValueDTO>): Completable
    fun deleteTranslatesWithLanguage(): Completable
}
