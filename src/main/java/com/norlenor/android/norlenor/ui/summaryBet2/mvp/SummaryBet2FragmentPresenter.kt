/*
 * Loads one day's placed bets for a summary screen. It first reads cached per-day bet counts from
 * Room and uses the count for the requested day to split the server fetch into pages of at most
 * 100. The page responses are zipped into one response, which is written back to Room, then
 * flattened and sorted into a list for the view. Every Rx chain goes into the shared
 * CompositeDisposable, and getSummaryBets clears it first, so a new call cancels any read, fetch
 * or write still pending. currentDate, betDates and mdDays persist between calls and feed the next
 * request.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.mvp

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.mapping.toBetDate
import com.norlenor.android.norlenor.network.response.BetDate
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.navigateToLiveEventsListScreen
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SummaryBet2FragmentPresenter @Inject constructor(
    override var model: ISummaryBet2FragmentModel,
    override val subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>,
    @ActivityContext private val context: Context,
) : ISummaryBet2FragmentPresenter{
    override var view: ISummaryBet2FragmentView? = null
    private val dateDelimiterFormat = context.getString(R.string.my_bets_time_delimiter_format)

    /**
     * The day last requested. It is matched against betDates to find that day's bet count.
     */
    private var currentDate: String? = null
    /**
     * Chooses between the two onItemsLoaded branches on success. getSummaryBets resets it to
     * false.
     */
    private var gotItemsFromDB = false
    private var betDates: List<BetDate>? = null
    /**
     * md_days from the last successful response, sent with each page request. It stays 0 until a
     * response arrives or when the server omits it.
     */
    private var mdDays: Long = 0L

    /**
     * Page size sent to the server and the divisor used when splitting a fetch.
     */
    private val maxCountOfResponseCurrentBet = 100

    /**
     * The DB read only refreshes betDates. Whether it succeeds or fails, the server fetch follows,
     * and on failure it uses whatever betDates was before (possibly null).
     */
    override fun getSummaryBets(page: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        subscriptions.clear()
        currentDate = date
        gotItemsFromDB = false
        view?.showLoadingDialog()
        subscriptions.add(
            RoomDatabaseManager.getSummaryBetsDatesList()
                .doAfterTerminate { }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { list ->
                    betDates = list.map {
                        it.toBetDate()
                    }
                    getSummaryBetsFromServer(date, doAfterTerminate)

                }, {
                    getSummaryBetsFromServer(date, doAfterTerminate)
                })
        )
    }

    override fun navigateToLive() {
        navigateToLiveEventsListScreen(
            navigationManager = navigationManager
        )
    }

    // One request per page of at most maxCountOfResponseCurrentBet bets
    private fun splitGetBetsRequestOnMultiple(date: String, pageSize: Int, mdDays: Long): List<Observable<List<Any>>> {

        // Page count is pageSize / 100 + 1 unless the quotient is 0 or pageSize is exactly 100.
        // For example, 40 gives 1 page, 100 gives 1 page and 250 gives 3 pages.
        val repeatCount = if (pageSize / maxCountOfResponseCurrentBet == 0 || pageSize == maxCountOfResponseCurrentBet) {
            1
        } else {
            (pageSize / maxCountOfResponseCurrentBet) + 1
        }

        val listOfRequest: MutableList<Observable<List<Any>>> = mutableListOf()

        // Pages are numbered from 1. flatMap makes model.getSummaryBets run only when the zip
        // subscribes, not while the list is built.
        for(page in 1..repeatCount) {
            listOfRequest.add(
                Observable.just(page)
                    .flatMap {
                        model.getSummaryBets(
                            page = it.toString(),
                            date = date,
                            mdDays,
                            maxCountOfResponseCurrentBet
                        )
                    }
            )

        }

        return listOfRequest
    }

    // Merges the bets of all page responses into the first response
    @Suppress("UNCHECKED_CAST")
    private fun getZipObservableRequest(observableList: List<Observable<List<Any>>>): Observable<List<BetsResponse>> {
        val requestCount = observableList.size
        // zip emits once, after every page has emitted. An error from any page fails the whole
        // fetch.
        return Observable.zip(observableList) {

            var zipResponse: BetsResponse? = null

            // The first response of the first readable page becomes the base. Every page's bets
            // map, including the base's own, is then putAll'd into the base's map, so a later page
            // overwrites an earlier one with the same key. If the base's bets map is null, no bets
            // are merged.
            for(i in 0 until requestCount) {
                with(it[i] as? List<BetsResponse>?) {
                    with(this?.firstOrNull()) {
                        if (zipResponse == null) {
                            zipResponse = this
                        }

                        with(this?.bets) {
                            if (this != null) {
                                zipResponse?.bets?.putAll(this)
                            }
                        }
                    }
                }
            }

            // If no page produced a response, an empty BetsResponse stands in, so the caller's
            // first() always has an element.
            zipResponse?.let {
                listOf(it)
            } ?:
                listOf(BetsResponse())

        }
    }

    private fun getSummaryBetsFromServer(date: String, doAfterTerminate: (() -> Unit)?) {
        val currentBetDate = betDates?.firstOrNull {
            it.dt == currentDate
        }

        // cnt_bt of the cached entry for currentDate sets the total to fetch. For example, a count
        // of 250 gives three page requests. With no cached entry, 100 is used, which gives one
        // page.
        val bestResponseCount = currentBetDate?.cnt_bt?.toInt() ?: maxCountOfResponseCurrentBet

        val requestList = splitGetBetsRequestOnMultiple(date, bestResponseCount, mdDays)

        subscriptions.add(
            getZipObservableRequest(requestList)
                .subscribeOn(Schedulers.io())
                .map{
                    it.first()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                    doAfterTerminate?.invoke()
                }
                .subscribe({
                    // Compares the md_days the request carried with the one returned. Only on a
                    // mismatch are the cached day list and Room's date table replaced.
                    val isDatesChange = mdDays != it.md_days

                    if (isDatesChange) {
                        //Dates
                        betDates = it.all_days
                        saveBetDate(it.all_days)
                    }

                    //Bets
                    saveBetsResponse(it, it.dayBets ?: date)
                    // Updated only after the comparison above, so the next request sends the value
                    // just received.
                    mdDays = it.md_days ?: 0L
                    view?.setBetsDate(it.all_days, isDatesChange)

                    if (gotItemsFromDB) {
                        // In this branch a response is shown only if it is for the requested date
                        // or names no day.
                        if (it.dayBets == null || it.dayBets == date) {
                            // The flag is true whenever a status filter other than STATE_ALL is
                            // active.
                            view?.onItemsLoaded(getSortedItems(it),
                                SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL
                            )
                        }
                    } else {
                        view?.onItemsLoaded(getSortedItems(it),
                            SummaryFilterController.curFilterObject != SummaryFilterController.FilterSummaryStates.STATE_ALL
                        )
                    }
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    AppLogger.stackTraceLog(it)
        }))
    }

    /**
     * A null list writes an empty list to the date table. Write errors are only logged.
     */
    private fun saveBetDate(items: List<BetDate>?) {
        subscriptions.add(
            RoomDatabaseManager.writeSummaryBetsDatesToDB(
                items?.map {
                    SummaryBetsDatesEntity(
                        dt = it.dt,
                        cnt_bt = it.cnt_bt
                    )
                } ?: ArrayList()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {

                }, {
                    AppLogger.stackTraceLog(it)
                })
        )
    }

    /**
     * Fire-and-forget write. A failure is logged and does not affect what the view shows.
     */
    private fun saveBetsResponse(item: BetsResponse, date: String) {
        subscriptions.add(
            RoomDatabaseManager.writeBetsResponseToDB(item, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {

                }, {
                    AppLogger.stackTraceLog(it)
                })
        )
    }

    /**
     * Builds the flat view list. For each bet, sorted by idBt descending, it adds a BetResponseTop
     * header, then copies of the bet's events, then the bet itself. For example, bets with idBt 5
     * (2 events) and idBt 9 (1 event) give [top9, ev, bet9, top5, ev, ev, bet5].
     */
    private fun getSortedItems(betsResponse: BetsResponse): ArrayList<Any> {
        val vipList: ArrayList<BetResponse> = ArrayList()
        val vipItems = betsResponse.vip_bets?.values ?: ArrayList()
        vipList.addAll(vipItems)
        // VIP bets are never filtered by status, and their events get no parentSt.
        vipList.forEach {
            val values = it.evts?.values ?: ArrayList()
            // eventList and the event fields are set in place on the response's own objects.
            it.eventList = values.toList()
            it.eventList.forEach { event ->
                event.id_sstm = it.id_sstm
                event.betId = it.idBt
                event.id_bt = it.id_bt
                event.liveTime = LiveTimeTypesUiModel.Gone
            }
        }

        var allBetList: List<BetResponse> = betsResponse.bets?.values?.toList() ?: ArrayList()
        SummaryFilterController.curFilterObject.let {
            // With a filter active, only regular bets whose st equals the filter's stringValue
            // remain.
            if (it != SummaryFilterController.FilterSummaryStates.STATE_ALL) {
                allBetList = allBetList.filter { betItem ->
                    betItem.st == it.stringValue
                }
            }
        }

        allBetList.forEach {
            val values = it.evts?.values ?: ArrayList()
            it.eventList = values.toList()
            it.eventList.forEach { event ->
                event.id_sstm = it.id_sstm
                event.betId = it.idBt
                event.id_bt = it.id_bt
                event.parentSt = it.st
                event.liveTime = LiveTimeTypesUiModel.Gone
            }
        }

        // VIP and regular bets are merged before sorting, so VIP bets are not kept at the top.
        vipList.addAll(allBetList)

        // The headers are built from each bet's values and carry listSize, the bet's event count.
        return ArrayList<Any>().apply {
            vipList
                .sortedByDescending { betResponse ->
                    betResponse.idBt
                }
                .forEach {
                    val bet = BetResponseTop().apply {
                        id_bt = it.id_bt
                        dt_bt = it.dt_bt
                        system_info = it.system_info
                        idBt = it.idBt
                        id_sstm = it.id_sstm
                        listSize = it.eventList.size
                        is_vip = it.is_vip
                        kf = it.kf
                    }
                    add(bet)
                    it.eventList.forEach { eventListItem ->
                        add(
                            copyBetEvent(eventListItem)
                        )
                    }
                    add(it)
                }
        }
    }
    /**
     * Field-by-field copy, so list rows are separate objects from those held in the bet's
     * eventList.
     */
    private fun copyBetEvent(eventListItem: BetEvent) = BetEvent(
        betId = eventListItem.betId,
        id_bt = eventListItem.id_bt,
        id_ev = eventListItem.id_ev,
        dt_ev = eventListItem.dt_ev,
        name_ev = eventListItem.name_ev,
        name_ch = eventListItem.name_ch,
        kf = eventListItem.kf,
        st = eventListItem.st,
        symb = eventListItem.symb,
        sc_ev = eventListItem.sc_ev,
        sc_ev_full = eventListItem.sc_ev_full,
        sc_ev_add = eventListItem.sc_ev_add,
        order = eventListItem.order,
        is_live = eventListItem.is_live,
        live = eventListItem.live,
        id_sp = eventListItem.id_sp,
        type_ch = eventListItem.type_ch,
        is_vip = eventListItem.is_vip,
        st_vip = eventListItem.st_vip,
        id_sstm = eventListItem.id_sstm,
        parentSt = eventListItem.parentSt,
        co_hs = eventListItem.co_hs,
        liveTime = eventListItem.liveTime,
    )

    override fun attachView(view: ISummaryBet2FragmentView) {
        this.view = view
    }

    /**
     * The view and model are released only if the given view is the attached one. Subscriptions
     * are cleared in every case, which cancels pending fetches and DB writes.
     */
    override fun detachView(view: ISummaryBet2FragmentView) {
        if (this.view?.equals(view) == true) {
            this.view = null
            model.detachModel()
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    /**
     * Drops the cached day state but keeps mdDays, so the next request after recreation still
     * sends the last md_days.
     */
    override fun onDestroyView() {
        currentDate = null
        betDates = null
        view?.let {
            detachView(it)
        }
        super<ISummaryBet2FragmentPresenter>.onDestroyView()
    }
}
