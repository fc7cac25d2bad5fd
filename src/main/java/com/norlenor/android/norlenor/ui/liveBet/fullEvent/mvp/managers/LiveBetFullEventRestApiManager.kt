/*
 * Implements the REST manager by forwarding each call unchanged to one of four
 * LiveBetRestApiService instances, each built by createService with different arguments. No
 * mapping, scheduling or error handling happens here; callers receive the service Observable as
 * is. Which instance a call uses decides the createService configuration behind its request.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers

import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import com.norlenor.android.norlenor.dataClasses.live.VideoResponseForSourceType14

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

class LiveBetFullEventRestApiManager : ILiveBetFullEventRestApiManager {
    /**
     * This instance is public, unlike the other three, and serves the template, event result and
     * source-type-14 video requests.
     */
    val service = createService(LiveBetRestApiService::class.java)
    /**
     * Built with the extra true argument and used for the video URL and video status calls.
     */
    private val userService = createService(LiveBetRestApiService::class.java, true)
    /**
     * Configured by a long positional argument list and used only for the domain availability
     * check, so changing these arguments affects nothing else.
     */
    private val emptyService = createService(LiveBetRestApiService::class.java, false, false, null, false, true, false, false)
    /**
     * Built with the same single argument as service, but kept separate for the two event calls.
     */
    private val eventService = createService(LiveBetRestApiService::class.java)

    override fun getEvent(eventId: Long, md: Long?): Observable<BaseResponse<SportsResponse>> {
        return eventService.getEvent(eventId = eventId, md = md)
    }

    override fun getShortEvent(eventId: Long): Observable<BaseResponse<SportsResponse>> {
        return eventService.getShortEvent(eventId = eventId)
    }

    override fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>> {
        return service.getTemplates()
    }

    override fun getVideoUrl(eventId: Long, domainsToExclude: ArrayList<String>): Observable<BaseResponse<LiveVideoData>> {
        return userService.getVideoUrl( eventId = eventId, domainsToExclude = domainsToExclude)
    }

    override fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>> {
        return emptyService.getCheckDomainForAvailability(urlToOpen)
    }

    override fun getVideoStatus(eventId: Long?, playerType: String?, k: String?, t: String?): Observable<BaseResponse<LiveVideoData>> {
        return userService.getOpenVideo( eventId = eventId, playerType = playerType, k = k, t = t)
    }

    override fun getEventResult(eventId: Long): Observable<BaseResponse<ResultSportsResponse>> {
        return service.getEventResult( eventId = eventId )
    }

    override fun getVideoFormUrlSourceType14(url: String): Observable<VideoResponseForSourceType14> {
        return service.getVideoFormUrlSourceType14(url)
    }
}
