/*
 * Holds the live events list as fullEventList and keeps it current. getPureEvents loads sports
 * over REST, flattens them with mapSports, then connects and subscribes the socket. Socket events
 * merge into the events already listed through updateNewDataWithDb, and a counter gap or a closed
 * socket at the keep-alive check runs the whole load again. Sorting, filtering and removals
 * replace fullEventList and pass the new list to callbacks. Keep-alive checks are posted to
 * updateHandler on the main looper and cleared at each load and by onDestroy.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import android.os.Handler
import android.os.Looper
import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.merge
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.ui.bet.EventMapHelper
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The live events list (one sport and championship, the favourites or the popular events): loaded
 * in full over REST, then kept up to date by the live socket. fullEventList is the flattened list
 * of championship headers and events; every callback gets that list.
 */
open class LiveBetEventsModel @Inject constructor() : ILiveBetEventsModel {

    /**
     * Both managers are created with the model rather than injected.
     */
    val socketManager: ILiveBetSocketManager = LiveBetSocketManager()
    private val restApiManager: ILiveBetRestApiManager = LiveBetRestApiManager()

    /**
     * Last socket message counter. Zero means none seen since the last load, and the gap check
     * then accepts any value.
     */
    var counter = 0L
    /**
     * Set from the REST response's ntime and reset to 0, with mdSocket and counter, at each load.
     */
    var mdGet = 0L
    var mdSocket = 0L
    /**
     * The pending keep-alive check. Each keep-alive replaces it, so only the latest one can run.
     */
    var runnableCheck10Sec: Runnable? = null
    var runnable3Sec: Runnable? = null
    /**
     * Bound to the main looper, so posted checks run on the UI thread.
     */
    val updateHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Replaced, not changed in place, by sorting and removals, so a list handed out earlier stays
     * as it was. updateNewDataWithDb, however, changes the events it holds.
     */
    var fullEventList: ArrayList<Any> = ArrayList()
    /**
     * sortEvents and getPureEvents rebuild fullEventList from this list, not from the current
     * fullEventList.
     */
    private var sports: List<SportResponse> = emptyList()

    override fun getEventsWithDb(
        sportsId: String,
        champsId: String,
        itemsUpdatesCallback: (List<Any>, Boolean) -> Unit,
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit
    ): Observable<List<Any>> = LiveBetEventsModelGetEventsWithDbLoader(
        this, sportsId, champsId, itemsUpdatesCallback, itemUpdateCallback, itemInsertCallback,
        itemExtUpdatedCallback, subscribeEvents
    ).invoke()

    /**
     * Favourite ids are read once per call. The reload inside getPureEvents reuses the ids it was
     * given, so favourites changed later are seen only on a new call.
     */
    override fun getFavoritesEvents(
        champsId: String,
        itemsUpdatesCallback: (List<Any>, Boolean) -> Unit,
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit
    ): Observable<List<Any>> = LiveBetEventsModelGetFavoritesEventsLoader(
        this, FavoritesController.getLiveBetFavoritesStr(), champsId, itemsUpdatesCallback, itemUpdateCallback, itemInsertCallback,
        itemExtUpdatedCallback, subscribeEvents
    ).invoke()

