/*
 * Loads the user's bet summary for one date, showing cached Room data first and then refreshing it
 * from the server. getSummaryBets reads the cached dates, then the cached bets for that date, and
 * only after that cache read ends does it send the server request, split into pages of 100 that
 * are zipped into one response. The server result replaces the cached dates when its md_days
 * marker changes, is written back to Room and is flattened by getSortedItems into rows for the
 * view. All work shares one CompositeDisposable, which getSummaryBets clears first so that an
 * earlier date's chain stops before a new one starts.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.MOSCOW_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.dataClasses.timeZoneViewNames
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.mapping.toBetDate
import com.norlenor.android.norlenor.mapping.toBetsResponse
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.summaryBet.DaggerISummaryBetScreenComponent
import com.norlenor.android.norlenor.ui.summaryBet.ISummaryBetScreenComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SummaryBetFragmentPresenter @Inject constructor(): ISummaryBetFragmentPresenter {

    override var view: ISummaryBetFragmentView? = null
    /**
     * Each presenter builds its own Dagger components instead of receiving them, so the
     * subscriptions and the model come from these per-instance graphs.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: ISummaryBetScreenComponent = DaggerISummaryBetScreenComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: ISummaryBetFragmentModel = screenComponent.model

    /**
     * Date of the load in progress; getSummaryBetsFromServer looks up its bet count in betDates by
     * this value, and onDestroyView resets it to null.
     */
    private var currentDate: String? = null
    /**
     * Per-date bet counts, first from the Room cache and later replaced by the server's all_days
     * list when md_days changes.
     */
    private var betDates: List<BetDate>? = null
    /**
     * Sent with every server request and compared with the response's md_days; it starts at 0, so
     * the first response that carries a non-zero value counts as a change and refreshes the dates.
     */
    private var mdDays: Long = 0
    /**
     * Page size of each server request, and the fallback total when the current date has no known
     * count.
     */
    private val maxCountOfResponseCurrentBet = 100

    override fun getSummaryBets(page: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        // Clearing here disposes any cache read, server request or write still running for a
        // previous call before the new chain starts.
        subscriptions.clear()
        currentDate = date
        // Reset so that server results for this date are never filtered out because of a cache hit
        // from an earlier call.
        gotItemsFromDB = false
        view?.showLoadingDialog()
        subscriptions.add(
            RoomDatabaseManager.getSummaryBetsDatesList()
                .doAfterTerminate {}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    betDates = it.map { it.toBetDate() }
                    getBetsListFromDB(page, date, doAfterTerminate)
                }, {
                    // A failed date read still goes on to the bets read, leaving betDates as it
                    // was.
                    getBetsListFromDB(page, date, doAfterTerminate)
                })
        )
    }

    /**
     * Set only when the cache already showed items for the current date; it makes the server
     * handler drop responses whose dayBets names another day.
     */
    private var gotItemsFromDB = false

    /**
     * Reads the cached bets for a date and shows them only when both the cached dates and the
     * cached bet list are non-empty; otherwise the loading dialog stays until the server answers.
     */
    private fun getBetsListFromDB(page: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        subscriptions.add(
            RoomDatabaseManager.getSummaryBetsListWithDate(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { getSummaryBetsFromServer(page, date, doAfterTerminate) }
                .subscribe({
                    if (betDates?.isNotEmpty() == true && it.summaryBetFullItemList?.isNotEmpty() == true) {
                        view?.dismissLoadingDialog()
                        view?.setBetsDate(betDates, false)
                        val summaryBetList = getSortedItems(it.toBetsResponse())
                        view?.onItemsLoaded(
                            summaryBetList,
                            SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL
                        )
                        gotItemsFromDB = true
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Splits the total into one request per page of 100, numbered from 1. For example, pageSize
     * 250 gives 250 / 100 = 2, which is non-zero and not 100, so 3 requests are made; pageSize 100
     * or 50 makes exactly one.
     */
    private fun splitGetBetsRequestOnMultiple(date: String, pageSize: Int, mdDays: Long): List<Observable<List<Any>>> {
        val lastPageResponseCount = pageSize % maxCountOfResponseCurrentBet
        val maxRequestCount = if (pageSize / maxCountOfResponseCurrentBet != 0 && pageSize != maxCountOfResponseCurrentBet) {
            pageSize / maxCountOfResponseCurrentBet + 1
        } else {
            1
        }
        val pagesList = (1..maxRequestCount).toList()
        return pagesList.map {
            // Wrapping the page in just/flatMap means the model call is made only when the zip
            // subscribes, and so on the io scheduler chosen downstream.
            Observable.just(it)
                .flatMap {
                    model.getSummaryBets(it.toString(), date, mdDays, maxCountOfResponseCurrentBet)
                }
        }
    }

    /**
     * Zip waits for the first emission of every page request and fails as a whole if any one of
     * them fails.
     */
    private fun getZipObservableRequest(observableList: List<Observable<List<Any>>>, pageSize: Int): Observable<List<BetsResponse>> {
        val lastPageResponseCount = pageSize % maxCountOfResponseCurrentBet
        // Merges the bets of all pages into the first non-empty response
        return Observable.zip(observableList) {
            var mainItem: BetsResponse? = null
            // Later pages overwrite earlier entries that have the same key in the bets map; if the
            // first response has a null bets map, nothing is merged into it.
            it.forEachIndexed { _, observableItem ->
                val item = (observableItem as? List<BetsResponse>)?.firstOrNull()
                item?.let {
                    if (mainItem == null) {
                        mainItem = item
                    }
                    item.bets?.let { bets ->
                        mainItem?.bets?.putAll(bets)
                    }
                }
            }
            // With no usable page, an empty BetsResponse is emitted, so the later first() call
            // always has an element.
            listOf(mainItem ?: BetsResponse())
        }
    }

    private fun getSummaryBetsFromServer(sportsId: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        // Uses the cnt_bt stored for currentDate to size the request, so that all of that day's
        // bets are fetched across pages.
        val currentDateCountOfResponseCurrentBets = betDates?.firstOrNull { it.dt == currentDate }?.cnt_bt?.toInt()
        val countOfRequestedBets = currentDateCountOfResponseCurrentBets ?: maxCountOfResponseCurrentBet
        val observableList = splitGetBetsRequestOnMultiple(date, countOfRequestedBets, mdDays)
        subscriptions.add(
            getZipObservableRequest(observableList, countOfRequestedBets)
                .subscribeOn(Schedulers.io())
                .map { it.first() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                    doAfterTerminate?.invoke()
                }
                .subscribe({ response ->
                    val allDaysChanged = response.md_days == null || mdDays != response.md_days
                    if (allDaysChanged) {
                        betDates = response.all_days
                        saveBetDate(response.all_days)
                    }
                    // The response is cached under the day the server reports, falling back to the
                    // requested date.
                    val dayBets = response.dayBets ?: date
                    saveBetsResponse(response, dayBets)
                    // Stored as 0 when absent, so the next response with a marker is again treated
                    // as a change.
                    mdDays = response.md_days ?: 0
                    view?.setBetsDate(response.all_days, allDaysChanged)
                    if (gotItemsFromDB) {
                        // When cached items are already shown, a response for another day is saved
                        // but not displayed, which keeps the list consistent with the selected
                        // date.
                        if (response.dayBets != null && response.dayBets != date) return@subscribe
                        view?.onItemsLoaded(
                            getSortedItems(response),
                            SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL
                        )
                    } else {
                        view?.onItemsLoaded(
                            getSortedItems(response),
                            SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL
                        )
                    }
                }, {
                    checkError(it)
                    // Even after a cache hit, a server failure notifies the view.
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }


    /**
     * A null list is written as an empty list rather than skipped.
     */
    private fun saveBetDate(items: List<BetDate>?) {
        val betsList = items?.let {
            items.map {
                SummaryBetsDatesEntity(
                    dt = it.dt,
                    cnt_bt = it.cnt_bt
                )
            }
        } ?: ArrayList()
        subscriptions.add(
            RoomDatabaseManager.writeSummaryBetsDatesToDB(betsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Stores the merged response under the given day key, the one that getBetsListFromDB reads
     * back.
     */
    private fun saveBetsResponse(item: BetsResponse, date: String) {
        subscriptions.add(
            RoomDatabaseManager.writeBetsResponseToDB(item, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Builds the flat adapter list: for every bet, a header row, then copies of its events, then
     * usually the bet itself as a closing row. Only regular bets go through the status filter; VIP
     * bets always stay in.
     */
    private fun getSortedItems(response: BetsResponse): ArrayList<Any> {
        val vipBets = ArrayList<BetResponse>()
        vipBets.addAll(response.vip_bets?.values ?: ArrayList())
        // Used for its side effects: each event gets its parent bet's ids, and in place on the
        // response objects.
        vipBets.map { betItem ->
            betItem.eventList = betItem.evts?.values?.toList() ?: ArrayList()
            betItem.eventList.forEach {
                it.id_sstm = betItem.id_sstm
                it.betId = betItem.idBt
                it.id_bt = betItem.id_bt
            }
        }
        // Unless the filter is STATE_ALL, only bets whose st equals the filter's stringValue are
        // kept.
        val typeFilteredBets = if (SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL) {
            (response.bets?.values?.toList() ?: ArrayList()).filter {
                it.st == SummaryFilterController.curFilterObject.stringValue
            }
        } else {
            response.bets?.values?.toList() ?: ArrayList()
        }
        typeFilteredBets.map { betItem ->
            betItem.eventList = betItem.evts?.values?.toList() ?: ArrayList()
            betItem.eventList.forEach {
                it.id_sstm = betItem.id_sstm
                it.betId = betItem.idBt
                it.id_bt = betItem.id_bt
                // Only regular bets pass their status down to their events; VIP events keep their
                // parentSt.
                it.parentSt = betItem.st
            }
        }
        vipBets.addAll(typeFilteredBets)
        val realList = ArrayList<Any>()
        // Sorting happens after VIP and regular bets are combined, so VIP bets are ordered only by
        // idBt, not placed first.
        vipBets.sortedByDescending { it.idBt }.forEach { groupListItem ->
            if (groupListItem.id_sstm != "81") {
                val betResponseTop = BetResponseTop().apply {
                    id_bt = groupListItem.id_bt
                    dt_bt = groupListItem.dt_bt?.let {
                        // Header date uses a two-digit year and the user's zone position, or
                        // MOSCOW_OFFSET_POSITION when none is set.
                        TimeUtil.getTime(
                            it,
                            "dd.MM.yy, HH:mm",
                            getTimeZoneViewNames(LoginController.zoneOffsetPosition ?: MOSCOW_OFFSET_POSITION),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                    system_info = groupListItem.system_info
                    idBt = groupListItem.idBt
                    id_sstm = groupListItem.id_sstm
                    // Number of event rows that follow this header in the flat list.
                    listSize = groupListItem.eventList.size
                    is_vip = groupListItem.is_vip
                }
                realList.add(betResponseTop)
                groupListItem.eventList.forEach { eventListItem ->
                    val betEvent = copyBetEvent(eventListItem)
                    realList.add(betEvent)
                }
                // The original bet object closes the group after its events.
                realList.add(groupListItem)
            } else {
                // Bets with id_sstm "81" use a full copy as the header and get no closing row.
                val betResponseTop = copyBetResponse(groupListItem)
                realList.add(betResponseTop)
                groupListItem.eventList.forEach { eventListItem ->
                    val betEvent = copyBetEvent(eventListItem)
                    realList.add(betEvent)
                }
            }
        }
        return realList
    }

    /**
     * Builds a new bet from the same fields, with dt_bt passed through TimeUtil.getTime using a
     * four-digit year pattern, so the formatted date lives in the copy and the original keeps its
     * own value.
     */
    private fun copyBetResponse(betResponse: BetResponse): BetResponse {
        return BetResponse(
            betResponse.kf,
            betResponse.kf_str,
            betResponse.id_type,
            betResponse.id_num,
            betResponse.id_pos,
            betResponse.symb,
            betResponse.is_live,
            betResponse.fora,
            betResponse.order,
            betResponse.st,
            betResponse.summa,
            betResponse.win,
            betResponse.bonus,
            betResponse.bonus_win,
            betResponse.bonus_prc,
            betResponse.bonus_flag,
            betResponse.bonus_dengi,
            betResponse.evts,
            betResponse.eventList,
            betResponse.sys_hs,
            betResponse.cashOutValue,
            betResponse.id_head,
            betResponse.st_co,
            betResponse.cashOutStatus,
            betResponse.coMinSum,
            betResponse.coMaxSum,
            betResponse.st_co_au
        ).apply {
            id_bt = betResponse.id_bt
            dt_bt = betResponse.dt_bt?.let {
                TimeUtil.getTime(
                    it,
                    "dd.MM.yyyy, HH:mm",
                    timeZoneViewNames[LoginController.zoneOffsetPosition ?: MOSCOW_OFFSET_POSITION],
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            system_info = betResponse.system_info
            idBt = betResponse.idBt
            betComment = betResponse.betComment
            st_vip = betResponse.st_vip
            id_sstm = betResponse.id_sstm
            is_vip = betResponse.is_vip
            listSize = betResponse.listSize
        }
    }


    /**
     * Copies an event with dt_ev reformatted like copyBetResponse does, leaving the event held by
     * the response unchanged.
     */
    private fun copyBetEvent(eventListItem: BetEvent): BetEvent {
        return BetEvent(
            eventListItem.betId,
            eventListItem.id_bt,
            eventListItem.id_ev,
            eventListItem.dt_ev?.let {
                TimeUtil.getTime(
                    it,
                    "dd.MM.yyyy, HH:mm",
                    timeZoneViewNames[LoginController.zoneOffsetPosition ?: MOSCOW_OFFSET_POSITION],
                    "yyyy-MM-dd HH:mm:ss"
                )
            },
            eventListItem.name_ev,
            eventListItem.name_ch,
            eventListItem.kf,
            eventListItem.st,
            eventListItem.symb,
            eventListItem.sc_ev,
            eventListItem.sc_ev_full,
            eventListItem.sc_ev_add,
            eventListItem.order,
            eventListItem.is_live,
            eventListItem.live,
            eventListItem.id_sp,
            eventListItem.type_ch,
            eventListItem.is_vip,
            eventListItem.st_vip,
            eventListItem.id_sstm,
            eventListItem.parentSt,
            eventListItem.co_hs
        )
    }

    override fun attachView(view: ISummaryBetFragmentView) {
        this.view = view
    }

    override fun detachView(view: ISummaryBetFragmentView) {
        // Only the view that is attached can detach itself and release the model; the
        // subscriptions are cleared for any caller.
        if (this.view?.equals(view) == true) {
            this.view = null
            model.detachModel()
        }
        subscriptions.clear()
    }


    override val navigator: NavController? get() {
        // Resolved on each access, so it is null once the view is detached.
        return view?.getNavigationParent()
    }

    override fun onDestroyView() {
        currentDate = null
        betDates = null
        // Detaching also clears every subscription, so no pending callback reaches a destroyed
        // view.
        view?.let { detachView(it) }
        super.onDestroyView()
    }
}
