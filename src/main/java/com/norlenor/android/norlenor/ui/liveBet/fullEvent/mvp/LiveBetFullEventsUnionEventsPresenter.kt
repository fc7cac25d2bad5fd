/*
 * Drives the full-event screen. It loads an event through the model and pushes its bets to the
 * view. It also filters and hides bets, resolves a video URL and loads the results of a finished
 * event. Every change to the bet list takes one path: filterElem or hideOrShowItems put an
 * AdvancedQueueItem into diffUtilQueueManager, whose callback runs calculateItemDataDiff on an io
 * thread and hands a DiffResult plus a cloned list to the view on the main thread. The video
 * lookup keeps excludeDomainsArray and domainsChecksCount across getVideoUrlWithDomains,
 * checkDomainForAvailability and getMoreVideoUrls, and getVideoUrl resets both. Results reach the
 * view only while it is attached, and detachView clears every pending subscription.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.base.utils.diffUtil.AdvancedDiffUtilQueueManager
import com.norlenor.android.norlenor.base.utils.diffUtil.AdvancedQueueItem
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.SportId
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent
import com.norlenor.android.norlenor.dataClasses.SERVER_ZONE_OFFSET
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.isNeedOpenBet
import com.norlenor.android.norlenor.mapping.getMapItems
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventMatrixResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.BetDepFilterItem
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.liveBet.ScoreboardType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventHideOrShowDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventSearchDiffUtilCallback
import com.norlenor.android.norlenor.ui.statistics.FilterUIItem
import com.norlenor.android.norlenor.ui.statistics.StatisticDependsFilters
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.api.fullscreen.video.model.FullScreenVideoDomainModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * YOUTUBE_PLAYER_STATUS and UMA_PLAYER_STATUS are matched in getVideoUrl; every other videoStatus
 * takes the domain-checking path.
 */
private const val YOUTUBE_PLAYER_STATUS = 801
/**
 * Debounce window in milliseconds applied to each filterElem emission before it is queued.
 */
private const val FILTER_ITEMS_DEBOUNCE_TIMEOUT = 300L
private const val FAVOURITE_FILTER_ID = -2L
/**
 * A probe answer of either 200 or 302 counts as a reachable domain in checkDomainForAvailability.
 */
private const val VIDEO_SUCCESS_STATUS_CODE = 200
private const val VIDEO_302_STATUS_CODE = 302
/**
 * Limits how many domain probes one getVideoUrl call makes before the view is told loading failed;
 * getMoreVideoUrls has the count trace.
 */
private const val MAX_DOMAIN_CHECKS = 5
private const val UMA_PLAYER_STATUS = 213

/**
 * Every model call below is added to subscriptions, so a single clear in detachView cancels all
 * pending work together.
 */
