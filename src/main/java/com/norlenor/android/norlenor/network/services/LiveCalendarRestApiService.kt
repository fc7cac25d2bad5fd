/*
 * Fetches upcoming live events from on_air/soon as a BaseResponse of SportsResponse. The date goes
 * as a plain string and add as one comma-joined value, so callers must format both themselves.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface LiveCalendarRestApiService {

    @GET("on_air/soon")
    fun getLiveCalendar(@Query("date") date: String = "2018-07-27",
                        @Query("add") add: String = "dates,group",
                        @Query("fut") fut: Int = 1,
                        @Query("rev") rev: Int = 3): Observable<BaseResponse<SportsResponse>>

}