    override fun getPopular(
        champsId: String,
        itemsUpdatesCallback: (List<Any>, Boolean) -> Unit,
        itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        itemInsertCallback: (Int, Any, List<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit
    ): Observable<List<Any>> = LiveBetEventsModelGetPopularLoader(
        this, champsId, itemsUpdatesCallback, itemUpdateCallback, itemInsertCallback,
        itemExtUpdatedCallback, subscribeEvents
    ).invoke()

    /**
     * Loads the whole list (ids are the sport ids, or the event ids of the favourites), then
     * subscribes to the socket: updates of listed events are merged in place, a missed socket
     * message (counter gap) or a silent socket reloads everything.
     */
    fun getPureEvents(
        ids: String = "",
        champsId: String?,
        itemsUpdatesCallback: (MutableList<Any>, Boolean) -> Unit,
        itemUpdatesCallback: (Int, LineResultsEventsDataObject, MutableList<Any>) -> Unit,
        itemInsertCallback: (Int, Any, MutableList<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, MutableList<Any>) -> Unit,
        subscribeEvents: (Observable<List<Any>>) -> Unit,
        eventsType: EVENTS_TYPE
    ): Observable<List<Any>> {
        // Resetting counter lets the first socket counter pass without a gap check. Clearing the
        // handler drops a keep-alive check left from an earlier load.
        mdGet = 0L
        mdSocket = 0L
        counter = 0L
        updateHandler?.removeCallbacksAndMessages(null)
        // The when covers every EVENTS_TYPE, as filterByType does. A null champsId becomes an
        // empty string, and only the event list request uses it.
        val request = when (eventsType) {
            EVENTS_TYPE.EVENT_LIST -> restApiManager.getEvents(ids, champsId ?: "", null)
            EVENTS_TYPE.FAVORITE -> restApiManager.getFavoritesEvents(ids, null)
            EVENTS_TYPE.POPULAR -> restApiManager.getPopular()
        }
        // Disconnects the socket and runs the same load again, passing the new observable to
        // subscribeEvents. The socket connects again in that chain's doAfterTerminate.
        val reload = {
            socketManager.socketDisconnect()
            subscribeEvents(
                getPureEvents(
                    ids, champsId, itemsUpdatesCallback, itemUpdatesCallback, itemInsertCallback,
                    itemExtUpdatedCallback, subscribeEvents, eventsType
                )
            )
        }
        // The request and map run on the io scheduler, so sports and fullEventList are written off
        // the main thread. Results are delivered on the main thread.
        return checkNetworkIsConnected(request)
            .subscribeOn(Schedulers.io())
            .map { response ->
                checkGlobalError(response.data as ErrorDataResponse?)
                val data = response.data
                // Keeps the previous mdGet, which is 0 after the reset, when data or ntime is
                // null.
                mdGet = data?.ntime ?: mdGet
                sports = data?.sports?.values?.toList() ?: emptyList()
                fullEventList = mapSports(
                    LiveBetEventsModelGetPureEventsSportComparator,
                    HandleEventsChampComparatorFactory,
                    LiveBetEventsModelGetPureEventsEventComparatorFactory
                )
                // The cast only changes the static type. Subscribers get the very object that
                // later socket merges change.
                fullEventList as List<Any>
            }
            .doAfterTerminate {
                // Connects only when the socket is closed. A reload disconnects it first, so every
                // reload reconnects.
                if (!socketManager.socketIsOpen()) socketManager.socketConnect()
                socketManager.subscribeToSocketWithDb(
                    extUpdate = {
                        updateNewDataWithDb(filterByType(it, eventsType), itemExtUpdatedCallback, itemInsertCallback, eventsType = eventsType)
                    },
                    eventUpdate = {
                        updateNewDataWithDb(filterByType(it, eventsType), itemUpdatesCallback, itemInsertCallback, itemExtUpdatedCallback, eventsType)
                    },
                    keepAliveCallback = {
                        runnableCheck10Sec?.let { updateHandler?.removeCallbacks(it) }
                        runnableCheck10Sec = Runnable { if (!socketManager.socketIsOpen()) reload() }
                        runnableCheck10Sec?.let { updateHandler?.postDelayed(it, Const.KEEP_ALIVE_CHECK_TIME) }
                    },
                    updateMdCallback = PureEventsMdSocketAction(this),
                    updateCounterCallback = { newCounter ->
                        if (counter != 0L && newCounter - counter != 1L) reload() else counter = newCounter
                    },
                    socketFailedCallback = {},
                    socketClosedCallback = { runnableCheck10Sec?.let { updateHandler?.removeCallbacks(it) } }
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The event list passes every socket event on; updateNewDataWithDb skips the ones not listed
     * anyway.
     */
    private fun filterByType(events: ArrayList<LineResultsEventsDataObject>, eventsType: EVENTS_TYPE) =
        when (eventsType) {
            EVENTS_TYPE.EVENT_LIST -> events
            EVENTS_TYPE.FAVORITE, EVENTS_TYPE.POPULAR -> filterExtraEvents(events)
        }

    /**
     * The socket sends the events of every live championship; favourites and popular show only
     * the events already in their list.
     */
    fun filterExtraEvents(events: ArrayList<LineResultsEventsDataObject>): ArrayList<LineResultsEventsDataObject> =
        ArrayList(events.filter { EventMapHelper.findIndexOfElem(it, fullEventList) != -1 })

    /**
     * Merges each event of the list into the one shown and reports it by its index; an event whose
     * count of extra outcomes changed is reported to itemExtUpdatedCallback too. Events not in the
     * list are not shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateNewDataWithDb(
        newData: ArrayList<LineResultsEventsDataObject>,
        itemUpdatesCallback: (Int, LineResultsEventsDataObject, MutableList<Any>) -> Unit,
        itemInsertCallback: (Int, Any, MutableList<Any>) -> Unit,
        itemExtUpdatedCallback: (Int, LineResultsEventsDataObject, MutableList<Any>) -> Unit = { _, _, _ -> },
        eventsType: EVENTS_TYPE
    ) {
        newData.forEach { newEvent ->
            val index = EventMapHelper.findIndexOfElem(newEvent, fullEventList)
            // Unlisted events are dropped, and itemInsertCallback is never called, so a new event
            // appears only after a load.
            if (index == -1) return@forEach
            val event = fullEventList[index] as LineResultsEventsDataObject
            // Read before merge changes the held event. A countExt of 3 before and 5 after calls
            // both callbacks; 3 and 3 calls only itemUpdatesCallback.
            val countExt = event.countExt
            event.merge(newEvent)
            itemUpdatesCallback(index, event, fullEventList)
            if (countExt != event.countExt) itemExtUpdatedCallback(index, event, fullEventList)
        }
    }

    private fun mapSports(
        sportComparator: () -> Comparator<SportResponse>,
        champComparator: (SportResponse) -> Comparator<ChampionshipResponse>,
        eventComparator: (SportResponse, ChampionshipResponse) -> Comparator<EventResponse>
    ): ArrayList<Any> = EventMapHelper.mapEvents(sports, false, sportComparator, champComparator, eventComparator)

    override fun checkIdentical(items: List<Any>, itemsUpdatesCallback: (List<Any>, Boolean) -> Unit) {
        // List equality compares element by element. Only a caller list that differs gets a full
        // update with fullEventList.
        if (items != fullEventList) itemsUpdatesCallback(fullEventList, true)
    }

    /**
     * fromCallable does the rebuild on the subscriber's scheduler, and the comparators read the
     * sort current at that moment.
     */
    override fun sortEvents(): Observable<List<Any>> = Observable.fromCallable {
        fullEventList = mapSports(SortEventsSportComparator, SortEventsChampComparatorFactory, SortEventsEventComparatorFactory)
        fullEventList as List<Any>
    }

    override fun provideCurrentEvents(): ArrayList<Any> = fullEventList

    override fun updateEvents(itemsUpdatesCallback: (List<Any>, Boolean) -> Unit) {
        itemsUpdatesCallback(fullEventList, true)
    }

    /**
     * Filtering is the same rebuild from sports as sortEvents.
     */
    override fun filterEvents(): Observable<List<Any>> = sortEvents()

    override fun removeChamp(champ: ChampionshipResponse?, updateItemsCallback: (List<Any>) -> Unit) {
        // A null championship changes nothing and calls no callback.
        if (champ == null) return
        val removeEvents = RemoveChampFilter(champ)
        // Drops the header with the same id_ch and every item that RemoveChampFilter matches.
        fullEventList = ArrayList(fullEventList.filterNot {
            removeEvents(it) || (it is ChampionshipResponse && it.id_ch == champ.id_ch)
        })
        updateItemsCallback(fullEventList)
    }

    /**
     * Drops the event and, when no event of its championship is left, the championship; with no
     * event given, the championship is dropped with its events.
     */
    override fun notifyItemRemoved(
        index: Int,
        event: LineResultsEventsDataObject?,
        champ: ChampionshipResponse?,
        updateItemsCallback: (List<Any>) -> Unit
    ) {
        // A null event removes the whole championship, which in turn does nothing for a null
        // champ.
        if (event == null) return removeChamp(champ, updateItemsCallback)
        // Works on a copy and assigns it at the end, so the list handed out before is left
        // unchanged.
        val list = ArrayList(fullEventList)
        val position = EventMapHelper.findIndexOfElem(event, list)
        if (position != -1) list.removeAt(position)
        // Example: removing the last event of championship 7 leaves no event with idChamp 7, so
        // header 7 goes too. The check runs even if the event was not found.
        val champId = champ?.id_ch ?: event.idChamp
        if (list.none { it is LineResultsEventsDataObject && it.idChamp == champId }) {
            list.removeAll { it is ChampionshipResponse && it.id_ch == champId }
        }
        fullEventList = list
        updateItemsCallback(fullEventList)
    }

    override fun onDestroy() {
        // Clearing the checks before disconnecting stops a queued check from seeing a closed
        // socket and reloading after destroy.
        updateHandler?.removeCallbacksAndMessages(null)
        socketManager.socketDisconnect()
    }
}
