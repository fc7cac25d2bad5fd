/*
 * Runs the current-bets screen: it loads pages of bets from the model, flattens each bet into
 * header, events and footer rows for the view, asks the server for cash-out values of eligible
 * bets, and keeps a coroutine that merges live event data with a one-second tick while bets are
 * shown. A load goes getBets or getMoreBets, then mapBets, then getAccountCashOut, then
 * addCashValues or a direct view callback, and subscribeOnLiveUpdate follows mapBets. mapBets and
 * getAccountCashOut fill liveUpdateEventIdSet and liveUpdateBetList, which the live loop reads.
 * isLiveUpdateBlocked is raised when a load starts and lowered once the view has its rows or the
 * request failed. Rx requests go into subscriptions, which detachView clears; the live coroutine
 * is stopped only through cancelLiveUpdateJobs.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import android.content.Context
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.navigation.NavController

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.const_.response.TypeId
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTicker
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetResponseTop
import com.norlenor.android.norlenor.network.response.BetsAccountCashOutData
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.ui.navigateToLiveEventsListScreen
import com.norlenor.android.norlenor.ui.betHistory.CashoutError
import com.norlenor.android.norlenor.ui.betHistory.CashoutProgressStatus
import com.norlenor.android.norlenor.ui.betHistory.CheckCashoutStatus
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.google.gson.Gson
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Collaborator classes such as SplitBetsRequestFunction, UpdateBetsCallback and
 * SubscribeOnLiveUpdateHandler get this instance, so the internal members marked VisibleForTesting
 * are also their shared state.
 */