class LiveBetFullEventsUnionEventsPresenter @Inject constructor(
    override var model: ILiveBetFullEventsModel,
    override val subscriptions: CompositeDisposable,
    private val fullscreenVideoRepository: FullScreenVideoRepository,
    private val analyticsEventManager: AnalyticsEventsLogger,
    private val errorLogger: IErrorLogger
) : ILiveBetFullEventsPresenter {

    override var view: ILiveBetFullEventsView? = null

    /**
     * Decided once, from the first event whose home team name is set, and stays UNKNOWN until
     * then; checkScoreboardType is the only writer.
     */
    override var scoreboardType: ScoreboardType = ScoreboardType.UNKNOWN
        private set

    /**
     * The dependent-event filter chosen in the last filterElem call; openStatistic passes its
     * eventId into the statistics bundle.
     */
    private var betDepFilterItem: BetDepFilterItem? = null

    override fun getEvent(eventId: Long) {
        view?.showLoadingDialog()
        // The four callbacks let the model report later changes: a refreshed event header, a
        // single updated element with its items, data for putGraphicEvent, and a further event
        // stream that subscribeEvent consumes.
        subscriptions.add(
                model.getEvent(eventId,
                        { updateViewUi(it) },
                        { elem, items -> view?.itemUpdatedElem(elem, items) },
                        { view?.putGraphicEvent(it) },
                        { observable -> subscribeEvent(observable) }
                ).doAfterTerminate {
                    // Runs after either success or error, so the dialog shown at the start is
                    // dismissed on both outcomes.
                    view?.dismissLoadingDialog()
                }.subscribe({ fullEvent ->
                    if (fullEvent.status != EventStatus.EVENT_STATUS_NOT_FOUND.id) {
                        // updateViewUi sets the scoreboard type before the view gets the event, so
                        // the view can read scoreboardType when it redraws.
                        updateViewUi(fullEvent)
                        // Main-event bets come first, then each dependent event's bets in order; a
                        // null bet list counts as empty.
                        val bets = buildList<FullBetDataClass> {
                            addAll(fullEvent.fullBets ?: kotlin.collections.emptyList())
                            fullEvent.depFullEvents?.forEach { depEvent ->
                                addAll(depEvent.fullBets ?: kotlin.collections.emptyList())
                            }
                        }
                        // An empty combined list is not pushed, so the view keeps whatever bets it
                        // showed before.
                        if (bets.isNotEmpty()) {
                            view?.itemsIsUploaded(bets)
                        }
                    } else {
                        view?.emptyEventUploaded()
                    }
                }, {
                    AppLogger.stackTraceLog(it)
                    // The view is told the load failed whatever checkError returns.
                    checkError(it)
                    view?.itemsUploadedFailed()
                })
        )
    }

    override fun getVideoUrl(eventId: Long, videoStatus: Int) {
        // Each request starts with an empty exclusion list and the count at 1, so domains that
        // failed in an earlier call are tried again.
        excludeDomainsArray = java.util.ArrayList()
        domainsChecksCount = 1
        when (videoStatus) {
            UMA_PLAYER_STATUS -> {
                getVideoUrlWithoutDomains(eventId)
            }

            YOUTUBE_PLAYER_STATUS -> {
                // No request is made on this path; the view gets this fixed string directly.
                view?.videoUrlIsUploaded("123")
            }

            else -> {//Need to check domains
                getVideoUrlWithDomains(eventId)
            }
        }
    }

    /**
     * Sends an empty exclusion list and reads iframe_url, not url, from the answer.
     */
    private fun getVideoUrlWithoutDomains(id: Long) {
        subscriptions.add(
                model.getVideoUrl(id, java.util.ArrayList())
                        .subscribe({ liveVideoData ->
                            val url = liveVideoData?.iframe_url
                            // A null or empty URL, or any non-null error field, reports failure
                            // with the error's text; the text is "null" when only the URL is
                            // missing.
                            if (url.isNullOrEmpty() || liveVideoData?.error != null) {
                                view?.videoUrlUploadFailed(liveVideoData?.error.toString(), null)
                            } else {
                                view?.videoUrlIsUploaded(url)
                            }
                        }
                        ) {
                            // Network errors always reach the view here, carrying the exception
                            // message.
                            checkError(it)
                            view?.videoUrlUploadFailed(null, it.message)
                        }
        )
    }

    /**
     * Hosts that failed a probe during the current getVideoUrl call; the list is sent with each
     * retry request.
     */
    private var excludeDomainsArray = java.util.ArrayList<String>()
    /**
     * Number of the current probe attempt, starting at 1 and raised by one after each failed
     * probe.
     */
    private var domainsChecksCount = 1

    private fun getVideoUrlWithDomains(id: Long) {
        subscriptions.add(
                model.getVideoUrl(id, excludeDomainsArray)
                        .subscribe({ liveVideo ->
                            val url = liveVideo?.url
                            // This path reads url rather than iframe_url; the same empty-or-error
                            // rule as in getVideoUrlWithoutDomains applies.
                            if (url.isNullOrEmpty() || liveVideo?.error != null) {
                                view?.videoUrlUploadFailed(liveVideo?.error.toString(), null)
                            } else {
                                // Only URLs that contain this host fragment are probed; any other
                                // URL goes straight to the view.
                                if (liveVideo?.url?.contains("cdnvideonetwork") == true) {
                                    checkDomainForAvailability(liveVideo.url ?: "", id, liveVideo.type)
                                } else {
                                    view?.videoUrlIsUploaded(liveVideo?.url ?: "")
                                }
                            }
                        }
                        ) {
                            checkError(it)
                            view?.videoUrlUploadFailed(null, it.message)
                        }
        )
    }

    private fun checkDomainForAvailability(url: String, id: Long, videoType: String?) {
        subscriptions.add(
                model.getCheckDomainForAvailability(url)
                        .subscribe({ resp ->
                            if (resp.code() == VIDEO_SUCCESS_STATUS_CODE || resp.code() == VIDEO_302_STATUS_CODE) {
                                view?.videoUrlIsUploaded(url)
                            } else {
                                // authority is the host, plus a port if one is present; a null
                                // authority is stored as an empty string.
                                val domainFromUrl = Uri.parse(url).authority
                                excludeDomainsArray.add(domainFromUrl ?: "")
                                domainsChecksCount++
                                getMoreVideoUrls(id, videoType)
                            }
                        }, {
                            // After a probe exception, retrying needs checkError to return false
                            // and fewer than MAX_DOMAIN_CHECKS attempts. When the fifth probe
                            // throws (count 5), the view gets the exception message and no
                            // analytics event is logged. If checkError returns true, nothing
                            // reaches the view.
                            if (checkError(it).not()) {
                                if (domainsChecksCount < MAX_DOMAIN_CHECKS) {
                                    val domainFromUrl = Uri.parse(url).authority
                                    excludeDomainsArray.add(domainFromUrl ?: "")
                                    domainsChecksCount++
                                    getMoreVideoUrls(id, videoType)
                                } else {
                                    view?.videoUrlUploadFailed(null, it.message)
                                }
                            }
                        })
        )
    }

    /**
     * Once the count passes MAX_DOMAIN_CHECKS, this fails with null texts and logs
     * video_domain_check_error. Otherwise it asks for a new URL, sending the grown exclusion list.
     */
    private fun getMoreVideoUrls(id: Long, videoType: String?) {
        if (domainsChecksCount > MAX_DOMAIN_CHECKS) {
            view?.videoUrlUploadFailed(null, null)
            logErrorEventVideoCheck(videoType)
        } else {
            getVideoUrlWithDomains(id)
        }
    }

    override fun getVideoStatus() {
        subscriptions.add(
                model.getVideoStatus()
                        .subscribe({
                            // A status of "1" produces no view call; any other status, null
                            // included, is forwarded.
                            if (it?.status != "1")
                                view?.videoStatusChecked(it?.status)
                        }, {
                            // An error reaches the view only when checkError returns false, and
                            // then as the exception message in place of a status.
                            if (checkError(it).not())
                                view?.videoStatusChecked(it.message)
                        })
        )
    }

    /**
     * The manager calls this block with each queued item it moves to; with no view attached the
     * queue is stopped instead of diffed.
     */
    private val diffUtilQueueManager: AdvancedDiffUtilQueueManager =
            AdvancedDiffUtilQueueManager {
                // The diff always starts from the list the view shows now, not from the list of
                // the previous queue item.
                if (view != null) {
                    calculateItemDataDiff(
                            view?.provideCurrentBetsList() ?: ArrayList(),
                            it,
                            it.onComplete
                    )
                } else {
                    stopUpdating()
                }

            }

    /**
     * Runs the whole filter pass on an io thread and hands one AdvancedQueueItem to the diff
     * queue; searchClickMark and onComplete travel with that item into calculateItemDataDiff.
     */
    override fun filterElem(fullEvents: List<Any>, filter: FilterFullEvent, removedItems: HashMap<String, Boolean>, searchText: String?, searchClickMark: Int, onComplete: (() -> Unit)?) {
        // Stored before filtering, so openStatistic uses the same dependent event the filter
        // shows.
        betDepFilterItem = filter.checkDepFilterList.firstOrNull() as? BetDepFilterItem
        val queueItemsObserverable: Observable<AdvancedQueueItem> =
                Observable.create {
                    val list: ArrayList<Any> = ArrayList()
                    when {
                        // The branch depends only on the first checked filter. Id -2 keeps the
                        // favourite bets of the main event. Id 25, together with a dependent
                        // filter, shows that dependent event's bets. Anything else runs a text
                        // search limited to the checked visual groups over the main-event bets.
                        filter.checkFilterList.firstOrNull() != null && (filter.checkFilterList.firstOrNull() as? LiveBetFilterItem)?.id == -2L -> {
                            list.addAll(filterFavouriteBets(filterMainEvents(model.provideCurrentItem(), fullEvents), model.provideCurrentItem(), searchText?.trim()?.toString()))
                        }
                        filter.checkFilterList.firstOrNull() != null && (filter.checkFilterList.firstOrNull() as? LiveBetFilterItem)?.id == 25L && filter.checkDepFilterList.firstOrNull() != null -> {
                            list.addAll(filterDepEventBets(filter, model.provideCurrentItem(), searchText?.trim()?.toString()))
                        }
                        else -> {
                            // The search map is built from all of fullEvents but applied only to
                            // main-event items, so dependent-event items drop out on this path.
                            list.addAll(
                                    getFilteredListWithMap(
                                            searchFilterFullBetDataClassForMapWithVisualGroups(
                                                    searchText?.trim()?.toString(),
                                                    fullEvents,
                                                    filter
                                            ),
                                            filterMainEvents(model.provideCurrentItem(), fullEvents)
                                    )
                            )
                        }
                    }
                    // Hidden flags are set on the filtered items in place; the bet items are then
                    // cloned, so later isHide changes on these objects do not reach the queued
                    // copies.
                    setupHideOrShowBetsForList(list, filter, removedItems).also { resultList ->
                        it.onNext(AdvancedQueueItem(resultList.cloneBetsList(), searchClickMark = searchClickMark, onComplete = onComplete))
                    }
                    it.onComplete()
                }
        // The list is built on an io thread, while queueing and moving to the next item happen on
        // the main thread.
        subscriptions.add(
                queueItemsObserverable
                        .debounce(FILTER_ITEMS_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                        .distinct()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            diffUtilQueueManager.addValueToQueue(it)
                            diffUtilQueueManager.moveToNextItem()
                        }) {
                            // A failure while building the list is shown to the view as a failed
                            // upload, and nothing is queued.
                            view?.itemsUploadedFailed()
                        }
        )
    }

    /**
     * Keeps rows, bets and result entries whose mainEventId equals the screen event's idEvent.
     * With no screen item or no idEvent the result is empty. Items of any other type are always
     * dropped.
     */
    private fun filterMainEvents(screenItem: LineResultsEventsDataObject?, fullEvents: List<Any>): List<Any> {
        return screenItem?.idEvent?.let { evId ->
            fullEvents.filter {
                val itemEvId = when (it) {
                    is FullRowBetDataClass -> it.mainEventId
                    is FullBetDataClass -> it.mainEventId
                    is ResultBetMapInExt -> it.mainEventId
                    else -> null
                }
                itemEvId == evId
            }
        } ?: kotlin.collections.emptyList()
    }

    /**
     * Picks the dependent event whose idEvent equals the selected filter's eventId; if none
     * matches, the list is empty. Its bets go through getMapItems first, and the search map is
     * both built from and applied to that converted list.
     */
    private fun filterDepEventBets(filter: FilterFullEvent, screenItem: LineResultsEventsDataObject?, _searchText: String?): List<Any> {
        val filterItem = filter.checkDepFilterList.firstOrNull() as? BetDepFilterItem
        return (screenItem?.depFullEvents?.firstOrNull {
            it.idEvent == filterItem?.eventId
        }?.fullBets ?: kotlin.collections.emptyList()).getMapItems(false, true).let {
            val searchText = searchFilterFullBetDataClassForMapWithoutVisualGroups(_searchText, it)
            getFilteredListWithMap(
                    searchText,
                    it
            )
        }
    }

    /**
     * Stores the toolbar and screen heights in the shared fullscreen video repository;
     * onDestroyView sets the repository data back to null.
     */
    override fun updateTopToolbarHeight(toolbarHeight: Int, screenHeight: Int) {
        fullscreenVideoRepository.setData(FullScreenVideoDomainModel(toolbarHeight, screenHeight))
    }

    /**
     * oldListClone is taken before anything changes, so DiffUtil compares the view's previous
     * state against new objects. If the same objects were changed in place, both lists would show
     * the new isHide values and the diff would find no change.
     */
    private fun calculateItemDataDiff(oldList: List<Any>, queueItem: AdvancedQueueItem, onComplete: (() -> Unit)?) {
        // newList is assigned on the io thread inside create and read on the main thread in the
        // success handler, which runs only after onNext.
        var newList: List<Any> = ArrayList()
        val dataDiffAnswer = Observable.create<DiffUtil.DiffResult> { obsEmitter ->
            val oldListClone = oldList.cloneBetsList()
            val currentItem = view?.provideCurrentItem()
            // A queue item that has a templateID is a hide/show toggle. The view's current list is
            // cloned, and isHide is set on every item of that template: result entries match by
            // parentTemplateId, rows and bets by templateId. Without a templateID the queued
            // filtered list is cloned and used as it is.
            newList = when (queueItem.templateID == null) {
                false -> {
                    oldList.cloneBetsList().onEach {
                        when (it) {
                            is ResultBetMapInExt -> {
                                if (queueItem.templateID == it.parentTemplateId) it.isHide = queueItem.isHidden
                            }
                            is FullRowBetDataClass -> {
                                if (queueItem.templateID == it.templateId) {
                                    it.isHide = queueItem.isHidden
                                }
                            }
                            is FullBetDataClass -> {
                                if (queueItem.templateID == it.templateId) {
                                    it.isHide = queueItem.isHidden
                                }
                            }
                        }
                    }
                }
                else -> {
                    queueItem.itemsList.cloneBetsList()
                }
            }
            // Only plain bets get the current stage and score of the view's event; rows are
            // skipped.
            newList.forEach {
                if (it is FullBetDataClass && it !is FullRowBetDataClass) {
                    it.curStage = currentItem?.cur_stage
                    it.curScore = currentItem?.cur_score
                }
            }
            // Callback priority: searchClickMark 1 wins over a hide/show toggle, which wins over
            // the default callback.
            val newItems = if (queueItem.searchClickMark == 1) {
                DiffUtil.calculateDiff(
                        LiveBetFullEventSearchDiffUtilCallback(oldListClone, newList)
                )
            } else if (queueItem.templateID != null) {
                DiffUtil.calculateDiff(
                        LiveBetFullEventHideOrShowDiffUtilCallback(oldListClone, newList, queueItem)
                )
            } else {
                DiffUtil.calculateDiff(
                        LiveBetFullEventDiffUtilCallback(oldListClone, newList)
                )
            }
            obsEmitter.onNext(newItems)
            obsEmitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        subscriptions.add(
                dataDiffAnswer.subscribe({
                    // The view gets a further clone of the bet items, separate from the objects
                    // this diff compared.
                    view?.itemsFilteredWithDiff(it, newList.cloneBetsList())
                }, {
                    AppLogger.stackTraceLog(it)
                }, {
                    // The item's onComplete runs only after success; an error skips it.
                    onComplete?.invoke()
                })
        )
    }

    override fun continueUpdating() {
        // filterElem and hideOrShowItems only enqueue and move to the next item; this call reports
        // updatingListEnded to the queue manager.
        diffUtilQueueManager.updatingListEnded()
    }

    /**
     * Queues a toggle that carries no list; calculateItemDataDiff derives the new list from the
     * one the view currently shows.
     */
    override fun hideOrShowItems(templateId: String, newIsHideValue: Boolean) {
        diffUtilQueueManager.addValueToQueue(
                AdvancedQueueItem(templateID = templateId, isHidden = newIsHideValue)
        )
        diffUtilQueueManager.moveToNextItem()
    }

    private fun stopUpdating() {
        diffUtilQueueManager.stopUpdating()
    }

    /**
     * Runs the unrestricted text search first, then keeps only favourite templates.
     */
    override fun filterFavouriteBets(listToFilter: List<Any>, screenItem: LineResultsEventsDataObject?, searchText: String?): List<Any> {
        return getFilteredListWithMap(
                searchFilterFullBetDataClassForMapWithoutVisualGroups(searchText, listToFilter),
                listToFilter
        ).mapNotNull {
            // Favourite templates are looked up under the current event's sport id, as a string.
            // Without a current item or sport id every item is dropped. Rows pass through this
            // branch as well and are matched by their templateId.
            if (it is FullBetDataClass) {
                if (LoginController.favouriteTemplatesWithSports
                                ?.get((model.provideCurrentItem()?.idSport ?: return@mapNotNull null).toString())
                                ?.contains(it.templateId) == true
                ) {
                    return@mapNotNull it
                }
            } else if (it is ResultBetMapInExt) {
                if (LoginController.favouriteTemplatesWithSports
                                ?.get((model.provideCurrentItem()?.idSport ?: return@mapNotNull null).toString())
                                ?.contains(it.parentTemplateId) == true
                ) {
                    return@mapNotNull it
                }
            }
            return@mapNotNull null
        }
    }

    /**
     * Counts only plain bets whose templateId is a favourite for the current sport. Rows and
     * result entries are not counted, and without a sport id the count is 0.
     */
    override fun findFavouriteBetsCount(listToFilter: List<Any>): Int {
        return listToFilter.filter {
            if (it is FullBetDataClass && it !is FullRowBetDataClass) {
                return@filter LoginController.favouriteTemplatesWithSports
                        ?.get((model.provideCurrentItem()?.idSport ?: return@filter false).toString())
                        ?.contains(it.templateId) == true
            }
            false
        }.size
    }

    override fun onBackNavigation() {
        navigator?.popBackStack()
    }

    override fun setupHideOrShowBetsForList(listToFilter: List<Any>, filter: FilterFullEvent, removedItems: HashMap<String, Boolean>): List<Any> {
        listToFilter.onEach { ext ->
            if (ext is FullBetDataClass) {
                // Priority: an entry in removedItems wins. Otherwise a bet for which
                // isNeedOpenBet() holds, or any bet while the favourites filter (-2) is checked,
                // is shown. Otherwise the bet is hidden unless its template's visual groups share
                // an id with the checked filters. Example: groups [3, 7] with filter 7 checked
                // give isHide false, while an empty filter list or an unknown template gives
                // isHide true.
                ext.isHide = if (removedItems[ext.templateId] != null) {
                    removedItems[ext.templateId] == true
                } else if (ext.isNeedOpenBet() || ((filter.checkFilterList.firstOrNull() as? LiveBetFilterItem)?.id == -2L)) {
                    false
                } else {
                    TemplatesController.getTemplate(ext.templateId)?.visualGroups?.groups?.firstOrNull { groupId ->
                        filter.checkFilterList.firstOrNull { it.id == groupId } != null
                    } == null
                }
            }
            if (ext is ResultBetMapInExt) {
                // Result entries follow the same rules, keyed by parentTemplateId.
                ext.isHide = if (removedItems[ext.parentTemplateId] != null) {
                    removedItems[ext.parentTemplateId] == true
                } else if (ext.isNeedOpenBet() || (filter.checkFilterList.firstOrNull() as? LiveBetFilterItem)?.id == -2L) {
                    false
                } else {
                    TemplatesController.getTemplate(ext.parentTemplateId)?.visualGroups?.groups?.firstOrNull { groupId ->
                        filter.checkFilterList.firstOrNull { it.id == groupId } != null
                    } == null
                }
            }
        }
        // Returns the same list instance whose items were changed in place.
        return listToFilter
    }

    /*Метод клонирования листа с FullBetDataClass и FullRowBetDataClass, чтобы диффутилы работали как надо*/

    private fun List<Any>.cloneBetsList(): List<Any> {
        return this.map {
            when (it) {
                is ResultBetMapInExt -> ResultBetMapInExt(it.mainEventId, it.eventId, it.templateId, it.usesId, it.workedTemplateId, it.results, ArrayList(it.templates ?: ArrayList()), ArrayList(it.leftText), ArrayList(it.rightText), ArrayList(it.isChanged), it.inBasketElement, ArrayList(it.changeParameters), it.st, it.order, id = it.id, isHide = it.isHide, isWasChanged = ArrayList(it.isWasChanged), parentTemplateId = it.parentTemplateId, isMainDop = it.isMainDop, currGives = it.currGives, num1Value = it.num1Value, num2Value = it.num2Value, is_open = it.is_open)
                is FullRowBetDataClass -> FullRowBetDataClass(it.mainEventId, it.fullBetName, it.secondTemplateId, it.name, it.templateId, it.bets, it.order, it.isHide, it.isoFValue, it.isoSValue, it.is_open)
                is FullBetDataClass -> FullBetDataClass(it.mainEventId, it.name, it.templateId, it.bets, it.order, it.isHide, it.isMainDop, it.sh_stg, it.sh_scr, it.curStage, it.curScore, orderType = it.orderType, it.is_open, isDep = it.isDep)
                else -> it
            }
        }
    }

    /**
     * Reloads without the loading dialog and without touching scoreboardType. Unlike getEvent,
     * only main-event bets are pushed, and a not-found status gets no special handling.
     */
    override fun updateEvent(eventId: Long) {
        subscriptions.add(
                model.getEvent(eventId,
                        { view?.eventUploaded(it) },
                        { elem, items -> view?.itemUpdatedElem(elem, items) },
                        { view?.putGraphicEvent(it) },
                        { observable -> subscribeEvent(observable) })
                        .subscribe({ fullEvent ->
                            view?.eventUploaded(fullEvent)
                            fullEvent.fullBets?.let {
                                if (it.isNotEmpty()) {
                                    view?.itemsIsUploaded(it)
                                }
                            }
                        }, {
                            it.printStackTrace()
                            checkError(it)
                            view?.itemsUploadedFailed()
                        })
        )
    }

    /**
     * Asks the model for a refreshed event; the view handling is the same as in the id-based
     * overload.
     */
    override fun updateEvent() {
        subscriptions.add(
                model.updateEvent()
                        .subscribe({ fullEvent ->
                            view?.eventUploaded(fullEvent)
                            fullEvent.fullBets?.let {
                                if (it.isNotEmpty()) {
                                    view?.itemsIsUploaded(it)
                                }
                            }
                        }, {
                            AppLogger.stackTraceLog(it)
                            checkError(it)
                            view?.itemsUploadedFailed()
                        })
        )
    }

    /**
     * Consumes the stream that the model hands over through getEvent's last callback. Each
     * emission refreshes the header and any non-empty main bets, while errors are only logged.
     */
    private fun subscribeEvent(liveBetFullEventDataObject: Observable<LineResultsEventsDataObject>) {
        subscriptions.add(
                liveBetFullEventDataObject
                        .subscribe({ fullEvent ->
                            view?.eventUploaded(fullEvent)
                            fullEvent.fullBets?.let {
                                if (it.isNotEmpty()) {
                                    view?.itemsIsUploaded(it)
                                }
                            }
                        }, {
                            AppLogger.stackTraceLog(it)
                        })
        )
    }

    override fun openStatistic(screenItem: LineResultsEventsDataObject?) {
        // With the flag on, the bundle carries the dependent event chosen in filterElem and the
        // screen's statistic filters, and a missing statEventID becomes 0.
        val args = if (FEATURE_FLAGS.FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LIVE.isEnabled()) {
            StatisticsFragment.getDataBundle(
                    betDepFilterItem?.eventId,
                    StatisticDependsFilters(
                            screenItem?.statisticFilters?.map { FilterUIItem(it.statEventID ?: 0L, it.isMainFilter, it.title, it.statLink) }
                                    ?: kotlin.collections.emptyList()
                    )
            )
        } else {
            // With the flag off only statLink is passed; a missing link leads to navigation with
            // an empty Bundle.
            screenItem?.statLink?.let { StatisticsFragment.getDataBundle(it) }
        }

        // Does nothing while no view is attached, because navigator is then null.
        navigator?.navigate(R.id.LIVE_STATISTICS_SCREEN, args ?: Bundle())
    }

    /**
     * Loads the result of a finished event; the conversion runs on an io thread, and any failure
     * along the way ends in eventResultNotLoaded.
     */
    override fun getEventResult(eventId: Long) {
        view?.showLoadingDialog()
        subscriptions.add(
                model.getEventResult(eventId).doAfterTerminate {
                    view?.dismissLoadingDialog()
                }.subscribe({
                    convertResultResponseToLineResult(it, eventId)
                }, {
                    // The view is told the result failed whatever checkError returns.
                    checkError(it)
                    view?.eventResultNotLoaded()
                })
        )
    }

    override fun clearDiffQueue() {
        // Drops pending queue items without touching the list the view shows.
        diffUtilQueueManager.clearQueue()
    }

    private fun convertResultResponseToLineResult(resultResponse: BaseResponse<ResultSportsResponse>, eventId: Long) {
        val eventResultObservable = Observable.create<LineResultsEventsDataObject> { obsEmitter ->
            var lineResultsEventsDataObject: LineResultsEventsDataObject? = null
            // Only the first matching event is converted
            run search@{
                // return@search leaves the run block, ending all three nested forEach loops at the
                // first hit. Score pairs for the matrix: scoreAdditionalExt "1:0, 2:1" splits on
                // commas and colons into 1,0,2,1 and is chunked into [[1,0],[2,1]]. scoreEvent
                // "3:1" becomes [[3,1]], and a value without exactly two parts gives an empty
                // list.
                resultResponse.data?.sports?.values?.forEach { sport ->
                    sport.chmps.values.forEach { championship ->
                        championship.evts?.get(eventId)?.let { eventResultResponse ->
                            val matrix = EventMatrixResponse(
                                    eventResultResponse.scoreAdditionalExt?.split(",", ":")?.map { it.trim() }?.chunked(2)
                                            ?: java.util.ArrayList<List<String>>(),
                                    (eventResultResponse.scoreEvent?.split(":")?.takeIf { it.size == 2 }?.let { result ->
                                        arrayListOf<List<String>>(arrayListOf(result[0], result[1]))
                                    }
                                            ?: java.util.ArrayList<List<String>>())
                            )
                            // status is fixed to 15 for every converted result. Team ids that are
                            // missing or not numeric become -1, and missing names and flags become
                            // empty strings. resultExt is sorted by order_ext read as an integer,
                            // with missing or non-numeric values first.
                            lineResultsEventsDataObject = LineResultsEventsDataObject(
                                    scoreEvent = eventResultResponse.scoreEvent,
                                    statLink = eventResultResponse.statLink,
                                    homeTeamName = eventResultResponse.homeTeamName,
                                    awayTeamName = eventResultResponse.awayTeamName,
                                    scoreAdditional = eventResultResponse.scoreAdditionalExt,
                                    idSport = sport.idSport,
                                    champ = ChampionshipResponse(
                                            name_ch = championship.name_ch
                                    ),
                                    eventMatrix = matrix,
                                    status = 15,
                                    dateInString = try {
                                        // A date that fails to format leaves dateInString null
                                        // instead of failing the conversion.
                                        eventResultResponse.date?.let { TimeUtil.getTime(it, "dd.MM.yy, HH:mm", SERVER_ZONE_OFFSET) }
                                    } catch (t: Throwable) {
                                        null
                                    },
                                    resultExt = eventResultResponse.extDops?.sortedBy { it.order_ext?.toIntOrNull() },
                                    teamsNames = TeamsNames(
                                            homeTeamName = eventResultResponse.homeTeamName ?: "",
                                            homeTeamName1 = eventResultResponse.homeTeamFirstPlayerName
                                                    ?: "",
                                            homeTeamName2 = eventResultResponse.homeTeamSecondPlayerName
                                                    ?: "",
                                            awayTeamName = eventResultResponse.awayTeamName
                                                    ?: "",
                                            awayTeamName1 = eventResultResponse.awayTeamFirstPlayerName
                                                    ?: "",
                                            awayTeamName2 = eventResultResponse.awayTeamSecondPlayerName
                                                    ?: ""),
                                    teamsFlags = TeamsFlags(
                                            homeTeamId = eventResultResponse.homeTeamId?.toLongOrNull()
                                                    ?: -1L,
                                            homeTeamISO = eventResultResponse.iso_f ?: "",
                                            homeTeamISO1 = eventResultResponse.homeTeamFirstPlayerFlag
                                                    ?: "",
                                            homeTeamISO2 = eventResultResponse.homeTeamSecondPlayerFlag
                                                    ?: "",
                                            awayTeamId = eventResultResponse.awayTeamId?.toLongOrNull()
                                                    ?: -1L,
                                            awayTeamISO = eventResultResponse.iso_s ?: "",
                                            awayTeamISO1 = eventResultResponse.awayTeamFirstPlayerFlag
                                                    ?: "",
                                            awayTeamISO2 = eventResultResponse.awayTeamSecondPlayerFlag
                                                    ?: "",
                                            sportId = sport.idSport,
                                            jerseyPath = eventResultResponse.settings?.jersey?.path,
                                            jerseyVersion = eventResultResponse.settings?.jersey?.ver,
                                            flagPath = eventResultResponse.settings?.flag?.path,
                                            flagVersion = eventResultResponse.settings?.flag?.ver
                                    )
                            )
                            return@search
                        }
                    }
                }
            }
            val result = lineResultsEventsDataObject
            // With no match the stream fails with a NullPointerException, which the subscriber
            // turns into eventResultNotLoaded.
            if (result != null) {
                obsEmitter.onNext(result)
            } else {
                obsEmitter.onError(NullPointerException())
            }
            obsEmitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        subscriptions.add(
                eventResultObservable.subscribe({
                    // A shown result sets the scoreboard type and calls stopUpdating on the diff
                    // queue manager.
                    checkScoreboardType(it)
                    view?.eventResultUploaded(it)
                    stopUpdating()
                }, {
                    view?.eventResultNotLoaded()
                    AppLogger.stackTraceLog(it)
                })
        )
    }

    /**
     * Must happen before any request whose result should reach the screen; view callbacks are
     * skipped while view is null.
     */
    override fun attachView(view: ILiveBetFullEventsView) {
        this.view = view
    }

    override fun detachView(view: ILiveBetFullEventsView) {
        // A different view detaching does not clear the current one, but it still clears the
        // subscriptions.
        if (this.view == view) {
            this.view = null
        }
        // clear disposes every pending request but leaves subscriptions usable after a later
        // attachView.
        subscriptions.clear()
    }

    override val navigator: NavController? get() = view?.getNavigationParent()

    /**
     * Clears queued diffs and resets the fullscreen video data before the model is destroyed.
     */
    override fun onDestroyView() {
        clearDiffQueue()
        fullscreenVideoRepository.setData(null)
        model.onDestroy()
        super.onDestroyView()
    }

    private fun logErrorEventVideoCheck(videoType: String?) {
        val map = HashMap<String, String>().apply {
            // The analytics event carries only the video type, with a fixed text when the type is
            // null.
            put("video_type", videoType ?: "video type is not set")
        }
        analyticsEventManager.logAnalyticsEvent(map, "video_domain_check_error")
    }

    private fun checkScoreboardType(event: LineResultsEventsDataObject) {
        // Only an UNKNOWN value is replaced, so once a type is decided it stays for the life of
        // this presenter.
        if (scoreboardType == ScoreboardType.UNKNOWN) {
            scoreboardType = defineScoreboardType(event)
        }
    }

    private fun updateViewUi(event: LineResultsEventsDataObject) {
        checkScoreboardType(event)
        view?.eventUploaded(event)
    }

    private fun defineScoreboardType(eventData: LineResultsEventsDataObject) : ScoreboardType {
        // A missing home name gives UNKNOWN, so a later event can still decide the type. A home
        // name without an away name gives CENTRAL_VIEW. Otherwise the sport decides: soccer and
        // hockey give CENTRAL_COUNT_VIEW, the listed combat sports give CENTRAL_FIGHT_VIEW, and
        // every other sport gives TABLE_VIEW.
        if(eventData.homeTeamName == null) return ScoreboardType.UNKNOWN
        if(eventData.awayTeamName == null) return ScoreboardType.CENTRAL_VIEW
        return when(eventData.idSport) {
            SportId.Soccer.id, SportId.Hockey.id -> ScoreboardType.CENTRAL_COUNT_VIEW
            SportId.UFC.id, SportId.Boxing.id, SportId.Judo.id,
            SportId.Taekwondo.id, SportId.Wrestling.id, SportId.Karate.id -> ScoreboardType.CENTRAL_FIGHT_VIEW
            else -> ScoreboardType.TABLE_VIEW
        }
    }

    companion object {
        /**
         * Map keys are template ids, and each value lists matched sub-ids; an empty value means
         * the whole template matches. Example: {"T": []} keeps bet T with all its rows and result
         * entries. {"T": ["a"]} keeps bet T but only the row whose secondTemplateId, or the entry
         * whose templateId, is "a". Absent keys and other item types are dropped, and the input
         * order is kept.
         */
        fun getFilteredListWithMap(filteredMap: HashMap<String?, ArrayList<String>>, listToFilter: List<Any>): ArrayList<Any> {
            val newList: ArrayList<Any> = arrayListOf()
            listToFilter.onEach {
                when (it) {
                    is FullRowBetDataClass -> {
                        filteredMap[it.templateId].let { arrayList ->
                            if (arrayList?.contains(it.secondTemplateId) == true || arrayList?.size == 0) {
                                newList.add(it)
                            }
                        }
                    }
                    is FullBetDataClass -> {
                        if (filteredMap[it.templateId] != null) {
                            newList.add(it)
                        }
                    }
                    is ResultBetMapInExt -> {
                        filteredMap[it.parentTemplateId].let { arrayList ->
                            if (arrayList?.contains(it.templateId) == true || arrayList?.size == 0) {
                                newList.add(it)
                            }
                        }
                    }
                }
            }
            return newList
        }

        /**
         * Only plain bets feed the map; rows and result entries are matched later through their
         * parent's entry. With no checked filters every bet is searched; otherwise only bets whose
         * template's visual groups include a checked filter id.
         */
        fun searchFilterFullBetDataClassForMapWithVisualGroups(searchText: String?, itemsList: List<Any>, filter: FilterFullEvent): HashMap<String?, ArrayList<String>> {
            val map: HashMap<String?, ArrayList<String>> = hashMapOf()
            itemsList.filterIsInstance<FullBetDataClass>().filter { it !is FullRowBetDataClass }.onEach { fullBetDataClass ->
                if (filter.checkFilterList.isEmpty()) {
                    searchFilterFullBetDataClass(searchText, fullBetDataClass).also {
                        // A later bet with the same key overwrites an earlier entry.
                        map[it.first] = it.second
                    }
                } else if (TemplatesController.templates[fullBetDataClass.templateId]?.visualGroups?.groups?.firstOrNull { longValue ->
                            filter.checkFilterList.firstOrNull { it.id == longValue } != null
                        } != null) {
                    searchFilterFullBetDataClass(searchText, fullBetDataClass).also {
                        map[it.first] = it.second
                    }
                }
            }
            return map
        }

        /**
         * Same as the visual-group variant but without the filter check, so every plain bet is
         * searched.
         */
        fun searchFilterFullBetDataClassForMapWithoutVisualGroups(searchText: String?, itemsList: List<Any>): HashMap<String?, ArrayList<String>> {
            val map: HashMap<String?, ArrayList<String>> = hashMapOf()
            itemsList.filterIsInstance<FullBetDataClass>().filter { it !is FullRowBetDataClass }.onEach { fullBetDataClass ->
                searchFilterFullBetDataClass(searchText, fullBetDataClass).also {
                    map[it.first] = it.second
                }
            }
            return map
        }

        fun searchFilterFullBetDataClass(searchText: String?, item: FullBetDataClass): Pair<String?, ArrayList<String>> {
            // Stays null when no inner bet matches, so the pair's key is null. The bet's own
            // template then gets no entry, and getFilteredListWithMap drops it.
            var templateId: String? = null
            // Null or empty text matches the whole template, which keeps the bet and all of its
            // rows.
            return if (searchText?.isNotEmpty() == true) {
                // A case-insensitive hit in the bet name also matches the whole template, and
                // inner texts are then not checked.
                if (item.name?.contains(searchText, true) == true) {
                    item.templateId to ArrayList()
                } else {
                    ArrayList<String>().apply {
                        // Each inner bet whose left or right texts, row name or nested row texts
                        // contain the text (ignoring case) adds its own templateId to the list.
                        item.bets?.onEach {
                            val itemWithoutRows = it as? RowInEvent
                            if (it.leftText.any { it.contains(searchText.orEmpty(), true) }
                                    || it.rightText.any { it?.contains(searchText.orEmpty(), true) == true }
                                    || itemWithoutRows?.name?.contains(searchText.orEmpty(), true) == true
                                    || itemWithoutRows?.rowItems?.any { nestedRowInEvent ->
                                        nestedRowInEvent.leftText.any { it.contains(searchText.orEmpty(), true) }
                                                || nestedRowInEvent.rightText.any { it?.contains(searchText.orEmpty(), true) == true }
                                    } == true
                            ) {
                                templateId = item.templateId
                                it.templateId?.let(this::add)
                            }
                        }
                    }.run {
                        templateId to this
                    }
                }
            } else {
                item.templateId to ArrayList()
            }
        }
    }
}
