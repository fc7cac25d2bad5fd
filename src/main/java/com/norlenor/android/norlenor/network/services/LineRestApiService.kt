/*
 * Declares the GET calls for line data: templates, sports, events and championships by sport ids,
 * one event by id, and the off and on_air top lists. Most of these return SportsResponse. The rev
 * and ext defaults differ from call to call, so the same off/events path is reached with different
 * query shapes.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ListSportsResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LineRestApiService {

    @GET("off/tmpl")
    fun getTemplates()
            : Observable<BaseResponse<MainTemplatesResponse>>

    @GET("off/sports")
    fun getSports(@Query("rev") rev: Int = 3)
            : Observable<BaseResponse<ListSportsResponse>>

    @GET("off/events")
    fun getEvents(@Query("ids") sports: String,
                  @Query("rev") rev: Int = 6,
                  @Query("ext") ext: Int = 0)
            : Observable<BaseResponse<SportsResponse>>

    @GET("off/champs")
    fun getChampionships(@Query("ids_sp") sports: String,
                         @Query("rev") rev: Int = 4)
            : Observable<BaseResponse<SportsResponse>>


    /**
     * This call uses the same path, id_ev key and rev value as getShortEvent. The two differ only
     * in the ext value sent, which is 1 here and 0 there.
     */
    @GET("off/events")
    fun getEvent(@Query("id_ev") eventId: Long,
                 @Query("rev") rev: Int = 5,
                 @Query("ext") ext: Int = 1)
            : Observable<BaseResponse<SportsResponse>>

    @GET("off/events")
    fun getShortEvent(@Query("id_ev") eventId: Long,
                      @Query("rev") rev: Int = 5,
                      @Query("ext") ext: Int = 0)
            : Observable<BaseResponse<SportsResponse>>

    @GET("off/tops")
    fun getPopularLineEvent()
            : Observable<BaseResponse<SportsResponse>>

    @GET("on_air/tops")
    fun getPopularLiveEvents()
            :  Observable<BaseResponse<SportsResponse>>

}
