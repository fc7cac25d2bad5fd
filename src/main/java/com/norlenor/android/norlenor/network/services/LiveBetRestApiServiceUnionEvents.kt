/*
 * Adds two queries for a single live event by id, both hitting on_air/bets and differing only in
 * the query parameters they send.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveBetRestApiServiceUnionEvents : LiveBetRestApiService {

    /**
     * Each default is filled in per call; md defaults to null, which Retrofit omits from the URL.
     */
    @GET("on_air/bets")
    fun getUnionEvent(
            @Query("ids") eventId: Long,
            @Query("md") md: Long? = null,
            @Query("rev") rev: Int = 8,
            @Query("stat") stat: Int = 1,
            @Query("add") add: String = "dep_events",
            @Query("ss") ss: String = "ev"
    ): Observable<BaseResponse<SportsResponse>>

    /**
     * Unlike getUnionEvent, sends no md parameter and adds ext, which defaults to 0.
     */
    @GET("on_air/bets")
    fun getShortUnionEvent(
        @Query("ids") eventId: Long,
        @Query("rev") rev: Int = 8,
        @Query("stat") stat: Int = 1,
        @Query("ext") ext: Int = 0,
        @Query("add") add: String = "dep_events",
        @Query("ss") ss: String = "ev"
    ): Observable<BaseResponse<SportsResponse>>


}
