/*
 * Keeps a live-events list for one screen and keeps it current. A full REST load fills a tree of
 * sports, championships and events, and EventMapHelper flattens that tree into fullEventList, a
 * mixed list of rows. curEventList is the view of that list after the video filter, the
 * checked-sport filter and an optional trailing NewLiveLastItemEntity row. getEventsWithDb first
 * makes sure templates are loaded, then getPureEvents loads, subscribes to the socket and
 * schedules a delta poll, a keep-alive check and a full reload on a main-looper Handler. Socket
 * pushes and poll results all pass through updateNewDataWithDb, which merges them into the tree
 * and both lists and pushes the new view to the caller. onDestroy cancels the timers, disposes the
 * polls and disconnects the socket.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import android.os.Handler
import android.os.Looper
import com.norlenor.android.norlenor.ui.bet.SortHelper
import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.merge
import com.norlenor.android.norlenor.dataClasses.toEventResponse
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.WidgetNewLiveSportsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.CheckedSportEntity
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity
import com.norlenor.android.norlenor.mapping.getListEvents
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.copy
import com.norlenor.android.norlenor.network.response.merge
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.bet.EventMapHelper
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric
import com.norlenor.android.norlenor.ui.newLive.entity.NewLiveLastItemEntity
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Mutable state here is written both inside Rx map and subscribe blocks running on the io
 * scheduler and inside Handler runnables running on the main looper. Socket callbacks also write
 * it, through whatever thread socketManager uses.
 */
