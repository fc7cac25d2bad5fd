/*
 * Reads live scores from on_air/score. The overload that takes a non-null md adds it to the query,
 * while the other sends only rev.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface LiveResultsRestApiService {

    @GET("on_air/score")
    fun getLiveResults(@Query("rev") rev: Int = 3): Observable<BaseResponse<SportsResponse>>

    @GET("on_air/score")
    fun getLiveResults(@Query("md") md: Long,
                       @Query("rev") rev: Int = 3): Observable<BaseResponse<SportsResponse>>

}
