/*
 * Declares batch loads of events by id for line and live, and both return SportsResponse with
 * rev=7 by default. The line call sends its ids as id_ev and the live call sends them as ids. md
 * is sent only when it is not null.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FavoritesRestApiService {

    @GET("off/events")
    fun getLineEvents(@Query("id_ev") eventIds: String,
                      @Query("rev") rev: Int = 7)
            : Observable<BaseResponse<SportsResponse>>

    @GET("on_air/bets")
    fun getLiveEvents(@Query("ids") eventIds: String,
                      @Query("md") md: Long? = null,
                      @Query("rev") rev: Int = 7,
                      @Query("strip") strip: String = "extList")
            : Observable<BaseResponse<SportsResponse>>

}
