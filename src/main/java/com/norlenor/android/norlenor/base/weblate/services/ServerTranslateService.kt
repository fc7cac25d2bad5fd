/*
 * Retrofit endpoints for the translation timestamp script and for the English and Russian JSON
 * files. The two JSON files use absolute URLs, which replace the base URL.
 */
package com.norlenor.android.norlenor.base.weblate.services

import io.reactivex.Observable

import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface ServerTranslateService {
    @GET("assets/lang_and/ts.js")
    fun getTranslateTs(): Observable<ResponseBody>

    @GET("https://cdn.translations.example/assets/lang_and/lang.en.json")
    fun getTranslateEn(
        @Query("s") nonce: Long? = Random.nextLong()
    ): Observable<Map<String, Map<String, String>>>

    @GET("https://cdn.translations.example/assets/lang_and/lang.ru.json")
    fun getTranslateRu(
        @Query("s") nonce: Long? = Random.nextLong()
    ): Observable<Map<String, Map<String, String>>>
}
