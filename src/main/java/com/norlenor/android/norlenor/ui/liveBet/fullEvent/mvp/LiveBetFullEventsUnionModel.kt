/*
 * Loads one live event over REST, keeps it fresh with a socket and a timed delta poll, and serves
 * video stream data for it. getEvent first makes sure templates are cached. Then getPureEvent
 * fetches the full event and stores it as currentEvent. Once that request ends, it opens the
 * socket and posts two runnables on updateHandler: a keep-alive watchdog that restarts everything
 * through getPureEvent, and a poll that calls getPureEventByMd with the latest mdGet and
 * reschedules itself after each request. getVideoUrl stores its result in the shared companion
 * videoData, which getVideoStatus reads, so getVideoUrl must run first.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.os.Handler
import android.os.Looper
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.live.LiveVideoData
import com.norlenor.android.norlenor.dataClasses.live.VideoResponseForSourceType14
import com.norlenor.android.norlenor.dataClasses.mergeWithoutDops
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.UpdateType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater.FullBetsKFDataUpdater
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseToLineResultsEventsDataObjectMapper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every Rx method here subscribes upstream on the io scheduler and delivers on the Android main
 * thread. subscriptions only ever receives the delta-poll subscriptions and is cleared at each
 * full reload and in onDestroy.
 */