class NewLiveBetEventsModel @Inject constructor(
    private val restApiManager: INewLiveBetRestApiManager,
    val socketManager: ILiveBetSocketManager
) : INewsLiveBetEventsModel {

    companion object {
        /**
         * Delay in milliseconds, because Handler.postDelayed takes milliseconds, so runnable30Sec
         * reloads everything 30 s after each full load finishes.
         */
        const val UPDATE_FULL_NEW_LIVE_TIME = 30000L
    }

    /**
     * Last accepted socket sequence value. Zero means none has been seen yet, so the next value is
     * accepted whatever it is.
     */
    var counter = 0L
    /**
     * When non-null, new events and championships are inserted only if their championship id
     * equals this value. Null lets every one in.
     */
    private var localChampsID: Long? = null
    /**
     * ntime of the latest REST response, kept when a response lacks it. It is passed as md to the
     * next delta poll and compared with mdSocket. Zero means unknown.
     */
    var mdGet = 0L
    /**
     * Latest md pushed by the socket. The value -1 stops the delta poll from being scheduled or
     * kept.
     */
    var mdSocket = 0L
    /**
     * Each runnable is kept in a field so it can be removed before it is reposted. This leaves at
     * most one pending instance of each kind on updateHandler.
     */
    var runnableCheck10Sec: Runnable? = null
    var runnable3Sec: Runnable? = null
    private var runnable30Sec: Runnable? = null
    /**
     * Source tree of sport, then chmps map, then evts map. Updates and removals mutate it in
     * place, and it is flattened again by EventMapHelper.mapEvents.
     */
    private var sports: ArrayList<SportResponse> = ArrayList()
    /**
     * Flat, sorted list of every row mapped from sports. Updates merge into its event objects in
     * place or replace the list outright.
     */
    private var fullEventList: ArrayList<Any> = ArrayList()
    /**
     * What the caller displays. It is either the same object as fullEventList or a filtered copy
     * holding the same row objects.
     */
    private var curEventList = ArrayList<Any>()
    /**
     * Updates that could not be placed in the tree, keyed by idEvent. When the event later appears
     * in fullEventList, the buffered mainList is given to it if it has none.
     */
    private var unAddedEvents = HashMap<Long, LineResultsEventsDataObject>()
    /**
     * Bound to the main looper, so every posted runnable runs on the main thread.
     * removeCallbacksAndMessages(null) drops all of them at once.
     */
    val updateHandler = Handler(Looper.getMainLooper())
    /**
     * Only delta-poll subscriptions are added here. They are disposed on each full reload and in
     * onDestroy.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * A championship counts as online unless its updateStatus equals the close id. A null status
     * counts as online.
     */
    private val findHaveOnlineEventsLambda:(ChampionshipResponse)->Boolean = {
        it.updateStatus == null ||
                it.updateStatus != SocketUpdateStatus.UPDATE_STATUS_CLOSE.id
    }

    /**
     * Adapts isHaveOnlineEvents for use as a filter predicate on sport lists.
     */
    private val filterSportsLambda:(SportResponse)->Boolean = {
        isHaveOnlineEvents(it)
    }

    /**
     * Entry point: the template check runs first and then the full load. subscribeEvents receives
     * the observables of later automatic reloads, so the caller must subscribe to those for the
     * update chain to go on.
     */
    override fun getEventsWithDb(
        itemUpdateCallback: (Int, LineResultsEventsDataObject?, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit,
        newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ): Observable<List<Any>> {
        // getPureEvents runs only inside checkTemplate's lambda. When templates have to be
        // fetched, its state reset waits until the template response arrives.
        return checkTemplate {
            getPureEvents(
                itemUpdatesCallback = itemUpdateCallback,
                subscribeEvents = subscribeEvents,
                newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
            )
        }
    }

    /**
     * Full load of live events followed by setup of every live-update source. Every call in this
     * class omits md, so each call takes the reset branch. The reset runs when getPureEvents is
     * called, not when its observable is subscribed.
     */
    private fun getPureEvents(
        itemUpdatesCallback: (Int, LineResultsEventsDataObject?, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit,
        md: Long? = null,
        newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ): Observable<List<Any>>  {
        // A full reload resets the socket/poll state
        if(md == null || md == 0L) {
            // Clearing both md values and the counter makes the next socket counter value and the
            // next poll decision start from scratch.
            mdGet = 0L
            mdSocket = 0L
            counter = 0L
            // Drops pending poll, keep-alive and reload runnables, so none of them fires against
            // the tree that is about to be replaced.
            updateHandler.removeCallbacksAndMessages(null)
            // Disposes in-flight delta polls for the same reason, so a late poll result cannot
            // merge into the new tree.
            subscriptions.clear()
        }
        // All map steps below run on the io scheduler. An error ends the stream, but
        // doAfterTerminate still runs afterwards.
        return checkNetworkIsConnected(restApiManager.getEvents(md))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                val data = serverResponse.data
                data?.error
                // If this call throws, the later maps are skipped and the subscriber gets onError.
                // The socket and timer setup in doAfterTerminate still happens.
                checkGlobalError(serverResponse.data as ErrorDataResponse?)
                serverResponse
            }
            .map {
                val data = it.data

                // Keeps the previous mdGet when the response has no ntime, so the poll never goes
                // back to md 0 here.
                mdGet = data?.ntime ?: mdGet

                val oldSports = ArrayList<SportResponse>()
                // Drops sports with no online championship. A sport with no chmps is dropped too,
                // because firstOrNull then returns null.
                data?.sports?.values?.filter { sport -> isHaveOnlineEvents(sport) }?.let { filtered ->
                    oldSports.addAll(filtered)
                }
                oldSports
            }
            .map {
                // Replaces the whole tree. updateNewDataWithDb and notifyItemRemoved both read and
                // mutate this new object afterwards.
                sports = it

                val sportsToFilter = getSportsToFilter(sports)

                // The filter bar callback is called on the io thread here, because observeOn comes
                // only at the end of the chain.
                newLiveFilterBarUpdateCallback?.invoke(sportsToFilter)

                // Events are ordered by their championship's order_type. The sport argument is
                // ignored.
                val eventsComparator: (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> =
                    { _, chmp ->
                        Comparator { ev1, ev2 ->
                            SortHelper.sortEvents(ev1, ev2, false, chmp.order_type)
                        }
                    }

                // The champs comparator passes its own lambda argument to comparatorChamp. Sort
                // settings are read from the widgets each time the list is rebuilt.
                fullEventList = EventMapHelper.mapEvents(
                    sports = sports,
                    isLine = false,
                    sportsComparator = {
                        Comparator { sp1, sp2 -> WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2) }
                    },
                    champsComparator = {
                        Comparator { ch1, ch2 ->
                            WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, it)(ch1, ch2)
                        }
                    },
                    eventsComparator = eventsComparator
                )

                // Syncs championship favourites with event favourites. A championship is marked
                // when all its events are favourites and unmarked otherwise. Example: evts {1, 2}
                // with only 1 favourite leads to removal. An empty evts map makes all() true, and
                // a null evts makes the expression null, which is also not false, so both cases
                // mark it.
                for(item in fullEventList) {
                    if(item is ChampionshipResponse) {
                        if(item.evts?.all {
                                FavoritesController.containsInLive(it.key)
                            } != false) {
                            // A null id_ch is read as 0 in both the check and the add or remove.
                            if(!FavoritesController.containsChampionshipInLive(item.id_ch ?: 0)) {
                                FavoritesController.addLiveBetChampionshipFavorites(item.id_ch ?: 0)
                            }
                        } else {
                            if(FavoritesController.containsChampionshipInLive(item.id_ch ?: 0)) {
                                FavoritesController.removeLiveBetChampionshipFavorites(item.id_ch ?: 0)
                            }
                        }
                    }
                }

                // curEventList briefly shares fullEventList, and filterEventsList then reassigns
                // it.
                curEventList = fullEventList

                // The list stored by filterEventsList becomes the value this observable emits.
                filterEventsList()
            }
            .doAfterTerminate {
                if (!socketManager.socketIsOpen()) {
                    socketManager.socketConnect()
                }
                // Both update kinds go through the same merge. The callbacks capture this call's
                // arguments so that reloads can pass them on.
                socketManager.subscribeToSocketWithDb(
                    extUpdate = {
                        updateNewDataWithDb(it, itemUpdatesCallback, newLiveFilterBarUpdateCallback)
                    },
                    eventUpdate = {
                        updateNewDataWithDb(it, itemUpdatesCallback, newLiveFilterBarUpdateCallback)
                    },
                    keepAliveCallback = {
                        runnableCheck10Sec?.let { updateHandler.removeCallbacks(it) }
                        // Reload everything if the socket did not survive the keep-alive period
                        runnableCheck10Sec = Runnable {
                            // Runs on the main looper after Const.KEEP_ALIVE_CHECK_TIME. Each new
                            // keep-alive pushes the check back, so it fires only when keep-alives
                            // stop and the socket is closed.
                            if (!socketManager.socketIsOpen()) {
                                socketManager.socketDisconnect()
                                // getPureEvents resets its state right away; the caller has to
                                // subscribe to the observable it is handed.
                                subscribeEvents.invoke(
                                    getPureEvents(
                                        itemUpdatesCallback = itemUpdatesCallback,
                                        subscribeEvents = subscribeEvents,
                                        newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
                                    )
                                )
                            }
                        }
                        runnableCheck10Sec?.let { updateHandler.postDelayed(it, Const.KEEP_ALIVE_CHECK_TIME) }
                    },
                    updateMdCallback = {
                        mdSocket = it ?: mdSocket

                        if (mdGet != 0L && mdSocket != 0L && mdGet >= mdSocket || mdSocket == -1L) {
                            // Because && binds before ||, this is (mdGet and mdSocket both known
                            // and mdGet >= mdSocket) or mdSocket == -1. Example: mdGet 120 with
                            // mdSocket 118 cancels the poll, while mdGet 100 with mdSocket 118
                            // leaves it pending.
                            runnable3Sec?.let { updateHandler.removeCallbacks(it) }
                        }
                    },
                    updateCounterCallback = {
                        val newCounter = it ?: 0L

                        // A gap in the socket counter means updates were lost
                        if (counter == 0L || newCounter - counter == 1L) {
                            // Accepts the first value, or exactly the previous value plus one.
                            // Example: counter 41 accepts 42, but 44 triggers a reload. A null
                            // value is read as 0.
                            counter = newCounter
                        } else {
                            // The reload calls getPureEvents, which sets counter back to 0, so the
                            // first value after it is accepted.
                            socketManager.socketDisconnect()
                            subscribeEvents.invoke(
                                getPureEvents(
                                    itemUpdatesCallback = itemUpdatesCallback,
                                    subscribeEvents = subscribeEvents,
                                    newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
                                )
                            )
                        }
                    },
                    socketFailedCallback = {},
                    socketClosedCallback = {
                        runnableCheck10Sec?.let { updateHandler.removeCallbacks(it) }
                    }
                )
                // Removes any pending poll before deciding again, so a repeated load never leaves
                // two polls queued.
                runnable3Sec?.let {
                    updateHandler.removeCallbacks(it)
                }
                // The exact negation of the cancel test in updateMdCallback: poll when either md
                // is unknown or REST is behind the socket, unless the socket sent -1. Example:
                // mdGet 0 after a failed load schedules a poll.
                if ((mdGet == 0L || mdSocket == 0L || mdGet < mdSocket) && mdSocket != -1L) {
                    runnable3Sec = Runnable {
                        runnable3Sec?.let { updateHandler.removeCallbacks(it) }
                        // Reads the mdGet field when it runs, so the poll asks for changes since
                        // the newest known ntime.
                        getEventsByMd(itemUpdatesCallback, mdGet, newLiveFilterBarUpdateCallback)
                    }
                    runnable3Sec?.let {
                        updateHandler.postDelayed(
                            it,
                            Const.GET_DATA_CHECK_TIME
                        )
                    }
                }

                runnable30Sec?.let {
                    updateHandler.removeCallbacks(it)
                }
                // Full reload, posted again at the end of each full load. The 30 s cycle goes on
                // only while the caller subscribes to each observable it is handed.
                runnable30Sec = Runnable {
                    runnable30Sec?.let { updateHandler.removeCallbacks(it) }
                    subscribeEvents.invoke(
                        getPureEvents(
                            itemUpdatesCallback = itemUpdatesCallback,
                            subscribeEvents = subscribeEvents,
                            newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
                        )
                    )
                }
                runnable30Sec?.let {
                    updateHandler.postDelayed(
                        it, UPDATE_FULL_NEW_LIVE_TIME
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Delta poll for md. The returned sports map is turned into update objects by getListEvents
     * and merged like socket pushes. onNext runs on the io thread, with no observeOn, so
     * itemUpdatesCallback is called there.
     */
    private fun getEventsByMd(
        itemUpdatesCallback: (Int, LineResultsEventsDataObject?, List<Any>) -> Unit,
        md: Long? = null,
        newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ) {
        // The subscription is added so that a full reload or onDestroy can dispose a poll still in
        // flight.
        subscriptions.add(
            checkNetworkIsConnected(restApiManager.getEvents(md))
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    val data = serverResponse.data
                    data?.error
                    checkGlobalError(serverResponse.data as ErrorDataResponse?)
                    serverResponse
                }
                .map {
                    val data = it.data
                    // The next poll uses this ntime, or the old mdGet if the response has none.
                    mdGet = data?.ntime ?: mdGet
                    data?.sports ?: emptyMap()
                }
                .doAfterTerminate {
                    // Reschedules itself after success or failure. The loop ends only when
                    // updateMdCallback removes it, when getPureEvents resets, or when onDestroy
                    // runs.
                    runnable3Sec?.let {
                        updateHandler.removeCallbacks(it)
                    }
                    runnable3Sec = Runnable {
                        runnable3Sec?.let { updateHandler.removeCallbacks(it) }
                        getEventsByMd(itemUpdatesCallback, mdGet, newLiveFilterBarUpdateCallback)
                    }
                    runnable3Sec?.let {
                        updateHandler.postDelayed(
                            it,
                            Const.GET_DATA_CHECK_TIME
                        )
                    }
                }
                .subscribe (
                    { sportsHashMap ->
                        updateNewDataWithDb(
                            curList = getListEvents(map = sportsHashMap),
                            itemUpdateCallback = itemUpdatesCallback,
                            newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
                        )
                    },
                    {
                        // A failed poll is only printed. Rescheduling in doAfterTerminate still
                        // happens, so polling goes on.
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Merges update objects into the tree and both lists. Four cases, per item: known event gets
     * merged; unknown event in a known championship gets inserted; unknown championship in a known
     * sport gets added; unknown sport gets added. Insertions rebuild fullEventList from the tree
     * and refilter it. Items that cannot be placed are buffered in unAddedEvents. At the end the
     * whole view goes to itemUpdateCallback.
     */
    internal fun updateNewDataWithDb(
        curList:List<LineResultsEventsDataObject>,
        itemUpdateCallback: (Int, LineResultsEventsDataObject?, List<Any>) -> Unit,
        newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ) {
        curList.forEach {
            // Finds the event already in the flat list, so a partial update without idSport or
            // idChamp can still be routed. Example: an update with idSport null for an event
            // listed under sport 5 is looked up under sport 5.
            val oldEvent = (fullEventList.firstOrNull { item ->
                item is LineResultsEventsDataObject && item.idEvent == it.idEvent
            } as? LineResultsEventsDataObject)

            val sportToCur = (sports.find { item ->
                item.idSport == (it.idSport ?: oldEvent?.idSport)
            })

            val chmpToCur = (sportToCur?.chmps?.get(it.idChamp ?: oldEvent?.idChamp))

            if(sportToCur != null) {
                if (chmpToCur != null) {
                    val evt = chmpToCur.evts?.get(it.idEvent)
                    if (evt != null) {
                        // Merges into the EventResponse inside the tree. The flat row object is
                        // merged separately below, so tree and list stay in step.
                        val curEvent = evt.merge(it)
                        curEvent?.let { event ->
                            chmpToCur.evts?.set(it.idEvent ?: 0L, event)
                        }

                        // -1 means the event is in the tree but not in the flat list, and then
                        // only the tree copy is updated.
                        val indexOfCurUpdateEvent = findIndexOfElem(it, fullEventList)

                        if (indexOfCurUpdateEvent != -1) {
                            (fullEventList[indexOfCurUpdateEvent] as LineResultsEventsDataObject).merge(it)
                            // Different sizes mean curEventList is a filtered copy, so its
                            // matching row is merged too. Equal sizes are taken to mean no
                            // filtering, and curEventList is pointed back at fullEventList.
                            if (fullEventList.size != curEventList.size) {
                                val indexOfCurUpdateEventCur = findIndexOfElem(it, curEventList)
                                if (indexOfCurUpdateEventCur != -1) {
                                    (curEventList[indexOfCurUpdateEventCur] as LineResultsEventsDataObject).merge(it)
                                }
                            } else {
                                curEventList = fullEventList
                            }
                        }
                    } else {
                        // Only events that have a status and are neither final nor stopped are
                        // inserted. Others are buffered.
                        if (it.eventStatus != null && it.eventStatus != EventStatus.EVENT_STATUS_FINAL.id
                            && it.eventStatus != EventStatus.EVENT_STATUS_STOPPED.id
                        ) {
                            if (localChampsID == null || localChampsID == chmpToCur.id_ch) {
                                // A null idEvent is stored under key 0. The tree is then flattened
                                // again. No eventsComparator is passed, unlike in the full load.
                                chmpToCur.evts?.set(
                                    it.idEvent ?: 0L,
                                    it.toEventResponse()
                                )
                                val fullEventListNew = ArrayList<Any>()
                                fullEventListNew.addAll(
                                    EventMapHelper.mapEvents(
                                        sports = sports,
                                        sportsComparator = {
                                            Comparator { sp1, sp2 -> WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2) }
                                        },
                                        champsComparator = {
                                            Comparator { ch1, ch2 ->
                                                WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, it)(ch1, ch2)
                                            }
                                        },
                                        isLine = false
                                    )
                                )

                                // Keep the already loaded bets of events that stay in the list
                                for (oldEvent in fullEventList) {
                                    // Copies each old row's mainList to the row with the same
                                    // idEvent in the rebuilt list. Nested scan, with a break at
                                    // the first match.
                                    if (oldEvent is LineResultsEventsDataObject) {
                                        for (newEvent in fullEventListNew) {
                                            if (newEvent is LineResultsEventsDataObject && newEvent.idEvent == oldEvent.idEvent) {
                                                newEvent.mainList = oldEvent.mainList
                                                break
                                            }
                                        }
                                    }
                                }

                                // Swaps the reference, while the other insert branches clear and
                                // refill the list in place. filterEventsList recomputes
                                // curEventList right after either way.
                                fullEventList = fullEventListNew

                                // Gives the inserted event any buffered mainList if it has none,
                                // then forgets the buffer entry. return@forEach only skips to the
                                // next row; it does not stop the loop.
                                fullEventList.forEach { event ->

                                    if (event is LineResultsEventsDataObject) {
                                        if (event.idEvent == it.idEvent) {
                                            val event1 = event.idEvent?.let { idEvent ->
                                                unAddedEvents[idEvent]
                                            }
                                            if ((event1?.mainList?.size
                                                    ?: 0) > 0
                                            ) {
                                                if ((event.mainList?.size ?: 0) == 0) {
                                                    event.mainList = event1?.mainList
                                                }
                                                event.idEvent?.let { idEvent ->
                                                    unAddedEvents.remove(idEvent)
                                                }
                                            }
                                            return@forEach
                                        }
                                    }
                                }

                                filterEventsList()
                            }
                        } else {
                            // Keep the update until its event appears in the list
                            it.idEvent?.let { idEvent -> unAddedEvents[idEvent] = it }
                        }
                    }
                } else {
                    // Same status rule as for a new event in a known championship.
                    if (it.eventStatus != null && it.eventStatus != EventStatus.EVENT_STATUS_FINAL.id
                        && it.eventStatus != EventStatus.EVENT_STATUS_STOPPED.id
                    ) {
                        // The filter is compared against the championship carried by the update,
                        // since the tree has none yet.
                        if (localChampsID == null || localChampsID == it.champ?.id_ch) {
                            // An update for a championship not yet known must carry that
                            // championship. An update without it is buffered in unAddedEvents.
                            val champ = it.champ ?: run {
                                it.idEvent?.let { idEvent -> unAddedEvents[idEvent] = it }
                                return@forEach
                            }

                            // The carried championship object goes into the tree as is; a null
                            // id_ch is stored under key 0.
                            sportToCur.chmps?.set(champ.id_ch ?: 0L, champ)

                            val fullEventListNew = ArrayList<Any>()
                            fullEventListNew.addAll(
                                EventMapHelper.mapEvents(
                                    sports = sports,
                                    sportsComparator = {
                                        Comparator { sp1, sp2 -> WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2) }
                                    },
                                    champsComparator = {
                                        Comparator { ch1, ch2 ->
                                            WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, it)(ch1, ch2)
                                        }
                                    },
                                    isLine = false
                                )
                            )

                            for (oldEvent in fullEventList) {
                                if (oldEvent is LineResultsEventsDataObject) {
                                    for (newEvent in fullEventListNew) {
                                        if (newEvent is LineResultsEventsDataObject && newEvent.idEvent == oldEvent.idEvent) {
                                            newEvent.mainList = oldEvent.mainList
                                            break
                                        }
                                    }
                                }
                            }

                            // Refilled in place, so any list sharing this object sees the rebuilt
                            // rows too.
                            fullEventList.clear()
                            fullEventList.addAll(fullEventListNew)

                            // Every event of the new championship may have buffered bets, not just
                            // the event in the update, so each one is checked against
                            // unAddedEvents.
                            champ.evts?.values?.forEach { event ->

                                fullEventList.forEach { fullEvent ->
                                    if (fullEvent is LineResultsEventsDataObject) {
                                        if (fullEvent.idEvent == event.idEvent) {
                                            val event1 = fullEvent.idEvent?.let { idEvent ->
                                                unAddedEvents[idEvent]
                                            }
                                            if ((event1?.mainList?.size
                                                    ?: 0) > 0
                                            ) {
                                                if ((fullEvent.mainList?.size ?: 0) == 0) {
                                                    fullEvent.mainList = event1?.mainList
                                                }
                                                fullEvent.idEvent?.let { idEvent ->
                                                    unAddedEvents.remove(idEvent)
                                                }
                                            }
                                            return@forEach
                                        }
                                    }
                                }
                            }
                            filterEventsList()
                        }
                    } else {
                        it.idEvent?.let { idEvent -> unAddedEvents[idEvent] = it }
                    }
                }
            } else {
                // With no known sport, the update must carry a championship with its sport. That
                // sport is added only if it has an online championship.
                val champSport = it.champ?.sport
                if (champSport != null && isHaveOnlineEvents(champSport)) {
                    // Appended without sorting, because mapEvents below orders the rows through
                    // sportsComparator.
                    sports.add(champSport)
                    val fullEventListNew = ArrayList<Any>()
                    fullEventListNew.addAll(
                        EventMapHelper.mapEvents(
                            sports = sports,
                            sportsComparator = {
                                Comparator { sp1, sp2 -> WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2) }
                            },
                            champsComparator = {
                                Comparator { ch1, ch2 ->
                                    WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, it)(ch1, ch2)
                                }
                            },
                            isLine = false
                        )
                    )

                    for (oldEvent in fullEventList) {
                        if (oldEvent is LineResultsEventsDataObject) {
                            for (newEvent in fullEventListNew) {
                                if (newEvent is LineResultsEventsDataObject && newEvent.idEvent == oldEvent.idEvent) {
                                    newEvent.mainList = oldEvent.mainList
                                    break
                                }
                            }
                        }
                    }

                    fullEventList.clear()
                    fullEventList.addAll(fullEventListNew)

                    // Same buffered-bets pass as in the new-championship branch, applied to the
                    // events of the carried championship.
                    it.champ?.evts?.values?.forEach { event ->
                        fullEventList.forEach { fullEvent ->
                            if (fullEvent is LineResultsEventsDataObject) {
                                if (fullEvent.idEvent == event.idEvent) {
                                    val event1 =
                                        fullEvent.idEvent?.let { idEvent -> unAddedEvents[idEvent] }
                                    if ((event1?.mainList?.size ?: 0) > 0) {
                                        if ((fullEvent.mainList?.size ?: 0) == 0) {
                                            fullEvent.mainList = event1?.mainList
                                        }
                                        fullEvent.idEvent?.let { idEvent ->
                                            unAddedEvents.remove(idEvent)
                                        }
                                    }
                                    return@forEach
                                }
                            }
                        }
                    }

                    filterEventsList()
                } else {
                    // Updates that fail the sport test wait in unAddedEvents.
                    it.idEvent?.let { idEvent -> unAddedEvents[idEvent] = it }
                }
            }
        }
        // Same view rule as provideCurrentEvents. With the scroll option off, only rows of the
        // checked sport stay. That also drops an old last row, and addLastItem then decides again
        // whether to add one. Example: checked sport 1 with rows of sports 1 and 2 keeps only the
        // sport 1 rows.
        curEventList = addLastItem(
            if(WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption){
                curEventList
            } else {
                sortEventsBySportIdForNewLive(curEventList)
            }
        )
        // The whole view is passed each time, together with index 0 and a fresh empty
        // LineResultsEventsDataObject.
        itemUpdateCallback.invoke(
            0,
            LineResultsEventsDataObject(),
            curEventList
        )

        // Rebuilt because the merge may have added a sport.
        val sportsToFilter = getSportsToFilter(sports)

        newLiveFilterBarUpdateCallback?.invoke(sportsToFilter)
    }

    /**
     * Removes one event from the tree, from curEventList and from fullEventList. If that leaves
     * its championship header with no events in the view, the header is removed from the view,
     * from its sport in the tree and from fullEventList. The callback fires only when the view
     * changed. Sport rows are never removed here.
     */
    override fun notifyItemRemoved(
        index: Int,
        event: LineResultsEventsDataObject?,
        champ: ChampionshipResponse?,
        updateItemsCallback: (List<Any>) -> Unit
    ) {
        var needToNotify = false
        var needToRemoveFromFull = false
        var curChamp:ChampionshipResponse? = null

        event?.let {
            val sport = sports.find { sportItem ->
                sportItem.idSport == it.idSport
            }
            val champ = sport?.chmps?.get(it.idChamp)

            // Removed from the tree first, whether or not the event is currently shown.
            champ?.evts?.remove(it.idEvent)

            val index = curEventList.indexOfFirst {
                (it is LineResultsEventsDataObject) &&
                        (event.idEvent == it.idEvent)
            }

            if (index != -1) {
                needToNotify = true
                curEventList.removeAt(index)

                // Looked up by the event's idChamp before the header test, because the index found
                // here is the one removed.
                val indexOfChmp = curEventList.indexOfFirst {
                    (it is ChampionshipResponse) &&
                            (event.idChamp == it.id_ch)
                }

                // Drop the championship header when its last event is gone
                if ((curEventList.getOrNull(index - 1) is ChampionshipResponse)
                    && (curEventList.getOrNull(index) !is LineResultsEventsDataObject)
                ) {
                    // After removeAt, index points at the row that followed the event. Example: in
                    // [Sport, Champ7, Ev1, Champ9, Ev2], removing Ev1 leaves Champ7 at index-1 and
                    // Champ9 at index, so Champ7 is removed.
                    if (indexOfChmp != -1) {
                        // A copy is kept so its id_sp and id_ch are still readable after the row
                        // leaves the list.
                        curChamp = (curEventList[indexOfChmp] as ChampionshipResponse).copy()
                        curEventList.removeAt(indexOfChmp)
                        needToRemoveFromFull = true
                    }
                }
            }

            // Removal from the full list is independent of the view, so an event hidden by a
            // filter still leaves fullEventList.
            val indexFull = fullEventList.indexOfFirst {
                (it is LineResultsEventsDataObject) &&
                        (event.idEvent == it.idEvent)
            }
            if (indexFull != -1) {
                fullEventList.removeAt(indexFull)
            }
        }
        // The championship goes from its sport's chmps map and from fullEventList, matched by the
        // copied ids.
        if(needToRemoveFromFull) {
            val sportForChamp = sports.find { sportItem ->
                sportItem.idSport == curChamp?.id_sp
            }

            sportForChamp?.chmps?.remove(curChamp?.id_ch)

            val indexFullChmp = fullEventList.indexOfFirst {
                (it is ChampionshipResponse) &&
                        (curChamp?.id_ch == it.id_ch)
            }
            if (indexFullChmp != -1) {
                fullEventList.removeAt(indexFullChmp)
            }
        }
        // No callback when the event was not in the view, even if the tree or full list changed.
        if(needToNotify) {
            updateItemsCallback.invoke(curEventList)
        }
    }

    /**
     * Returns a new list, except with the scroll option on and an empty curEventList, where the
     * field itself comes back. Nothing is stored.
     */
    override fun provideCurrentEvents(): ArrayList<Any> {
        return addLastItem(
            if(WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption){
                curEventList
            } else {
                sortEventsBySportIdForNewLive(curEventList)
            }
        )
    }

    /**
     * Rebuilds curEventList from fullEventList. In STATE_VIDEO only event rows with a video source
     * and championship headers with such an event stay; every other row type is dropped. Any other
     * state keeps the full list. Then the checked-sport filter and the last row are applied. The
     * result is stored and returned.
     */
    private fun filterEventsList():List<Any> {
        curEventList = when(WidgetNewLiveSettingsFilter.filterVideoObject){
            LineFilterController.FilterVideoStates.STATE_VIDEO -> {
                ArrayList(fullEventList.filter {
                        if (it is LineResultsEventsDataObject) {
                        val isHaveLS = LiveGraphicManagerFabric.sportIsHaveLs(it.idSport)

                        // An event with videoUrl set is always kept. Otherwise it is kept if its
                        // numeric videoType is enabled (non-numeric reads as -1), tv_ev is
                        // non-empty, or is_ls is "1" for a sport that has LS. && binds before ||.
                        if (it.videoUrl == null) {
                            VideoUtil.videoIsEnabled(it.videoType?.toIntOrNull() ?: -1) ||
                                    it.tv_ev?.let { tv_ev -> tv_ev != "" } ?: false ||
                                    it.is_ls == "1" && isHaveLS
                        } else {
                            true
                        }
                    } else if (it is ChampionshipResponse) {
                        // Headers are tested against their tree events, which use tvChannelEvent
                        // and hasLiveStream instead of tv_ev and is_ls. A header also stays if its
                        // sport has LS and any event row of that championship has is_ls "1".
                        val isHaveLS = LiveGraphicManagerFabric.sportIsHaveLs(it.id_sp)

                        it.evts?.values?.firstOrNull { item ->
                                if (item.videoUrl == null) {
                                    VideoUtil.videoIsEnabled(item.videoType?.toIntOrNull() ?: -1) ||
                                            item.tvChannelEvent?.let { tvChannelEvent -> tvChannelEvent != "" } ?: false ||
                                            isHaveLS &&
                                            item.hasLiveStream != null && item.hasLiveStream == "1"
                                } else {
                                    true
                                }

                            } != null || (isHaveLS && fullEventList.any { event ->
                            event is LineResultsEventsDataObject && event.champ?.id_ch == it.id_ch && event.is_ls == "1" })
                    } else {
                        false
                    }
                })
            }
            else -> fullEventList
        }

        // With the scroll option off, the sport filter applies only when a sport is checked. With
        // none checked, every row stays.
        curEventList = addLastItem(
            if(WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption){
                curEventList
            } else {
                if(WidgetNewLiveSportsFilter.checkedSport.sportId != null) {
                    sortEventsBySportIdForNewLive(curEventList)
                } else {
                    curEventList
                }
            }
        )
        // The same object is emitted by getPureEvents, sortEvents and filterEvents.
        return curEventList
    }

    /**
     * An empty list is returned as is, with no last row. A non-empty one is copied, and gets a
     * NewLiveLastItemEntity only if it has none yet.
     */
    private fun addLastItem(curEventList: ArrayList<Any>): ArrayList<Any> {
        return if(curEventList.isNotEmpty()) {
            val newList = ArrayList<Any>(curEventList)
            val lastItemCount = newList.count { it is NewLiveLastItemEntity }
            if (lastItemCount == 0 && newList.getOrNull(curEventList.size) !is NewLiveLastItemEntity) {
                // Scroll off: a row with false appears only when only-broadcast is on and the
                // checked sport has rows the video filter would drop. Scroll on: the row is true,
                // unless only-broadcast is on and some row anywhere would be dropped, in which
                // case it is false.
                val lastItem:NewLiveLastItemEntity?
                if (!WidgetNewLiveSettingsFilter.isScrollToNextSportGlobalOption) {
                    if (WidgetNewLiveSettingsFilter.isOnlyBroadCastGlobalOption) {
                        if (isHaveNotOnlyBroadcastEventsInSelectedSport(true)) {
                            lastItem = NewLiveLastItemEntity(false)
                        } else {
                            lastItem = null
                        }
                    } else {
                        lastItem = null
                    }
                } else {
                    lastItem = if (!WidgetNewLiveSettingsFilter.isOnlyBroadCastGlobalOption) {
                        NewLiveLastItemEntity(true)
                    } else {
                        if (isHaveNotOnlyBroadcastEventsInSelectedSport(false)) {
                            NewLiveLastItemEntity(false)
                        } else {
                            NewLiveLastItemEntity(true)
                        }
                    }
                }
                lastItem?.let { newList.add(it) }
            }
            newList
        } else {
            curEventList
        }
    }

    /**
     * True when at least one row would be dropped by the STATE_VIDEO filter in filterEventsList.
     * With withSport, only rows of the checked sport count; without it, the whole fullEventList
     * counts. Example: one event with no videoUrl, no enabled videoType, empty tv_ev and is_ls "0"
     * makes it true.
     */
    private fun isHaveNotOnlyBroadcastEventsInSelectedSport(withSport:Boolean): Boolean{
        val list = if(withSport) {
            fullEventList.filter {
                when (it) {
                    is LineResultsEventsDataObject -> {
                        it.idSport == WidgetNewLiveSportsFilter.checkedSport.sportId
                    }
                    is ChampionshipResponse -> {
                        it.id_sp == WidgetNewLiveSportsFilter.checkedSport.sportId
                    }
                    else -> false
                }
            }
        } else {
            fullEventList
        }
        return list.any {
            if (it is LineResultsEventsDataObject) {
                val isHaveLS = LiveGraphicManagerFabric.sportIsHaveLs(it.idSport)

                // An event with videoUrl is always kept by the filter, so it never counts here.
                if (it.videoUrl != null) {
                    false
                } else {
                    !(VideoUtil.videoIsEnabled(it.videoType?.toIntOrNull() ?: -1) ||
                            it.tv_ev?.let { tv_ev -> tv_ev != "" } ?: false ||
                            it.is_ls == "1" && isHaveLS)
                }
            } else if (it is ChampionshipResponse) {
                val isHaveLS = LiveGraphicManagerFabric.sportIsHaveLs(it.id_sp)
                val evaluate = it.evts?.values?.firstOrNull { item ->
                    if (item.videoUrl == null) {
                        VideoUtil.videoIsEnabled(item.videoType?.toIntOrNull() ?: -1) ||
                                item.tvChannelEvent?.let { tv_ev -> tv_ev != "" } ?: false ||
                                isHaveLS &&
                                item.hasLiveStream != null && item.hasLiveStream == "1"
                    } else {
                        true
                    }
                }
                // A header counts only when none of its events passes and no LS row backs it,
                // which is the negation of the filter's header rule.
                if (evaluate == null) {
                    if (isHaveLS) {
                        !fullEventList.any { event ->
                            event is LineResultsEventsDataObject && event.champ?.id_ch == it.id_ch && event.is_ls == "1"
                        }
                    } else {
                        true
                    }
                } else false
            } else {
                false
            }
        }
    }

    /**
     * Filters rather than sorts: keeps only event and championship rows whose sport id equals the
     * checked id, and drops every other row type. With no sport checked, rows with a non-null
     * sport id never match.
     */
    private fun sortEventsBySportIdForNewLive(curEventList: ArrayList<Any>): ArrayList<Any> {
        val checkSportForFiltered = WidgetNewLiveSportsFilter.checkedSport.sportId
        return ArrayList(curEventList.filter {
            when (it) {
                is LineResultsEventsDataObject -> {
                    it.idSport?.let { idSport -> idSport == checkSportForFiltered }
                        ?: false
                }
                is ChampionshipResponse -> {
                    it.id_sp?.let { idSport -> idSport == checkSportForFiltered }
                        ?: false
                }
                else -> false
            }
        })
    }

    /**
     * Reruns filterEventsList on the io thread with the current widget settings and delivers the
     * list on the main thread.
     */
    override fun filterEvents(): Observable<List<Any>> {
        return Observable.create<List<Any>> {
            it.onNext(filterEventsList())
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Rebuilds fullEventList from the current sports tree with the current comparators, then syncs
     * favourites and refilters. Earlier in-place merges are kept, since they live in the tree.
     */
    override fun sortEvents(): Observable<List<Any>> {
        return Observable.create<List<SportResponse>> {
            it.onNext(sports)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .map {
                val eventsComparator: (SportResponse, ChampionshipResponse) -> Comparator<EventResponse> =
                    { _, chmp ->
                        Comparator { ev1, ev2 ->
                            SortHelper.sortEvents(ev1, ev2, false, chmp.order_type)
                        }
                    }

                fullEventList = EventMapHelper.mapEvents(
                    sports = sports,
                    isLine = false,
                    sportsComparator = {
                        Comparator { sp1, sp2 -> WidgetNewLiveSportsFilter.sportSorting.comparator(sp1, sp2) }
                    },
                    champsComparator = {
                        Comparator { ch1, ch2 ->
                            WidgetNewLiveSettingsFilter.newLiveSortObject.comparatorChamp(false, it)(ch1, ch2)
                        }
                    },
                    eventsComparator = eventsComparator
                )
                curEventList = fullEventList
                // Same favourite rule as the full load: a championship is marked when every event
                // is a favourite, or when evts is empty or null.
                fullEventList.forEach { item ->
                    if (item is ChampionshipResponse) {
                        if (item.evts?.all {
                                FavoritesController.containsInLive(it.key)
                            } != false) {
                            if(!FavoritesController.containsChampionshipInLive(item.id_ch ?: 0)) {
                                FavoritesController.addLiveBetChampionshipFavorites(item.id_ch ?: 0)
                            }
                        } else {
                            if(FavoritesController.containsChampionshipInLive(item.id_ch ?: 0)) {
                                FavoritesController.removeLiveBetChampionshipFavorites(item.id_ch ?: 0)
                            }
                        }
                    }
                }

                filterEventsList()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resets md and counter and cancels every posted runnable. The fields are nulled so a stale
     * runnable is never removed or reposted. Polls are disposed and the socket is closed. The
     * observable returned by getEventsWithDb is not held here.
     */
    override fun onDestroy() {
        mdGet = 0L
        mdSocket = 0L
        counter = 0L
        updateHandler.removeCallbacksAndMessages(null)
        runnable3Sec = null
        runnableCheck10Sec = null
        runnable30Sec = null
        subscriptions.clear()
        socketManager.socketDisconnect()
    }

    /**
     * Index of the first event row with the same idEvent, or -1. Other row types never match.
     */
    private fun findIndexOfElem(item: LineResultsEventsDataObject, curEventList:ArrayList<Any>): Int{
        return curEventList.indexOfFirst {
            if (it is LineResultsEventsDataObject) {
                it.idEvent == item.idEvent
            } else {
                false
            }
        }
    }

    /**
     * False for a null sport or null chmps. Otherwise true when any championship is not closed.
     */
    internal fun isHaveOnlineEvents(sport: SportResponse?): Boolean {
        return sport?.chmps?.values?.firstOrNull(
            findHaveOnlineEventsLambda
        ) != null
    }

    /**
     * Builds the sport filter bar entries: sports with an online championship, in sportSorting
     * order. The first space of each name becomes a line separator, so "Ice hockey" becomes "Ice"
     * and "hockey" on two lines. It may also write WidgetNewLiveSportsFilter.checkedSport as a
     * side effect.
     */
    private fun getSportsToFilter(sports:List<SportResponse>): List<WidgetNewLiveToolBarDelegateDataEntity> {
        val list = ArrayList<WidgetNewLiveToolBarDelegateDataEntity>()
        val sportsToFilter = sports
            .filter(filterSportsLambda)
            .sortedWith{ s1, s2 ->
                WidgetNewLiveSportsFilter.sportSorting.comparator(s1, s2)
            }

        sportsToFilter.forEachIndexed { index, item ->
            val id = item.idSport
            val text = item.nameSport?.replaceFirst(" ", System.getProperty("line.separator"))
            var isChecked = false

            // Restore the position of the checked sport in the new list
            if (WidgetNewLiveSportsFilter.checkedSport.position == null && WidgetNewLiveSportsFilter.checkedSport.sportId != null &&
                WidgetNewLiveSportsFilter.checkedSport.sportId == id
            ) {
                // A checked sport that has lost its position, as after a reload, gets back its
                // index in this list.
                WidgetNewLiveSportsFilter.checkedSport = CheckedSportEntity(id, index)
            }

            var sportId = WidgetNewLiveSportsFilter.checkedSport.sportId
            // With no sport checked, the first sport is checked at position 0. With an empty list
            // nothing is checked and the loop body never runs.
            if (sportId == null) {
                val firstId = sportsToFilter.getOrNull(0)?.idSport
                firstId?.let {
                    WidgetNewLiveSportsFilter.checkedSport =
                        CheckedSportEntity(it, 0)
                }
                sportId = firstId
            }
            if (sportId != null) {
                // Marks every entry whose idSport equals the checked id.
                isChecked = item.idSport == sportId
            }

            list.add(
                WidgetNewLiveToolBarDelegateDataEntity(
                    sportId = id,
                    sportTitle = text,
                    isChecked = isChecked
                )
            )
        }
        return list
    }

    /**
     * Runs pureFun at once when templates are cached. Otherwise templates are fetched and saved
     * first, and flatMap then switches to pureFun's observable, so the events load always follows
     * the save. A template error ends the stream before pureFun is called.
     */
    private fun checkTemplate(
        pureFun:() -> Observable<List<Any>>
    ): Observable<List<Any>> {
        return if (TemplatesController.templates.isEmpty()) {
            checkNetworkIsConnected(restApiManager.getTemplates())
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    val data = serverResponse.data
                    data?.error
                    checkGlobalError(serverResponse.data as ErrorDataResponse?)
                    serverResponse
                }
                .flatMap {
                    TemplatesController.saveTemplates(
                        it.data
                    )
                    pureFun()
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            pureFun()
        }
    }
}
