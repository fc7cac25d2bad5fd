/*
 * Loads one live event over REST and keeps it current by polling and, when the graphic feature
 * flag is on, through a socket. getEvent first makes sure templates are cached. getPureEvent then
 * resets the counters, fetches the event and stores it in currentEvent. When that load ends it
 * opens the socket, arms a watchdog that reloads everything unless a keep-alive cancels it, and
 * starts a poll loop that asks for changes since mdGet and merges them into currentEvent. All
 * timers share updateHandler, and onDestroy cancels them, disposes the polls and disconnects the
 * socket. The video calls share the companion-held videoData.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.os.Handler
import android.os.Looper
import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.equal
import com.norlenor.android.norlenor.dataClasses.getLineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.dataClasses.mergeMd
import com.norlenor.android.norlenor.dataClasses.mergeWithoutDops
import com.norlenor.android.norlenor.dataClasses.updateLiveStat
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

private const val LIVE_FULL_BET_MODEL_TAG = "TORTAVAN_L_FULL_B_MODEL"

class LiveBetFullEventsModel @Inject constructor()
    : ILiveBetFullEventsModel {

    /**
     * Both managers come from separately built component instances, not from injection into this
     * class.
     */
    val restApiManager: ILiveBetFullEventRestApiManager =
        DaggerILiveBetFullEventsComponent.builder().build().getRestApiManager()
    val socketManager: ILiveBetFullEventSocketManager =
        DaggerILiveBetFullEventsComponent.builder().build().getLiveBetSocketManager()
    /**
     * Holds the ntime of the latest REST response and is sent as md in the next poll. It is reset
     * to 0 by getPureEvent and onDestroy, and a response without ntime leaves it unchanged.
     */
    var mdGet: Long = 0L
    private var mdSocket: Long = 0L
    /**
     * Holds the last accepted socket sequence number. 0 means none has been seen yet, so the first
     * value after a reset is always accepted.
     */
    private var counter: Long = 0L
    /**
     * The no-argument Handler binds to the looper of the thread that builds the model. onDestroy
     * sets it to null, and the next getPureEvent recreates it on the main looper.
     */
    private var updateHandler: Handler? = Handler()
    /**
     * Holds the pending poll task, posted with GET_DATA_CHECK_TIME. Each poll's doAfterTerminate
     * replaces it and posts it again, which keeps the loop running.
     */
    private var runnable3Sec: Runnable? = null
    private var runnable2Min: Runnable? = null
    /**
     * Holds the pending full reload, posted with KEEP_ALIVE_CHECK_TIME. Every load and every
     * socket keep-alive removes it and posts a fresh one, so it fires only after a full interval
     * with neither.
     */
    private var runnableCheck10Sec: Runnable? = null
    /**
     * The merged event state. Polls merge into it, provideCurrentItem and updateEvent() expose it,
     * and it stays null until the first successful load.
     */
    var currentEvent: LineResultsEventsDataObject? = null

    private val subscriptions = CompositeDisposable()

    companion object {
        // It lives in the companion, so every model instance shares it. getVideoUrl fills it, and
        // getVideoStatus reads its eventId, k and t.
        private var videoData: LiveVideoData? = null
    }

    /**
     * getPureEvent is called through checkTemplate, so when no templates are cached it runs only
     * after the template request succeeds.
     */
    override fun getEvent(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        lsUpdatedCallback: (LiveStreamResponse) -> Unit,
        subscribeEvents: (Observable<LineResultsEventsDataObject>) -> Unit
    ): Observable<LineResultsEventsDataObject> {
        return checkTemplate {
            getPureEvent(
                eventId,
                eventUpdateCallback,
                itemsUpdateCallback,
                lsUpdatedCallback,
                subscribeEvents
            )
        }
    }

    override fun getVideoUrl(eventId: Long, domainsToExclude: ArrayList<String>)=
        restApiManager.getVideoUrl(eventId, domainsToExclude)
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                // Missing data becomes an empty LiveVideoData. The requested eventId is stored on
                // it so that getVideoStatus can use it later.
                videoData = it.data?:LiveVideoData()
                videoData?.eventId = eventId
                // the third part of the url (the host) loses its underscores
                val url = videoData?.url?.split('/')?.foldIndexed("") { ind, acc, next ->
                    acc + (if (acc.isNotEmpty()) {
                        "/"
                    } else {
                        ""
                    }) + if (ind == 2) {
                        next.replace("_", "")
                    } else {
                        next
                    }
                }
                // A null url stays null, because every step of the chain is null-safe.
                videoData?.url = url
                videoData?:LiveVideoData()
            }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The raw Retrofit Response is returned without unwrapping, so the subscriber gets the status
     * and body as received.
     */
    override fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>> {
        return restApiManager.getCheckDomainForAvailability(urlToOpen)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The parameters come from the shared videoData, so before any getVideoUrl success they are
     * all null.
     */
    override fun getVideoStatus()=
        restApiManager.getVideoStatus(videoData?.eventId, null, videoData?.k, videoData?.t)
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                it.data?:LiveVideoData()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits the cached event once and completes, or emits a placeholder with status 15 when
     * nothing is loaded yet. No request is made.
     */
    override fun updateEvent(): Observable<LineResultsEventsDataObject> {
        return Observable.create<LineResultsEventsDataObject> {
            it.onNext(currentEvent?:LineResultsEventsDataObject(status = 15))
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes the first sport, then its first championship, then its first event, in the maps'
     * iteration order, and copies the sport's idSport onto that event.
     */
    override fun getShortEvent(eventId: Long): Observable<EventResponse> {
        return checkNetworkIsConnected(restApiManager.getShortEvent(eventId))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {

                val sportsResponse = it.data
                val sports = sportsResponse?.sports
                // An empty map makes first() throw, and a null at any level makes event!! throw.
                // RxJava passes either exception to the subscriber's onError.
                val sport = sports?.values?.first()
                val chmps = sport?.chmps
                val chmp = chmps?.values?.first()
                val evts = chmp?.evts
                val event = evts?.values?.first()
                event?.sportId = sport?.idSport
                event!!

        }
            .observeOn(AndroidSchedulers.mainThread())
    }

    internal fun getPureEvent(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        lsUpdatedCallback: (LiveStreamResponse) -> Unit,
        subscribeEvents: (Observable<LineResultsEventsDataObject>) -> Unit
    ): Observable<LineResultsEventsDataObject> {
        // A fresh load starts from md 0 and an unset counter, so the next socket counter is
        // accepted whatever its value.
        mdGet = 0L
        mdSocket = 0L
        counter = 0L
        // Removes every pending poll and watchdog task before a new load, so a reload never leaves
        // two poll loops or two watchdogs running.
        updateHandler?.removeCallbacksAndMessages(null)
        // Only true after onDestroy. The new handler runs on the main looper no matter which
        // thread calls this.
        if (updateHandler == null) {
            updateHandler = Handler(Looper.getMainLooper())
        }
        // Disposes any poll still in flight from the previous load.
        subscriptions.clear()
        return checkNetworkIsConnected(restApiManager.getEvent(eventId))
            .subscribeOn(Schedulers.io())
            .map {
                val sportsResponse = it.data
                sportsResponse?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                val sportsResponse = it.data

                mdGet = sportsResponse?.ntime ?: mdGet

                currentEvent = sportsResponse?.getLineResultsEventsDataObject(true)

                // A response that parses to no event still emits, as a placeholder with status 15,
                // and currentEvent becomes null.
                currentEvent?:LineResultsEventsDataObject(status = 15)
            }
            .doAfterTerminate {
                // doAfterTerminate sits before observeOn, so this block runs on the io thread
                // after the load either completes or fails. The socket, watchdog and poll loop
                // therefore start even when the first load errors.
                if (FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled) {
                    // Timer-driven reloads disconnect the socket before calling getPureEvent, so
                    // this check passes again and the socket gets fresh callbacks.
                    if (!socketManager.socketIsOpen()) {
                        socketManager.subscribeToSocket(eventId = eventId,
                            eventUpdateCallback = {it1 ->
                                run {
                                    // Only live stream data is forwarded from socket events. Event
                                    // and bet changes from the socket are not applied to
                                    // currentEvent here.
                                    if (it1.ls != null) {
                                        lsUpdatedCallback.invoke(it1.ls)
                                    }
                                }
                            },
                            itemsUpdateCallback = {it1 ->
                                run {
                                    if (it1?.ls != null) {
                                        lsUpdatedCallback.invoke(it1.ls)
                                    }
                                }
                            },
                            keepAliveCallback = {
                                runnableCheck10Sec?.let { runnable ->
                                    updateHandler?.removeCallbacks(
                                        runnable
                                    )
                                }
                                runnableCheck10Sec = Runnable {
                                    // Each keep-alive removes the pending reload and posts a new
                                    // one. This reload runs only if no keep-alive arrives within
                                    // KEEP_ALIVE_CHECK_TIME, and it hands the new load to
                                    // subscribeEvents so the caller subscribes to it.
                                    socketManager.socketDisconnect()
                                    subscribeEvents.invoke(
                                        getPureEvent(
                                            eventId,
                                            eventUpdateCallback,
                                            itemsUpdateCallback,
                                            lsUpdatedCallback,
                                            subscribeEvents
                                        )
                                    )
                                }
                                runnableCheck10Sec?.let { runnable ->
                                    updateHandler?.postDelayed(
                                        runnable,
                                        Const.KEEP_ALIVE_CHECK_TIME
                                    )
                                }
                            },
                            updateMdCallback = {it1 ->
                                mdSocket = it1?:mdSocket
                            },
                            updateCounterCallback = {counterNew ->
                                counterNew?.let { nonNullCounter ->
                                    counterNew.let {
                                        // a skipped counter value means lost messages, so the event is reloaded
                                        if(counter == 0L || counterNew - counter == 1L) {
                                            counter = it
                                        }else{
                                            // For example, with counter at 41 the value 42 is
                                            // stored. A value of 44, or a repeated 41, lands here
                                            // instead: the socket is dropped and the event
                                            // reloaded, which resets counter to 0.
                                            socketManager.socketDisconnect()
                                            subscribeEvents.invoke(
                                                getPureEvent(
                                                    eventId,
                                                    eventUpdateCallback,
                                                    itemsUpdateCallback,
                                                    lsUpdatedCallback,
                                                    subscribeEvents
                                                )
                                            )
                                        }
                                    }
                                }
                            },
                            socketFailedCallback = {})
                        // The callbacks are registered before the connection is opened.
                        socketManager.socketConnect(eventId)
                    }
                }
                // This block runs outside the flag check. With the flag off nothing ever cancels
                // the watchdog, so the whole event is reloaded every KEEP_ALIVE_CHECK_TIME.
                runnableCheck10Sec?.let { runnable ->
                    updateHandler?.removeCallbacks(runnable)
                }

                runnableCheck10Sec = Runnable {
                    socketManager.socketDisconnect()
                    subscribeEvents.invoke(getPureEvent(eventId, eventUpdateCallback, itemsUpdateCallback, lsUpdatedCallback, subscribeEvents))
                }
                runnableCheck10Sec?.let { runnable ->
                    updateHandler?.postDelayed(runnable, Const.KEEP_ALIVE_CHECK_TIME)
                }

                // Replaces any earlier poll task. The first poll runs GET_DATA_CHECK_TIME after
                // the load and reads mdGet when it runs, not when it is posted.
                runnable3Sec?.let { runnable ->
                    updateHandler?.removeCallbacks(runnable)
                }
                runnable3Sec = Runnable {
                    runnable3Sec?.let { runnable ->
                        updateHandler?.removeCallbacks(runnable)
                    }
                    getPureEventByMd(
                        eventId,
                        eventUpdateCallback,
                        itemsUpdateCallback,
                        mdGet
                    )
                }
                runnable3Sec?.let { runnable ->
                    updateHandler?.postDelayed(runnable, Const.GET_DATA_CHECK_TIME)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Requests changes since md and parses them like a full load. When no event object comes back
     * but live_stat does, its first value is applied to currentEvent through updateLiveStat. The
     * subscription goes into subscriptions, so clear() in getPureEvent or onDestroy cancels a poll
     * in flight.
     */
    private fun getPureEventByMd(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        md: Long
    ) {
        subscriptions.add(
            checkNetworkIsConnected(restApiManager.getEvent(eventId, md))
                .subscribeOn(Schedulers.io())
                .map {
                    val sportsResponse = it.data
                    sportsResponse?.error
                    checkGlobalError(it.data)
                    it
                }
                .map {
                    val sportsResponse = it.data

                    // Keeps the previous mdGet when the response has no ntime.
                    this.mdGet = sportsResponse?.ntime ?: this.mdGet

                    var lineResultsEventsDataObject = sportsResponse?.getLineResultsEventsDataObject(true)

                    val someM = sportsResponse?.live_stat

                    // For example, a poll that carries only live stats produces no event object,
                    // so the cached event updated with the first live_stat entry is used instead.
                    if (lineResultsEventsDataObject == null && someM != null) {
                        lineResultsEventsDataObject = currentEvent?.updateLiveStat(someM.values.firstOrNull())
                    }

                    // When this is still null, RxJava 2's map signals an error. The error consumer
                    // prints it, and the loop continues because doAfterTerminate reschedules
                    // either way.
                    lineResultsEventsDataObject

                }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate{
                    // This block sits after observeOn, so it runs on the main thread. It reposts
                    // the poll with the mdGet that was just updated, so each poll asks from the
                    // latest ntime.
                    runnable3Sec?.let { runnable ->
                        updateHandler?.removeCallbacks(runnable)
                    }
                    runnable3Sec = Runnable {
                        runnable3Sec?.let { runnable ->
                            updateHandler?.removeCallbacks(runnable)
                        }
                        getPureEventByMd(
                            eventId,
                            eventUpdateCallback,
                            itemsUpdateCallback,
                            this.mdGet
                        )
                    }
                    runnable3Sec?.let { runnable ->
                        updateHandler?.postDelayed(runnable, Const.GET_DATA_CHECK_TIME)
                    }
                }
                .subscribe({
                    // The event header is merged and reported first. When the poll carries bets,
                    // currentEvent.fullBets is replaced by the polled list after updateDataMd, and
                    // the callback receives that same list as both arguments.
                    if (it != null) {
                        updateEvent(it, eventUpdateCallback)
                        if (it.fullBets?.isNotEmpty() == true) {
                            currentEvent?.fullBets = updateDataMd(it.fullBets!!)
                            itemsUpdateCallback.invoke(it.fullBets!!, currentEvent?.fullBets?: arrayListOf())
                        }
                    }
                },
                    {
                        // Errors are only printed. The next poll is still scheduled by
                        // doAfterTerminate.
                        it.printStackTrace()
                    })
        )
    }

    /**
     * Merges in place into the cached event with mergeWithoutDops and always calls the callback.
     * If nothing is cached, the polled event is dropped and the status 15 placeholder is reported.
     */
    private fun updateEvent(event: LineResultsEventsDataObject, eventUpdateCallback: (LineResultsEventsDataObject) -> Unit) {
        currentEvent?.let {
            it.mergeWithoutDops(event)
        }
        eventUpdateCallback.invoke(currentEvent?:LineResultsEventsDataObject(status = 15))
    }



    /**
     * Carries values from the cached groups into the incoming ones. Each incoming group is matched
     * to a cached group with equal, and each of its bets to a cached bet with equal, and mergeMd
     * is called on the incoming bet. Unmatched groups and bets stay as received. The incoming list
     * is returned and the cached list is not changed. When there is no cached list or it is empty,
     * the incoming list is returned as it is.
     */
    private fun updateDataMd(otherList: ArrayList<FullBetDataClass>) : ArrayList<FullBetDataClass>{
        val thisList = currentEvent?.fullBets
        if(thisList.isNullOrEmpty()){
            return otherList
        }

        otherList.forEach { fbdc ->
            val mapLine = thisList.firstOrNull {
                it.equal(fbdc)
            }

            val newThisMapList = ArrayList<ResultBetMapInExt>().also {
                it.addAll(mapLine?.bets?: listOf())
            }

            fbdc.bets?.forEach { mapLineIn ->
                val resFBDC = newThisMapList.firstOrNull {
                    it.equal(mapLineIn)
                }
                resFBDC?.let {
                    mapLineIn.mergeMd(it)
                }
            }
        }
        return otherList
    }



    /**
     * With an empty template cache, templates are fetched and saved, and pureFun runs inside
     * flatMap only after that succeeds, so its resets wait until then. With templates already
     * cached, pureFun runs at once, during the getEvent call.
     */
    private fun checkTemplate(pureFun: () -> Observable<LineResultsEventsDataObject>): Observable<LineResultsEventsDataObject> {
        return if (TemplatesController.templates.isEmpty()) {
                checkNetworkIsConnected(restApiManager.getTemplates())
                .subscribeOn(Schedulers.io())
                .map {
                    val sportsResponse = it.data
                    sportsResponse?.error
                    checkGlobalError(it.data)
                    it
                }
                .flatMap {
                    TemplatesController.saveTemplates(it.data)
                    pureFun.invoke()
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
        else {
            pureFun.invoke()
        }
    }



    /**
     * Unlike the event calls, this request is not wrapped in checkNetworkIsConnected. The response
     * passes through unchanged after checkGlobalError.
     */
    override fun getEventResult(eventId: Long) = restApiManager.getEventResult(eventId)
        .subscribeOn(Schedulers.io())
        .map {
            val resultSportsResponse = it.data
            resultSportsResponse?.error
            checkGlobalError(it.data)
            it
        }
        .observeOn(AndroidSchedulers.mainThread())

    override fun provideCurrentItem() = currentEvent

    /**
     * Removes all handler tasks and sets the handler to null, so later postDelayed calls through
     * updateHandler?. do nothing until getPureEvent creates a new handler. It also disposes the
     * polls and disconnects the socket.
     */
    override fun onDestroy() {
        mdGet = 0L
        mdSocket = 0L
        counter = 0L
        updateHandler?.removeCallbacksAndMessages(null)
        updateHandler = null
        runnable3Sec = null
        runnable2Min = null
        runnableCheck10Sec = null
        subscriptions.clear()
        socketManager.socketDisconnect()
    }
}