internal class CurrentBet2FragmentPresenter @Inject constructor(
    override var model: ICurrentBet2FragmentModel,
    override val subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>,
    private val errorLogger: IErrorLogger,
    @ActivityContext private val context: Context,
    private val globalAppTimeTicker: GlobalAppTimeTicker,
    private val getAllLiveUseCase: SimpleGetLiveBySectionNameUseCase,
    private val getLiveByEventIdsUseCase: GetItemsListDomainByEventIdsUseCase,
    private val coroutineScope: CoroutineScope
): ICurrentBet2FragmentPresenter {
    /**
     * Set by attachView and cleared by detachView; every callback uses a safe call, so results
     * that arrive while no view is attached are dropped.
     */
    override var view: ICurrentBet2FragmentView? = null
    /**
     * Keyed by the bet's idBt as a string. getOneBetCashOut fills it, getBets empties it, and
     * addCashValues uses it as a fallback when the server sends no value for a bet.
     */
    private var requestedCashOutValuesMap = hashMapOf<String, Double?>()
    /**
     * Holds the id_ev of every event that went through populateBetEvent. Its size picks the live
     * source: 100 or more ids fetch the whole live section, fewer fetch only these ids. It is a
     * copy-on-write set, so reads while it is being cleared or added to do not throw.
     */
    private val liveUpdateEventIdSet: MutableSet<String> = CopyOnWriteArraySet<String>()
    @VisibleForTesting
    internal val liveUpdateBetList = CopyOnWriteArrayList<BetResponse>()
    @VisibleForTesting
    internal val liveTimeEventMap = ConcurrentHashMap<Int, LiveTimeTypesUiModel>()
    @VisibleForTesting
    internal val dopScoreEventMap = ConcurrentHashMap<Int, LiveDopScoreUiModel>()
    @VisibleForTesting
    @Volatile
    var currentLiveUpdateErrorCount = 0
    @VisibleForTesting
    var liveEventsState: UpdaterItemsListDomainState = UpdaterItemsListDomainState.Initial
    @VisibleForTesting
    internal val isLiveUpdateBlocked = AtomicBoolean(true)
    @VisibleForTesting
    internal val maxLiveUpdateErrorCount = 5
    @VisibleForTesting
    internal val liveUpdateDelay = 3000L
    @VisibleForTesting
    internal val navigationDelay = 300L
    /**
     * Threshold compared with liveUpdateEventIdSet.size. At exactly 100 ids the section-wide
     * request is used.
     */
    private val maxLiveUpdateByIdNumber = 100

    @VisibleForTesting
    internal val maxCountOfResponseCurrentBet = 100

    /**
     * Full reload of page 1. The live loop and its bet list are reset first, so nothing from the
     * old list remains tracked.
     */
    override fun getBets(pageSize: Int) {
        isLiveUpdateBlocked.set(true)
        stopLiveUpdateAndClearBets()
        view?.showLoadingDialog()
        // Values from single-bet checks belong to the old list, so they are dropped before the new
        // one arrives.
        requestedCashOutValuesMap = hashMapOf()
        subscriptions.add(model.getBets(1, pageSize).subscribe({
            mapBets(it, 1)
            // Called right after mapBets, which reaches getAccountCashOut at once and fills
            // liveUpdateBetList before any cash-out network call. The list is therefore already
            // non-empty here whenever the response had bets.
            subscribeOnLiveUpdate()
        }, {
            checkError(it)
            view?.betsUploadedFailed()
            AppLogger.stackTraceLog(it)
            it.printStackTrace()
        }))
    }

    /**
     * Kept after cancel, so its isActive turns false and subscribeOnLiveUpdate can start a new
     * job.
     */
    private var liveUpdateJob: Job? = null

    override fun subscribeOnLiveUpdate() {
        // Avoids a second collector while one is running. A cancelled or finished job lets a new
        // one start.
        if (liveUpdateJob?.isActive != true) {
            // Without bets there is nothing to update, so no job is started.
            if (!isLiveUpdateListNotEmpty()) return
            liveUpdateJob =
                coroutineScope.launch(Dispatchers.Main) {
                    // combine emits once every source has a value, then again on each new value
                    // from any of them. The timer emits 0 at once, so the first result waits only
                    // for live data. flowOn moves the upstream work to IO, and collectLatest
                    // cancels a running handler call when a newer combined value arrives.
                    combine(liveUpdateFlow(), timerFlow(), UpdateBetsTimeFunction())
                        .flowOn(Dispatchers.IO)
                        .collectLatest(SubscribeOnLiveUpdateHandler(presenter = this@CurrentBet2FragmentPresenter))
                }
        }
    }

    private fun isLiveUpdateListNotEmpty(): Boolean {
        return liveUpdateBetList.isNotEmpty()
    }

    // Если событий много, берём весь лайв, иначе только события из ставок
    private suspend fun liveUpdateFlow() =
        (if (liveUpdateEventIdSet.size >= maxLiveUpdateByIdNumber) getAllLiveUseCase.initialize(ItemsListDomainRequestType.BySectionName) { liveEventsState } else getLiveByEventIdsUseCase.initialize(
            ItemsListDomainRequestType.ByEventIds(liveUpdateEventIdSet.mapNotNull { it.toIntOrNull() }.toSet())
        ) { liveEventsState }).let { LiveUpdateMappedFlow(it, presenter = this) }

    // Тик сразу при подписке, затем раз в секунду
    private fun timerFlow(): Flow<Long> = Observable.merge(Observable.just(0L), globalAppTimeTicker.subscribeOnOneSecondsTimeStampTicker()).asFlow()
    override fun stopLiveUpdateAndClearBets() {
        // Cancels first, so a running collector cannot see the lists half cleared.
        cancelLiveUpdateJobs()
        clearLiveUpdateBets()
    }

    private fun clearLiveUpdateBets() {
        liveUpdateEventIdSet.clear()
        liveUpdateBetList.clear()
    }

    override fun cancelLiveUpdateJobs() {
        // Only cancels the job. The bet list and event ids stay, which is how getMoreBets can add
        // a page to what is already tracked.
        liveUpdateJob?.cancel()
    }

    // Разбивает запрос ставок на несколько запросов
    private fun splitGetBetsRequestOnMultiple(pageSize: Int): List<Observable<BetsResponse>> {
        // Worked numbers: pageSize 250 gives rest 50 and parts 2, so three requests numbered 1..3.
        // pageSize 100 or 80 gives a single request. pageSize 200 gives rest 0 and parts 2, which
        // is three requests.
        val rest = pageSize % maxCountOfResponseCurrentBet
        val parts = (pageSize / maxCountOfResponseCurrentBet)
        val requestsListNumbers =
            (1..if ((parts == 0 || pageSize == maxCountOfResponseCurrentBet)) 1 else parts + 1).toList()

        // Each number is wrapped in a cold Observable, so no call is made until the zip built from
        // this list is subscribed.
        return requestsListNumbers.map { requestNumber: Int ->
            Observable.just(requestNumber).flatMap(SplitBetsRequestFunction(parts, presenter = this, remainder = rest)::invoke)
        }
    }

    private fun getZipObservableRequest(
        observableList: List<Observable<BetsResponse>>,
        pageSize: Int
    ): Observable<BetsResponse> {
        // Recomputed from pageSize rather than passed in, so the split and the zip must get the
        // same pageSize.
        val rest = pageSize % maxCountOfResponseCurrentBet
        // zip waits for one BetsResponse from every request before ZipBetsResponsesFunction merges
        // them. If one request fails, the whole zip fails.
        return Observable.zip(observableList) { networkResponseList ->
            ZipBetsResponsesFunction(remainder = rest, presenter = this)(networkResponseList)
        }
    }

    /**
     * Quiet refresh of all loaded pages, without the loading dialog. pageSize 0 or less does
     * nothing. Unlike getMoreBets, it does not cancel the live job.
     */
    override fun updateBets(pageSize: Int, isAnyDialogShown: () -> Boolean) {
        if (pageSize > 0) {
            isLiveUpdateBlocked.set(true)
            val requestsList: List<Observable<BetsResponse>> =
                splitGetBetsRequestOnMultiple(pageSize)
            subscriptions.add(getZipObservableRequest(requestsList, pageSize).subscribe(
                UpdateBetsCallback(isAnyDialogShown, presenter = this),
                {
                    // The failure path lowers the block, since the view keeps its old rows.
                    checkError(it, false)
                    isLiveUpdateBlocked.set(false)
                    AppLogger.stackTraceLog(it)
                })
            )
        }
    }

    /**
     * Copies each event's live clock and extra score into the given maps, keyed by the numeric
     * event id. Events without an id are skipped. A null liveTime or dopScore leaves the earlier
     * entry unchanged instead of removing it.
     */
    @VisibleForTesting
    internal fun updateTimeAndPeriodData(
        sourceBetList: List<BetResponse>,
        updateLiveTimeEventMap: MutableMap<Int, LiveTimeTypesUiModel>,
        updateDopScoreEventMap: MutableMap<Int, LiveDopScoreUiModel>
    ) {
        sourceBetList.forEach {
            it.evts?.values?.forEach { event ->
                event.id_ev?.toInt()?.let { eventId ->
                    event.liveTime?.let { liveTime ->
                        updateLiveTimeEventMap[eventId] = liveTime
                    }
                    event.dopScore?.let { dopScore ->
                        updateDopScoreEventMap[eventId] = dopScore
                    }
                }
            }
        }
    }

    /**
     * Appends a page. The live job is cancelled but its lists are kept, so the new page's bets and
     * ids are added to those of the earlier pages.
     */
    override fun getMoreBets(page: Int, pageSize: Int) {
        isLiveUpdateBlocked.set(true)
        cancelLiveUpdateJobs()
        subscriptions.add(
            model.getBets(page, pageSize).subscribe({
                mapBets(it, page)
                subscribeOnLiveUpdate()
            }, {
                AppLogger.stackTraceLog(it)
                checkError(it)
                view?.betsUploadedFailed()
                isLiveUpdateBlocked.set(false)
                // Even on failure, live updates start again for the pages already shown.
                subscribeOnLiveUpdate()
            })
        )
    }

    /**
     * Turns a response into view rows. isUpdate marks a refresh: page count is left alone, and
     * live data is restored from the maps. VIP bets come only with page 1 and are placed before
     * the regular bets.
     */
    internal fun mapBets(betsResponse: BetsResponse?, page: Int, isUpdate: Boolean = false) {
        betsResponse?.let {
            // Only a fresh load changes the pager total. A missing total_pages becomes 0.
            if (!isUpdate) view?.setPagesCount(it.total_pages ?: 0)
            val sortedBetListDescending =
                ((it.bets?.values?.toList() ?: listOf()).onEach { betResponse ->
                    betResponse.eventList = betResponse.evts?.values?.toList() ?: listOf()
                    betResponse.eventList?.forEach { betEvent ->
                        populateBetEvent(betResponse, betEvent, isUpdate)
                    }
                }).sortedWith(DtBtDescendingBetsComparator())
            val listToShow: ArrayList<BetResponse> = arrayListOf()
            // Regular bets go in first; on page 1 the VIP block is then inserted at index 0 in
            // front of them.
            listToShow.addAll(0, sortedBetListDescending)
            if (page == 1) {
                val vipList = it.vip_bets?.values?.toList() ?: listOf()
                vipList.forEach { vipListBetsResponse ->
                    if (vipListBetsResponse.id_bt == null) vipListBetsResponse.id_bt =
                        -(Random.nextLong())
                    // Subtracting twice the value negates it: 42 becomes -42. A null id therefore
                    // ends as the random value itself.
                    vipListBetsResponse.id_bt =
                        vipListBetsResponse.id_bt!! - vipListBetsResponse.id_bt!! * 2
                    // idBt is taken from the new id_bt when it is null or 0. A non-zero idBt is
                    // kept as it is.
                    if (vipListBetsResponse.idBt != null) {
                        if (vipListBetsResponse.idBt == 0L) vipListBetsResponse.idBt =
                            vipListBetsResponse.id_bt
                    } else {
                        vipListBetsResponse.idBt = vipListBetsResponse.id_bt
                    }
                    vipListBetsResponse.eventList = vipListBetsResponse.evts?.values?.toList() ?: listOf()
                    vipListBetsResponse.eventList?.forEach { betEvent ->
                        populateBetEvent(vipListBetsResponse, betEvent, isUpdate)
                    }
                }
                listToShow.addAll(
                    0,
                    vipList.sortedWith(DtBtDescendingVipBetsComparator())
                )
            }
            // A non-empty list goes through getAccountCashOut, which adds it to the live list and
            // calls the view. An empty list is delivered here and never reaches the live list.
            if (listToShow.size > 0) {
                getAccountCashOut(listToShow, page, isUpdate)
            } else {
                view?.dismissLoadingDialog()
                if (isUpdate) {
                    view?.betsIsUpdated(mapBetsToList(listToShow), page)
                } else {
                    view?.betsIsUploaded(mapBetsToList(listToShow), page)
                }
                isLiveUpdateBlocked.set(false)
            }
        } ?: run {
            // A null response always goes to betsIsUploaded with no rows, even when isUpdate is
            // true.
            view?.betsIsUploaded(arrayListOf(), page)
            isLiveUpdateBlocked.set(false)
        }
    }

    private fun populateBetEvent(
        betResponse: BetResponse,
        betEvent: BetEvent,
        isUpdate: Boolean
    ) {
        // Copies the bet's ids onto each event, so event rows can be matched to their bet.
        betEvent.id_sstm = betResponse.id_sstm
        betEvent.betId = betResponse.idBt
        betEvent.id_bt = betResponse.id_bt
        // On refresh, the live clock and extra score come from the maps. An event with no entry
        // gets Gone. A fresh load sets Gone and leaves dopScore as parsed.
        if (isUpdate) {
            val eventId = betEvent.id_ev?.toInt()
            betEvent.liveTime =
                eventId?.let { liveTimeEventMap[it] } ?: LiveTimeTypesUiModel.Gone
            betEvent.dopScore = eventId?.let { dopScoreEventMap[it] }
        } else {
            betEvent.liveTime = LiveTimeTypesUiModel.Gone
        }
        // Every event with an id is tracked for live updates, whatever the bet type.
        betEvent.id_ev?.let { liveUpdateEventIdSet.add(it) }
    }

    @VisibleForTesting
    internal fun mapBetsToList(betList: List<BetResponse>, isLiveUpdateDataAvailable: Boolean = true): ArrayList<Any> {
        val listToShow = arrayListOf<Any>()
        betList.forEach {
            val betResponseTop = BetResponseTop()
            betResponseTop.id_bt = it.id_bt
            betResponseTop.dt_bt = it.dt_bt
            betResponseTop.system_info = it.system_info
            betResponseTop.idBt = it.idBt
            betResponseTop.listSize = it.eventList?.size ?: 0
            betResponseTop.betComment = it.betComment
            betResponseTop.st_vip = it.st_vip
            betResponseTop.id_sstm = it.id_sstm
            betResponseTop.is_vip = it.is_vip
            betResponseTop.amount_decline_flag = it.amount_decline_flag
            betResponseTop.id_vip_request = it.id_vip_request
            betResponseTop.kf = it.kf
            listToShow.add(betResponseTop)
            it.eventList?.apply {
                // Changes the events in place, so the passed bets carry the VIP request id and the
                // live-data flag afterwards.
                this.forEach { betEvent ->
                    betEvent.id_vip_request = it.id_vip_request
                    betEvent.isLiveUpdateDataAvailable = isLiveUpdateDataAvailable
                }
                listToShow.addAll(this)
            }
            listToShow.add(it)
        }
        return listToShow
    }

    override fun getAccountCashOut(
        betsArrayList: ArrayList<BetResponse>,
        page: Int,
        isUpdate: Boolean
    ) {
        val betsSystemList = ArrayList<BetsAccountCashOutData>()
        // Если не-одиночных ставок больше двух, запрашиваем выкуп только для одиночных
        var checkedAllBetsFlag = (betsArrayList.count {
            it.id_type != null && it.id_type != TypeId.SINGLE.value
        }) <= 2
        betsArrayList.forEach { betResponse ->
            if (betResponse.id_type == TypeId.SINGLE.value || checkedAllBetsFlag) {
                val sysHsArray = ArrayList<String>()
                betResponse.eventList?.forEach {
                    it.co_hs?.let { coHs ->
                        sysHsArray.add(
                            coHs
                        )
                    }
                }
                // A bet is sent only if it has idBt and sys_hs, and every one of its events has
                // co_hs (the list is non-empty and matches the event count).
                if (betResponse.idBt?.toLong() != null && betResponse.sys_hs != null &&
                    sysHsArray.size > 0 && betResponse.eventList?.size == sysHsArray.size) {
                        betsSystemList.add(
                            BetsAccountCashOutData(
                                betResponse.idBt?.toLong(), betResponse.sys_hs, sysHsArray
                            )
                        )
                }
            }
        }
        val map = hashMapOf<String, String>()
        // If serialization fails, the error is logged and the map stays empty, so the bets are
        // shown without cash-out values.
        runCatching {
            if (betsSystemList.size > 0)
                map["data"] =
                    Gson().toJson(betsSystemList)
        }.onFailure { errorLogger.recordExceptionToServer(it) }
        // Added before any request, so the live loop gets these bets whether or not the cash-out
        // call succeeds.
        liveUpdateBetList.addAll(betsArrayList)
        // No eligible bets means no request: the rows are delivered here and the block is lowered.
        if (map.isEmpty()) {
                view?.dismissLoadingDialog()
                if (isUpdate) {
                    view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
                } else {
                    view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
                }
                isLiveUpdateBlocked.set(false)
        } else {
            subscriptions.add(
                model.getCashOutValues(map)
                    .doAfterTerminate { view?.dismissLoadingDialog() }.subscribe({
                        // A reply that is not ok still gives the view its rows, only without
                        // cash-out values.
                        if (it.ok == true) {
                            addCashValues(betsArrayList, it, page, isUpdate)
                        } else {
                            if (isUpdate) {
                                view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
                            } else {
                                view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
                            }
                            isLiveUpdateBlocked.set(false)
                        }
                    }, {
                        view?.dismissLoadingDialog()
                        AppLogger.stackTraceLog(it)
                        // The failure is passed to checkError with false, and the rows are still
                        // delivered.
                        checkError(it, false)
                        if (isUpdate) {
                            view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
                        } else {
                            view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
                        }
                        isLiveUpdateBlocked.set(false)
                    })
            )
        }
    }

    /**
     * Sets the cash-out fields on each bet, then hands the rows to the view. The server's sum_co
     * wins over a value from requestedCashOutValuesMap, and a value of 0.0 means unavailable.
     * Example: requested 12.5 and server 0.0 give value 0.0 with UNAVAILABLE. A bet in neither map
     * stays UNKNOWN.
     */
    private fun addCashValues(
        betsArrayList: List<BetResponse>,
        cashOutResponse: BaseResponse<BetsCashOutResponse>,
        page: Int,
        isUpdate: Boolean
    ) {
        betsArrayList.forEach { bet ->
            bet.cashOutStatus = CheckCashoutStatus.UNKNOWN.value
            requestedCashOutValuesMap.get("${bet.idBt}")?.let { requestedCashOut->
                bet.cashOutValue = requestedCashOut
                bet.cashOutStatus = if (requestedCashOut == 0.0) {
                    CheckCashoutStatus.UNAVAILABLE.value
                } else CheckCashoutStatus.AVAILABLE.value
            }
            // Значение из ответа сервера важнее ранее запрошенного
            cashOutResponse.data?.sum_co?.get("${bet.idBt}")?.let { remoteCashOut->
                bet.cashOutValue = remoteCashOut
                bet.cashOutStatus = if (remoteCashOut == 0.0) {
                    CheckCashoutStatus.UNAVAILABLE.value
                } else CheckCashoutStatus.AVAILABLE.value
            }
        }
        if (isUpdate) {
            view?.betsIsUpdated(mapBetsToList(betsArrayList), page)
        } else {
            view?.betsIsUploaded(mapBetsToList(betsArrayList), page)
        }
        // Lowered only once the view has its rows, which ends the load.
        isLiveUpdateBlocked.set(false)
    }

    // Продажа ставки
    override fun getPerformCashOut(betToCashOut: BetResponse) {
        // A missing id_head is sent as 0 and a missing value as 0.0.
        subscriptions.add(model
            .getPerformCashOut(
                betToCashOut
                    .id_head
                    ?: 0, betToCashOut.cashOutValue ?: 0.0
            )
            .subscribe({
                val bundle = Bundle()
                bundle.putString("status", it.data?.status?.toString() ?: "error : ${it.data?.error ?: ""}")
                // Only ok == true counts as success. Any other reply is shown as the OTHER error.
                if (it.ok == true) {
                    view?.getPerformCashOutSuccess(it, betToCashOut.id_head)
                } else {
                    view?.getPerformCashOutFail(CashoutError.OTHER.value)
                }
            }, {
                AppLogger.stackTraceLog(it)
                // A lost connection gets its own error code. Every other failure is OTHER.
                view?.getPerformCashOutFail(if (it is NetworkDisconnectedError) CashoutError.INTERNET.value else CashoutError.OTHER.value)
            }))
    }

    // Установка автовыкупа
    override fun setAutoCashOut(
        betID: Long,
        minAutoCashOutSum: Double?,
        maxAutoCashOutSum: Double?,
        pageSize: Int
    ) {

        // Built before the call but cold, so the bets are fetched again only after the auto
        // cash-out is set.
        val requestsList: List<Observable<BetsResponse>> =
            splitGetBetsRequestOnMultiple(pageSize)

        subscriptions.add(
        model.setAutoCashOut(betID, minAutoCashOutSum, maxAutoCashOutSum)
            .flatMap { requestResponse ->
                if (requestResponse.ok == true && requestResponse.data != null && requestResponse.data?.status != null
                    && requestResponse.data?.status == CashoutProgressStatus.SUCCESS.value) {
                    getZipObservableRequest(requestsList, pageSize)
                } else {
                    // A rejection becomes an error that carries the first "error" text from the
                    // errors array, with quotes removed, plus "min" or "max" for any entry whose
                    // JSON text contains those words. Example: one entry {"error":"Too
                    // low","field":"min"} gives "Too low" and ["min"].
                    Observable.create<BetsResponse> { emitter ->
                        val defaultError = ""
                        var error: String? = null
                        val errors = arrayListOf<String>()
                        runCatching {
                            requestResponse.data?.errors?.asJsonArray?.let { asJsonArray ->
                                for (i in asJsonArray) {
                                    if (i.toString().contains("error") && error == null) {
                                        error = i.asJsonObject.get("error").toString().replace("\"", "")
                                    }
                                    if (i.toString().contains("min")) {
                                        errors.add("min")
                                    }
                                    if (i.toString().contains("max")) {
                                        errors.add("max")
                                    }
                                }
                            }
                        }.onFailure {
                            // If parsing fails, what was read so far is still put into the
                            // exception.
                            errorLogger.recordExceptionToServer(it)
                        }
                        emitter.onError(MessageCashOutException(error ?: defaultError, errors))
                        // After onError the Rx emitter drops further signals, so this completion
                        // has no effect.
                        emitter.onComplete()
                    }
                }
            }.subscribe({
                // The reloaded list replaces the tracked bets, then goes through mapBets as a
                // page-1 refresh.
                clearLiveUpdateBets()
                mapBets(it, 1, true)
                view?.setAutoCashOutSuccess()
            }, {
                AppLogger.stackTraceLog(it)
                // Only a MessageCashOutException carries a message and field markers. Other
                // failures report empty values.
                if (it is MessageCashOutException) view?.setAutoCashOutFailed(
                    it.errorMessage,
                    it.errorsFieldsArray
                )
                else view?.setAutoCashOutFailed("", arrayListOf())
            }))
    }

    // Отключение автовыкупа
    override fun cancelAutoCashOut(betID: Long, pageSize: Int) {

        // Same cold reload as in setAutoCashOut, started only after a successful cancel.
        val requestsList: List<Observable<BetsResponse>> =
            splitGetBetsRequestOnMultiple(pageSize)

        subscriptions.add(model.cancelAutoCashOut(betID)
            .flatMap { requestResponse ->
                if (requestResponse.ok == true && requestResponse.data != null && requestResponse.data?.status != null
                    && requestResponse.data?.status == CashoutProgressStatus.SUCCESS.value
                ) {
                    getZipObservableRequest(requestsList, pageSize)
                } else {
                    // Same error parsing as in setAutoCashOut, but with no min or max markers.
                    Observable.create<BetsResponse> { emitter ->
                        val defaultError = ""
                        var error: String? = null
                        runCatching {
                            requestResponse.data?.errors?.asJsonArray?.let { asJsonArray ->
                                for (i in asJsonArray) {
                                    if (i.toString().contains("error") && error == null) {
                                        error = i.asJsonObject.get("error").toString().replace("\"", "")
                                    }
                                }
                            }
                        }.onFailure {
                            errorLogger.recordExceptionToServer(it)
                        }
                        emitter.onError(MessageCashOutException(error ?: defaultError, arrayListOf()))
                        emitter.onComplete()
                    }
                }
            }.subscribe({
                // Tracked bets are cleared before the reloaded list is mapped as a page-1 refresh.
                clearLiveUpdateBets()
                mapBets(it, 1, true)
                view?.cancelAutoCashOutSuccess()
            }, {
                AppLogger.stackTraceLog(it)
                if (it is MessageCashOutException) view?.cancelAutoCashOutFailed(it.errorMessage)
                else view?.cancelAutoCashOutFailed("")
            }))
    }

    /**
     * Checks one bet with none of the eligibility rules in getAccountCashOut. Events without co_hs
     * are left out, and the request is sent even if idBt or sys_hs is null. changeUIFlag is only
     * passed back to the view.
     */
    override fun getOneBetCashOut(betToCheckCO: BetResponse, changeUIFlag: Int) {
        val betsSystemList = ArrayList<BetsAccountCashOutData>()
        val sysHsArray = ArrayList<String>()
        betToCheckCO.eventList?.forEach {
            it.co_hs?.let { coHs ->
                sysHsArray.add(
                    coHs
                )
            }
        }
        betsSystemList.add(
            BetsAccountCashOutData(
                betToCheckCO.idBt?.toLong(), betToCheckCO.sys_hs, sysHsArray
            )
        )
        val map = hashMapOf<String, String>()
        runCatching {
            // If serialization fails, the map stays empty and the request is still sent with it.
            map["data"] = Gson().toJson(betsSystemList)
        }.onFailure { errorLogger.recordExceptionToServer(it) }
        subscriptions.add(model.getCashOutValues(map).doAfterTerminate {
            view?.dismissLoadingDialog()
        }.subscribe({
            // Fails unless the reply is ok and has a sum_co map.
            if (it.data == null || it.ok != true || it.data?.sum_co == null) {
                view?.getOneBetCashOutFail(CashoutError.OTHER.value, changeUIFlag)
            } else {
                // Every returned value is stored, not just this bet's, so the next addCashValues
                // can use them when the server leaves a bet out.
                requestedCashOutValuesMap.putAll(it.data!!.sum_co!!)
                view?.getOneBetCashOutSuccess(
                    betToCheckCO.idBt,
                    it.data!!.sum_co!!["${betToCheckCO.idBt}"],
                    changeUIFlag
                )
            }
        }, {
            AppLogger.stackTraceLog(it)
            view?.getOneBetCashOutFail(
                if (it is NetworkDisconnectedError) CashoutError.INTERNET.value else CashoutError.OTHER.value,
                changeUIFlag
            )
        }))
    }

    override fun navigateToLive() {
        navigateToLiveEventsListScreen(navigationManager = navigationManager)
    }

    /**
     * Stores the view; nothing else is started here.
     */
    override fun attachView(view: ICurrentBet2FragmentView) {
        this.view = view
    }

    override fun detachView(view: ICurrentBet2FragmentView) {
        // Only the view that is attached can detach itself. Rx subscriptions are cleared in any
        // case, but the live coroutine keeps running until cancelLiveUpdateJobs is called.
        if (this.view == view)
            this.view = null
        subscriptions.clear()
    }

    /**
     * Read from the attached view on each access, so it is null once the view is detached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()
}
