/*
 * Requests live events across sports from on_air/bets with no ids_sp or ids_ch filter, and
 * templates from off/tmpl. A null md is left out of the query, so callers that omit it send no md.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface NewLiveBetRestApiService {

    // Список событий лайв спортов
    @GET("on_air/bets")
    fun getEvents(@Query("md") md: Long? = null,
                  @Query("rev") rev: Int = 8,
                  @Query("strip") strip: String = "extList"): Observable<BaseResponse<SportsResponse>>

    @GET("off/tmpl")
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>
}
