/*
 * Retrofit GET for a paged summary of the user's bets; only the time zone must be passed, and the
 * defaults ask for page 1 with 20 items at revision 2.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SummaryBetService {
    @GET("user/summary")
    fun getSummaryBets(
        @Query("tz") tz: String,
        @Query("page") page: Int = 1,
        @Query("date") date: String = "",
        @Query("per_page") perPage: Int = 20,
        @Query("rev") revision: Int = 2,
        @Query("md_days") days: Long = 0
    ): Observable<BaseResponse<BetsResponse>>
}
