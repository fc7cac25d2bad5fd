/*
 * Declares the REST calls the full-event screen needs: event data and results, bet templates, and
 * live video lookup and status, each returned as an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers

import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.dataClasses.live.VideoResponseForSourceType14
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

interface ILiveBetFullEventRestApiManager {
    /**
     * md defaults to null, so callers may omit it.
     */
    fun getEvent(eventId: Long, md: Long? = null): Observable<BaseResponse<SportsResponse>>
    fun getShortEvent(eventId: Long): Observable<BaseResponse<SportsResponse>>
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>
    fun getVideoUrl(eventId: Long, domainsToExclude: ArrayList<String>): Observable<BaseResponse<LiveVideoData>>
    /**
     * Unlike the other calls, this yields the raw Retrofit Response, so callers see the HTTP
     * status and body rather than a BaseResponse wrapper.
     */
    fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>>
    fun getVideoStatus(eventId: Long?, playerType: String?, k: String?, t: String?): Observable<BaseResponse<LiveVideoData>>
    fun getEventResult(eventId: Long): Observable<BaseResponse<ResultSportsResponse>>
    fun getVideoFormUrlSourceType14(url: String): Observable<VideoResponseForSourceType14>
}