class LiveBetFullEventsUnionModel @Inject constructor(
    val restApiManager: ILiveBetFullEventRestApiManager,
    val socketManager: ILiveBetFullEventSocketManager,
    private val subscriptions: CompositeDisposable,
    private val sportsMapper: ISportResponseToLineResultsEventsDataObjectMapper,
    private val sportsMdMapper: ISportResponseMdMapper,
    private val depsDataMerger: ILiveDepsDataMerger,
    private val dataUpdater: FullBetsKFDataUpdater
) : ILiveBetFullEventsModel {

    /**
     * Last known full event: each full load replaces it, each delta poll merges into it, and it is
     * the base sportsMdMapper builds the next delta against.
     */
    private var currentEvent: LineResultsEventsDataObject? = null
    /**
     * Id that the socket and polls follow: dep_id_ev when the loaded event has isDepEvent == 1,
     * otherwise its own idEvent. It is null until the first load, so every use falls back to the
     * requested id.
     */
    internal var mainEventId: Long? = null
    /**
     * Sent as md with each delta poll and replaced by the response's ntime when present; reset to
     * 0 before every full reload.
     */
    var mdGet: Long = 0 //Время полученной версии данных
    /**
     * Set from the socket's md callback, keeping the old value when the callback passes null;
     * reset together with mdGet.
     */
    internal var mdSocket: Long = 0 //Время полученной версии данных
    /**
     * Last accepted socket sequence number; 0 means none has been seen yet, so the next number is
     * accepted as is.
     */
    internal var counter: Long = 0
    /**
     * Pending delta-poll task on updateHandler, kept so it can be removed before a new one is
     * posted; this leaves at most one queued.
     */
    private var runnable4Sec: Runnable? = null
    /**
     * Pending watchdog task: when it fires it disconnects the socket and starts a full reload
     * through subscribeEvents. Each keep-alive removes and reposts it, so it fires only after
     * KEEP_ALIVE_CHECK_TIME passes without one.
     */
    internal var runnableCheck30Sec: Runnable? = null
    /**
     * Bound to the looper of the thread that builds the model; onDestroy nulls it and getPureEvent
     * then recreates it on the main looper.
     */
    internal var updateHandler: Handler? = Handler()

    //-----------------------------КАСТОМНЫЙ КОД ДЛЯ ПЛЕЕРА-----------------------------
    private val specialVideoSourceType = "14"
    /**
     * A type 14 URL that contains either of these markers is used as is; any other type 14 URL is
     * resolved through a second request.
     */
    private val specialUrlMaskType = "m3u8"
    private val specialUrlMaskSourceType = "cdnvideonetwork"

    /**
     * Shared by all instances: getVideoUrl writes it and getVideoStatus reads its eventId, k and
     * t.
     */
    companion object {
        internal var videoData: LiveVideoData? = null
    }

    /**
     * Waits for templates when none are cached, then does a full load. The returned Observable
     * must be subscribed for the load, socket and timers to start, since they all hang off
     * getPureEvent's chain.
     */
    override fun getEvent(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        lsUpdatedCallback: (LiveStreamResponse) -> Unit,
        subscribeEvents: (Observable<LineResultsEventsDataObject>) -> Unit
    ): Observable<LineResultsEventsDataObject> = checkTemplate {
        getPureEvent(
            eventId = eventId,
            eventUpdateCallback = eventUpdateCallback,
            itemsUpdateCallback = itemsUpdateCallback,
            lsUpdatedCallback = lsUpdatedCallback,
            subscribeEvents = subscribeEvents
        )
    }

    override fun getVideoUrl(
        eventId: Long,
        domainsToExclude: ArrayList<String>
    ): Observable<LiveVideoData> {
        // The response is stored in the shared videoData before the type 14 step, so
        // getVideoStatus sees it even if that later lookup fails.
        return restApiManager.getVideoUrl(eventId, domainsToExclude)
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<LiveVideoData> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map { response: BaseResponse<LiveVideoData> ->
                videoData = response.data ?: LiveVideoData()
                videoData?.eventId = eventId
                videoData?.url = videoData?.url
                    ?.split('/')?.foldIndexed("") { i, str, s ->
                        str + (if (str.isNotEmpty()) {
                            "/"
                        } else {
                            ""
                        }) + (if (i == 2) {
                            s.replace("_", "")
                        } else {
                            s
                        })
                    }

                // Non-null here because videoData was assigned just above.
                videoData!!
            }
            .flatMap { liveVideoData ->
                val url = liveVideoData.url
                // Only type 14 sources without either marker need the lookup. Its hlsUrl replaces
                // url on the same object, which is also the shared videoData.
                if (liveVideoData.type == specialVideoSourceType &&
                    !url.isNullOrEmpty() &&
                    !url.contains(specialUrlMaskType) &&
                    !url.contains(specialUrlMaskSourceType)) {
                    return@flatMap restApiManager.getVideoFormUrlSourceType14(url).map { anotherVideo: VideoResponseForSourceType14 ->
                        liveVideoData.url = anotherVideo.hlsUrl
                        return@map liveVideoData
                    }
                } else {
                    // Every other source passes through unchanged.
                    return@flatMap Observable.just(liveVideoData)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCheckDomainForAvailability(urlToOpen: String): Observable<Response<ResponseBody>> {
        // Only moves the request onto io and the result onto the main thread.
        return restApiManager.getCheckDomainForAvailability(urlToOpen)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getVideoStatus(): Observable<LiveVideoData> {
        // Reads the shared videoData when called; before any getVideoUrl, all three values are
        // null.
        return restApiManager.getVideoStatus(
            eventId = videoData?.eventId,
            playerType = null,
            k = videoData?.k,
            t = videoData?.t
        )
            .map { serverResponse: BaseResponse<LiveVideoData> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map { response: BaseResponse<LiveVideoData> ->
                response.data ?: LiveVideoData()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    //Отдаёт текущий эвент, а если его нет - пустой объект
    override fun updateEvent(): Observable<LineResultsEventsDataObject> =
        Observable.create { emitter ->
            emitter.onNext(
                currentEvent ?: LineResultsEventsDataObject(status = 15)
            )
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    //Получение короткого эвента
    override fun getShortEvent(eventId: Long): Observable<EventResponse> {
        return checkNetworkIsConnected(restApiManager.getShortEvent(eventId))
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<SportsResponse> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                // Takes the first sport, its first championship and that championship's first
                // event. An empty map makes first() throw, and a null along the path makes the !!
                // throw; both reach the subscriber as errors.
                val sport = serverResponse.data?.sports?.values?.first()
                val item = sport?.chmps?.values?.first()?.evts?.values?.first()
                // The event is returned with its parent sport's id attached.
                item?.sportId = sport?.idSport
                return@map item!!
            }.observeOn(AndroidSchedulers.mainThread())
    }

    internal fun getPureEvent(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        lsUpdatedCallback: (LiveStreamResponse) -> Unit,
        subscribeEvents: (Observable<LineResultsEventsDataObject>) -> Unit
    ): Observable<LineResultsEventsDataObject> {
        // A full reload starts from scratch: the version, the sequence counter, pending timers and
        // in-flight delta polls are all dropped. This way no poll from the previous load can merge
        // into the new event.
        mdGet = 0
        mdSocket = 0
        counter = 0
        updateHandler?.removeCallbacksAndMessages(null)
        // onDestroy leaves the handler null, so a reload after it builds a new one on the main
        // looper.
        if (updateHandler == null) {
            updateHandler = Handler(Looper.getMainLooper())
        }
        subscriptions.clear()
        // doAfterTerminate sits before observeOn, so it runs on the upstream thread, while the
        // runnables it posts run on the handler's looper. It fires after both success and error,
        // so the socket and timers start even when the full load fails.
        return checkNetworkIsConnected(restApiManager.getEvent(eventId))
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<SportsResponse> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                return@map serverResponse
            }
            .map {
                // Keeps the previous md when the response has no ntime.
                mdGet = it.data?.ntime ?: mdGet
                val eventObject = sportsMapper.map(it.data, true)
                // For a dep event, the socket and polls follow the main event it depends on.
                mainEventId = if (eventObject?.isDepEvent == 1)
                    eventObject.dep_id_ev
                else
                    eventObject?.idEvent
                currentEvent = eventObject
                // When mapping yields null, an object with status 15 is emitted instead, so
                // subscribers always get a non-null item.
                return@map currentEvent ?: LineResultsEventsDataObject(status = 15)
            }
            .doAfterTerminate {
                //Подписка на сокет, если он ещё не открыт
                if (FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled() && !socketManager.socketIsOpen()) {
                    // Socket callbacks only forward live-stream data to lsUpdatedCallback; event
                    // and bet data reach the caller through the delta polls.
                    socketManager.subscribeToSocket(
                        eventId = mainEventId ?: eventId,
                        eventUpdateCallback = { event ->
                            event.ls?.let { lsUpdatedCallback(it) }
                        },
                        itemsUpdateCallback = { response ->
                            response?.ls?.let { lsUpdatedCallback(it) }
                        },
                        keepAliveCallback = {
                            runnableCheck30Sec?.let {
                                // Each keep-alive pushes the watchdog deadline back by
                                // KEEP_ALIVE_CHECK_TIME.
                                updateHandler?.removeCallbacks(it)
                            }
                            runnableCheck30Sec = Runnable {
                                // A missed keep-alive disconnects and reloads. subscribeEvents
                                // receives the new chain because nothing in it runs until it is
                                // subscribed.
                                socketManager.socketDisconnect()
                                subscribeEvents(
                                    getPureEvent(
                                        eventId = mainEventId ?: eventId,
                                        eventUpdateCallback = eventUpdateCallback,
                                        itemsUpdateCallback = itemsUpdateCallback,
                                        lsUpdatedCallback = lsUpdatedCallback,
                                        subscribeEvents = subscribeEvents
                                    )
                                )
                            }
                            updateHandler?.postDelayed(
                                runnableCheck30Sec,
                                Const.KEEP_ALIVE_CHECK_TIME
                            )
                        },
                        updateMdCallback = {
                            mdSocket = it ?: mdSocket
                        },
                        updateCounterCallback = {
                            if (it != null) {
                                // Sequence numbers must rise by exactly one. With counter 5, a 6
                                // is accepted, while an 8 (a gap) or another 5 (a repeat) forces a
                                // disconnect and full reload, which resets counter to 0.
                                if (counter == 0L || it - counter == 1L) {
                                    counter = it
                                } else {
                                    socketManager.socketDisconnect()
                                    subscribeEvents(
                                        getPureEvent(
                                            eventId = mainEventId ?: eventId,
                                            eventUpdateCallback = eventUpdateCallback,
                                            itemsUpdateCallback = itemsUpdateCallback,
                                            lsUpdatedCallback = lsUpdatedCallback,
                                            subscribeEvents = subscribeEvents
                                        )
                                    )
                                }
                            }
                        },
                        socketFailedCallback = {

                        }
                    )

                    //Открываем сокет после того как полуили данные с сервера
                    socketManager.socketConnect(mainEventId ?: eventId)
                }
                //Логика гет по добиванию источников данных
                runnableCheck30Sec?.let { updateHandler?.removeCallbacks(it) }
                // The watchdog is armed here as well, so a reload also happens when the socket
                // flag is off, when the socket was already open, or when no keep-alive ever
                // arrives.
                runnableCheck30Sec = Runnable {
                    socketManager.socketDisconnect()
                    subscribeEvents(
                        getPureEvent(
                            eventId = mainEventId ?: eventId,
                            eventUpdateCallback = eventUpdateCallback,
                            itemsUpdateCallback = itemsUpdateCallback,
                            lsUpdatedCallback = lsUpdatedCallback,
                            subscribeEvents = subscribeEvents
                        )
                    )
                }
                updateHandler?.postDelayed(
                    runnableCheck30Sec,
                    Const.KEEP_ALIVE_CHECK_TIME
                )
                // Starts the delta-poll loop after GET_DATA_CHECK_TIME. The runnable reads mdGet
                // when it runs, so it uses the version from the latest response.
                runnable4Sec?.let {
                    updateHandler?.removeCallbacks(it)
                }
                runnable4Sec = Runnable {
                    runnable4Sec?.let {
                        updateHandler?.removeCallbacks(it)
                    }
                    getPureEventByMd(
                        mainEventId ?: eventId,
                        eventUpdateCallback,
                        itemsUpdateCallback,
                        mdGet
                    )
                }
                updateHandler?.postDelayed(
                    runnable4Sec,
                    Const.GET_DATA_CHECK_TIME
                )

            }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Fetches only changes since md, merges them into currentEvent and pushes the result.
     * doAfterTerminate posts the next poll after success or error, so the loop keeps going until
     * getPureEvent or onDestroy clears the handler.
     */
    private fun getPureEventByMd(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (Any, ArrayList<FullBetDataClass>) -> Unit,
        md: Long
    ) {
        val subscribing = checkNetworkIsConnected(restApiManager.getEvent(eventId, md))
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<SportsResponse> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                return@map serverResponse
            }
            .map {
                mdGet = it.data?.ntime ?: mdGet
                // The md mapper builds the delta relative to currentEvent; a null result skips the
                // merge below.
                return@map sportsMdMapper.map(it.data, currentEvent)
            }
            .doAfterTerminate {
                //Логика гет по добиванию источников данных
                runnable4Sec?.let { updateHandler?.removeCallbacks(it) }
                runnable4Sec = Runnable {
                    runnable4Sec?.let {
                        updateHandler?.removeCallbacks(it)
                    }
                    getPureEventByMd(
                        eventId,
                        eventUpdateCallback,
                        itemsUpdateCallback,
                        mdGet
                    )
                }
                updateHandler?.postDelayed(
                    runnable4Sec,
                    Const.GET_DATA_CHECK_TIME
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                            if (it != null) {
                                // The REST delta is merged into the existing object first, then
                                // depsDataMerger returns the event that replaces currentEvent.
                                currentEvent?.let { o -> o.mergeWithoutDops(it, UpdateType.REST) }
                                currentEvent = depsDataMerger.merge(currentEvent, it)
                                eventUpdateCallback(currentEvent ?: LineResultsEventsDataObject(status = 15))
                                // The first argument is always an empty list; the second holds
                                // every union bet from the merged event.
                                itemsUpdateCallback(
                                    ArrayList<FullBetDataClass>(emptyList()),
                                    ArrayList(dataUpdater.getAllUnionBets(currentEvent))
                                )
                            }
                        }, { throwable ->
                            AppLogger.stackTraceLog(throwable)
                        }
                    )
        // Tracked so a full reload or onDestroy can dispose a poll that is still in flight.
        subscriptions.add(subscribing)
    }
    /**
     * Функция проверяет кэширован ли список всех шаблонов и решает получать его или получать эвент
     * @param pureFun Функция, содержащая в себе логику получения эвента
     */
    private fun checkTemplate(pureFun :() -> Observable<LineResultsEventsDataObject>): Observable<LineResultsEventsDataObject>  = when(TemplatesController.templates.isEmpty()) {
        // Templates are fetched and saved before pureFun is called, so the event load starts only
        // after saveTemplates. If the template request fails, pureFun never runs.
        true -> checkNetworkIsConnected(restApiManager.getTemplates()).subscribeOn(Schedulers.io()).map { serverResponse: BaseResponse<MainTemplatesResponse> ->
            serverResponse.data?.error
            checkGlobalError(serverResponse.data)
            serverResponse
        }.flatMap {
            TemplatesController.saveTemplates(it.data)
            pureFun()
        }.observeOn(AndroidSchedulers.mainThread())
        // With templates already cached, the event load starts at once.
        false -> pureFun()
    }

    /**
     * Result lookup goes straight to the API, with no templates, socket or timers involved.
     */
    override fun getEventResult(eventId: Long): Observable<BaseResponse<ResultSportsResponse>> =
        restApiManager.getEventResult(eventId)
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<ResultSportsResponse> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the in-memory event: null until a load maps one, and otherwise the latest merged
     * state.
     */
    override fun provideCurrentItem(): LineResultsEventsDataObject? = currentEvent

    /**
     * Stops the timers, disposes polls and disconnects the socket. currentEvent, mainEventId and
     * the shared videoData are kept.
     */
    override fun onDestroy() {
        mdGet = 0 //Время полученной версии данных
        mdSocket = 0 //Время полученной версии данных
        counter = 0
        updateHandler?.removeCallbacksAndMessages(null)
        // With the handler null, a doAfterTerminate still running afterwards posts nothing.
        updateHandler = null
        runnable4Sec = null
        runnableCheck30Sec = null
        subscriptions.clear()
        socketManager.socketDisconnect()
    }
}
