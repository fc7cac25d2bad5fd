/*
 * Declares Retrofit endpoints for live events, video streams, templates and event results, each
 * returning an RxJava Observable that Retrofit fills from the parsed response. Most calls wrap
 * their payload in BaseResponse. The two @Url calls take a full address and return either the raw
 * Response or a bare source-14 video object. Several calls share the on_air/bets path and differ
 * only in the query values they send.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.dataClasses.live.VideoResponseForSourceType14
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ListSportsResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Nullable parameters such as md are dropped from the query when null, so omitting md sends no md
 * at all. getShortEvent differs from getEvent by sending ext=0 and no md. The fd[] list in
 * getVideoUrl is repeated once per element, so an empty list adds nothing.
 */
interface LiveBetRestApiService {

    @GET
    fun getCheckDomainForAvailability(@Url urlToOpen: String): Observable<Response<ResponseBody>>

    // Спорт лайв
    @GET("on_air/sports")
    fun getSports(@Query("rev") rev: Int = 6, @Query("ext") ext: Int = 1): Observable<BaseResponse<ListSportsResponse>>

    // Событие лайв
    @GET("on_air/bets")
    fun getEvent(@Query("ids") eventId: Long,
                 @Query("md") md: Long? = null,
                 @Query("rev") rev: Int = 8,
                 @Query("stat") stat: Int = 1): Observable<BaseResponse<SportsResponse>>

    // Стрим видео
    @GET("account/video/open")
    fun getOpenVideo(@Query("m") eventId: Long?,
                      @Query("p") playerType: String?,
                      @Query("k") k: String?,
                      @Query("t") t: String?,
                      @Query("rev") rev: Int = 1): Observable<BaseResponse<LiveVideoData>>

    // Ссылка на видео
    @GET("video/link")
    fun getVideoUrl(@Query("m") eventId: Long,
                     @Query("t") type: String = "mobile", // Тип - с мобилки
                     @Query("fd[]") domainsToExclude: ArrayList<String> = arrayListOf(),
                     @Query("rev") rev: Int = 2): Observable<BaseResponse<LiveVideoData>>

    // Короткое событие лайв
    @GET("on_air/bets")
    fun getShortEvent(@Query("ids") eventId: Long,
                      @Query("rev") rev: Int = 8,
                      @Query("stat") stat: Int = 1,
                      @Query("ext") ext: Int = 0): Observable<BaseResponse<SportsResponse>>

    // Список событий лайв спортов
    @GET("on_air/bets")
    fun getEvents(@Query("ids_sp") sports: String,
                  @Query("md") md: Long? = null,
                  @Query("rev") rev: Int = 8,
                  @Query("strip") strip: String = "extList",
                  @Query("ids_ch") ids_ch: String = ""): Observable<BaseResponse<SportsResponse>>

    /**
     * Shares the off/tmpl path and response type with the templates calls in MainScreenService and
     * NewLiveBetRestApiService.
     */
    @GET("off/tmpl")
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>

    @GET("on_air/tops")
    fun getLivePopular(@Query("md") md: Long? = null): Observable<BaseResponse<SportsResponse>>

    /**
     * The Int parameter named md is sent as the ver query value, which is 109 unless the caller
     * passes another.
     */
    @GET("result/event")
    fun getEventResult(@Query("id") eventId: Long,
                       @Query("ver") md: Int = 109): Observable<BaseResponse<ResultSportsResponse>>

    // The HLS address of a type 14 video source, asked of the source URL itself.
    @GET
    fun getVideoFormUrlSourceType14(@Url url: String): Observable<VideoResponseForSourceType14>


}
