/*
 * Declares the data source for one live event, with every call returning an RxJava Observable.
 * getEvent loads the event and also takes callbacks for later pushed changes to the event, its
 * bets and its live stream data. Other calls read the final result, the cached current event,
 * video status and link, a short form of the event, and whether a domain is reachable.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface ILiveBetFullEventsModel : IModel {
    fun updateEvent(): Observable<LineResultsEventsDataObject>
    /**
     * The returned Observable emits the first load. The callbacks fire later as updates arrive.
     * updateEvent receives each new load Observable that the implementation starts by itself, and
     * that reload's mapping and rescheduling run only once it is subscribed.
     */
    fun getEvent(
        eventId: Long,
        orderEven: (LineResultsEventsDataObject) -> Unit,
        updateElem: (Any, ArrayList<FullBetDataClass>) -> Unit,
        updateLs: (LiveStreamResponse) -> Unit,
        updateEvent: (Observable<LineResultsEventsDataObject>) -> Unit
    ): Observable<LineResultsEventsDataObject>

    fun getEventResult(eventId: Long): Observable<BaseResponse<ResultSportsResponse>>
    fun provideCurrentItem(): LineResultsEventsDataObject?
    fun getVideoStatus(): Observable<LiveVideoData>
    fun getVideoUrl(eventId: Long, domainsToExclude: ArrayList<String>): Observable<LiveVideoData>
    fun getShortEvent(eventId: Long): Observable<EventResponse>
    fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>>
}
