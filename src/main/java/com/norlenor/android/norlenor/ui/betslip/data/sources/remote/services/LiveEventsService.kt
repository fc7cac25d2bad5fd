/*
 * Declares one Retrofit GET call that sends event ids with rev, strip and ss as query parameters
 * and returns sport items wrapped in a BaseResponse Observable.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipSportItemsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveEventsService {

    /**
     * When eventsList is null, Retrofit leaves ids out of the query.
     */
    @GET("on_air/bets")
    fun getTimeInfoFromLive(
        @Query("ids") eventsList: String?,
        @Query("rev") rev: Int,
        @Query("strip") strip: String,
        @Query("ss") ss: String
    ):  Observable<BaseResponse<BetslipSportItemsResponse>>

}
