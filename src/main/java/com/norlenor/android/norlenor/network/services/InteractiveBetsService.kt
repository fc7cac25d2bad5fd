/*
 * Declares calls over the user's pays: a paged open list, a paged done list, a repeal by id, and a
 * submit call on an acc path. Both paged calls default to 50 per page. They differ in path and in
 * rev, which is 1 for the open list and 2 for the history.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.InteractiveBetError
import com.norlenor.android.norlenor.network.response.InteractiveBetInTsupis
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InteractiveBetsService {

    @GET("user/pays")
    fun getInteractiveBets(@Query("page") page: Int,
                           @Query("per_page") perPage: Int = 50,
                           @Query("rev") rev: Int = 1
    ): Observable<BaseResponse<InteractiveBetsResponse>>

    @GET("user/pays/done")
    fun getHistory(@Query("page") page: Int,
                   @Query("per_page") perPage: Int = 50,
                   @Query("rev") rev: Int = 2
    ): Observable<BaseResponse<InteractiveBetsResponse>>

    @GET("user/pays/repeal")
    fun interactiveBetCancel(@Query("id") id: Int,
                             @Query("rev") rev: Int = 1
    ): Observable<BaseResponse<InteractiveBetError>>

    /**
     * Unlike the other calls here, this one takes no rev parameter.
     */
    @GET("acc/pays/submit_cupis")
    fun inPaymentsProvider(
            @Query("id") id: Int
    ): Observable<BaseResponse<InteractiveBetInTsupis>>

}
