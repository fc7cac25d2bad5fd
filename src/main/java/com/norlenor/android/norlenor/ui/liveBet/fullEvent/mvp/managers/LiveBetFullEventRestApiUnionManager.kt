/*
 * Forwards each full-event request of ILiveBetFullEventRestApiManager to one of four injected
 * Retrofit services. Full and short event loads go to the union events service. Templates, results
 * and source-type-14 video go to the unqualified service. The video URL and open-video calls go to
 * the user service, and the domain availability check goes to the empty service. No method changes
 * its arguments or its result, and the class keeps no state besides these services, so its calls
 * need no order.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.dataClasses.live.VideoResponseForSourceType14
import com.norlenor.android.norlenor.di.app.LiveBetEmptyService
import com.norlenor.android.norlenor.di.app.LiveBetEventService
import com.norlenor.android.norlenor.di.app.LiveBetUserService
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiServiceUnionEvents
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The three parameters of the same service type differ only by their qualifier annotations.
 * Dropping or swapping one changes which bound instance serves the calls below.
 */
class LiveBetFullEventRestApiUnionManager @Inject constructor(
        private val service: LiveBetRestApiService,
        @LiveBetUserService private val userService: LiveBetRestApiService,
        @LiveBetEmptyService private val emptyService: LiveBetRestApiService,
        @LiveBetEventService private val eventService: LiveBetRestApiServiceUnionEvents
) : ILiveBetFullEventRestApiManager {

    /**
     * md is forwarded as given, including null.
     */
    override fun getEvent(eventId: Long, md: Long?): Observable<BaseResponse<SportsResponse>> =
            eventService.getUnionEvent(eventId = eventId, md = md)

    override fun getShortEvent(eventId: Long): Observable<BaseResponse<SportsResponse>> =
            eventService.getShortUnionEvent(eventId = eventId)

    override fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>> =
            service.getTemplates()

    /**
     * The exclusion list is passed through unchanged, and an empty list is sent as is.
     */
    override fun getVideoUrl(eventId: Long, domainsToExclude: ArrayList<String>): Observable<BaseResponse<LiveVideoData>> =
            userService.getVideoUrl(eventId = eventId, domainsToExclude = domainsToExclude)

    /**
     * Unlike the other calls, this returns the raw Retrofit Response, so the caller reads the HTTP
     * status and body directly instead of a BaseResponse.
     */
    override fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>> =
            emptyService.getCheckDomainForAvailability(urlToOpen)

    /**
     * All four arguments may be null and are forwarded unchanged to the service's getOpenVideo.
     */
    override fun getVideoStatus(eventId: Long?, playerType: String?, k: String?, t: String?): Observable<BaseResponse<LiveVideoData>> =
            userService.getOpenVideo(eventId = eventId, playerType = playerType, k = k, t = t)

    override fun getEventResult(eventId: Long): Observable<BaseResponse<ResultSportsResponse>> =
            service.getEventResult(eventId = eventId)

    /**
     * The result is the bare VideoResponseForSourceType14, not wrapped in BaseResponse, and it is
     * fetched from the given url.
     */
    override fun getVideoFormUrlSourceType14(url: String): Observable<VideoResponseForSourceType14> =
            service.getVideoFormUrlSourceType14(url = url)
}
