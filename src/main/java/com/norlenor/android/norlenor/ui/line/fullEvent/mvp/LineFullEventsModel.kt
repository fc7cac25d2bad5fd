/*
 * Fetches one line event from LineRestApiService and maps the response for the UI through RxJava
 * chains that do network work on the io scheduler and deliver results on the Android main thread.
 * getShortEvent returns the raw first event of the response. getEvent first loads templates into
 * TemplatesController when that store is empty, then hands off to getPureEvents, which copies the
 * first sport, championship and event into a LineResultsEventsDataObject. Each chain passes the
 * response data to checkGlobalError before mapping it.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.services.LineRestApiService
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.managers.LineEventDbManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LineFullEventsModel @Inject constructor() : ILineFullEventsModel {

    /**
     * Created once per model instance and shared by the template request and both event requests.
     */
    val service = createService(LineRestApiService::class.java)
    private val dbManager = LineEventDbManager()

    override fun getShortEvent(id: Long): Observable<EventResponse> {
        return checkNetworkIsConnected(service.getEvent(id))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                // Only the first sport, championship and event are taken. An empty map makes
                // first() throw NoSuchElementException, and a null at any level makes !! throw.
                // Either exception reaches the subscriber as an error, not as an empty result.
                serverResponse.data?.sports?.values?.first()?.chmps?.values?.first()?.evts?.values?.first()!!
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEvent(id: Long): Observable<LineResultsEventsDataObject> {
        // Templates are requested only while none are cached, so after a successful save later
        // calls go straight to getPureEvents.
        if (TemplatesController.templates.isEmpty()) {
            return checkNetworkIsConnected(service.getTemplates())
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                    serverResponse
                }
                .flatMap {
                    // Templates are stored before the event Observable is built and subscribed, so
                    // the event mapping runs after TemplatesController has been filled.
                    TemplatesController.saveTemplates(it.data)
                    getPureEvents(id)
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            return getPureEvents(id)
        }
    }

    private fun getPureEvents(id: Long): Observable<LineResultsEventsDataObject> {
        return checkNetworkIsConnected(service.getEvent(id))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
            .map { serverResponse ->
                val currentEvent = LineResultsEventsDataObject()
                // Unlike getShortEvent, this path uses firstOrNull. A missing sport, championship
                // or event leaves currentEvent mostly unset instead of failing the stream.
                val sport = serverResponse.data?.sports?.values?.firstOrNull()
                val champ = sport?.chmps?.values?.firstOrNull()
                champ?.evts?.values?.firstOrNull()?.let { event ->
                    currentEvent.idEvent = event.idEvent
                    currentEvent.scoreEvent = event.scoreEvent
                    currentEvent.scoreAdditional = event.scoreAdditional
                    currentEvent.eventStatus = event.status
                    currentEvent.statLink = event.statLink
                    currentEvent.dateEvent = event.dateEvent
                    currentEvent.dateInString = event.eventDateString
                    currentEvent.homeTeamName = event.homeTeamName
                    currentEvent.awayTeamName = event.awayTeamName
                    // These lists are set to null. Bet data for this object goes into fullBets,
                    // which is built from the whole response data rather than from the single
                    // event.
                    currentEvent.countExt = null
                    currentEvent.extList = null
                    currentEvent.mainList = null
                    currentEvent.scoreInter = event.scoreInter
                    currentEvent.timeName = event.timeName
                    currentEvent.scoreDop = event.scoreDop
                    currentEvent.minutes = event.minutes
                    currentEvent.timeMinutesMd = event.timeMinutesMd
                    currentEvent.fullBets = IBetMapHelper.getFullBetMapList(serverResponse.data)
                    currentEvent.idChamp = champ?.id_ch
                    currentEvent.idSport = sport?.idSport
                    currentEvent.champ = champ
                    currentEvent.tv_ev = event.tvChannelEvent
                    currentEvent.comment = event.commentString
                    currentEvent.statusNumber = event.statusNumber
                    currentEvent.gameType = event.gameType
                    currentEvent.odinars_only = event.odinars_only
                    currentEvent.type_ch = champ?.type_ch
                    currentEvent.iso_f = event.iso_f
                    currentEvent.iso_s = event.iso_s
                    currentEvent.cur_score = event.cur_score
                    currentEvent.cur_stage = event.cur_stage
                    currentEvent.isEmbed = event.isEmbed
                    currentEvent.embedCode = event.embedCode
                } ?: run {
                    // Because ok is compared with false, a null ok leaves errorMessageFlag unset.
                    // Only an explicit false with no event found sets the flag.
                    if (serverResponse.ok == false) {
                        currentEvent.errorMessageFlag = 1
                    }
                }
                // A top-level status of 15 overrides the status copied from the event, so an event
                // status of 3 becomes 15. Any other top-level status leaves eventStatus as copied.
                serverResponse.data?.status?.let {
                    if (it == 15) {
                        currentEvent.eventStatus = 15
                    }
                }
                // An object is emitted in every case that does not throw, including when no event
                // was found.
                currentEvent
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
