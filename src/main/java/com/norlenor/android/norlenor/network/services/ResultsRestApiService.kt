/*
 * Declares GET endpoints for sports results: scores by date with an optional md, scores filtered
 * by date, sport, championship or after_md, and the sports and championships that have results for
 * a date. Each method fixes its own default rev, and tz defaults to
 * TimeUtil.timeZoneForBackEndFormat, read at each call.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.ResultsWithDateSportsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ResultsRestApiService {

    /**
     * Both getResults overloads call score with rev 6; Kotlin picks this one only when a Long md
     * comes first.
     */
    @GET("score")
    fun getResults(
            @Query("md") md: Long,
            @Query("date") date: String,
            @Query("rev") rev: Int = 6
    ): Observable<BaseResponse<ResultSportsResponse>>

    @GET("score")
    fun getResults(
            @Query("date") date: String,
            @Query("rev") rev: Int = 6
    ): Observable<BaseResponse<ResultSportsResponse>>

    @GET("outcome/champs")
    fun getResultsChampionships(
            @Query("date") date: String,
            @Query("ids_sp") idsSp: String,
            @Query("rev") rev: Int = 2,
            @Query("tz") tz: Double = TimeUtil.timeZoneForBackEndFormat
    ): Observable<BaseResponse<ResultsWithDateSportsResponse>>

    /**
     * Every filter defaults to null and Retrofit omits null queries, so passing only date sends
     * date, rev=7 and tz.
     */
    @GET("score")
    fun getResultsEvents(
            @Query("date") date: String? = null,
            @Query("after_md") afterMd: Long? = null,
            @Query("ids_sp") idsSp: String? = null,
            @Query("ids_ch") idsChamp: String? = null,
            @Query("rev") rev: Int = 7,
            @Query("tz") tz: Double = TimeUtil.timeZoneForBackEndFormat
    ): Observable<BaseResponse<ResultSportsResponse>>

    @GET("outcome/sports")
    fun getResultsSports(
            @Query("date") date: String,
            @Query("rev") rev: Int = 2,
            @Query("tz") tz: Double = TimeUtil.timeZoneForBackEndFormat
    ): Observable<BaseResponse<ResultsWithDateSportsResponse>>
}
