/*
 * Retrofit calls that load Russian and English translation tables as nested string maps, plus a
 * raw body from a relative path that is returned without parsing.
 */
package com.norlenor.android.norlenor.network.services

import io.reactivex.Observable

import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateService {
    /**
     * An absolute URL replaces the client's base URL; the random s value makes each request URL
     * differ, so a cache keyed on the URL cannot serve an earlier copy.
     */
    @GET("https://mcdn.sportsapp.example/assets/lang_and/lang.ru.json")
    fun getTranslateRu(@Query("s") crtm: Long? =
        Random.nextLong()
    ): Observable<Map<String, Map<String, String>>>

    @GET("https://mcdn.sportsapp.example/assets/lang_and/lang.en.json")
    fun getTranslateEn(@Query("s") crtm: Long? =
        Random.nextLong()
    ): Observable<Map<String, Map<String, String>>>

    @GET("assets/lang_and/ts.js")
    fun getTranslateTs(): Observable<ResponseBody>
}
