/*
 * Presenter for a live event's full bet screen. It loads the event through the model, passes
 * responses and pushed updates to the attached view, resolves a playable video link, and filters,
 * searches and hides bet rows. Filtering runs on an io thread and ends in an AdvancedQueueItem
 * handed to a queue manager, whose callback diffs the view's current list against the new one and
 * delivers the DiffResult with a fresh copy of that list. Lists are cloned at each stage so
 * DiffUtil compares separate objects rather than items changed in place. All Rx work goes into one
 * CompositeDisposable that detachView clears.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.net.Uri
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.diffUtil.AdvancedDiffUtilQueueManager
import com.norlenor.android.norlenor.base.utils.diffUtil.AdvancedQueueItem
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent
import com.norlenor.android.norlenor.dataClasses.isNeedOpenBet
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventMatrixResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventHideOrShowDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil.LiveBetFullEventSearchDiffUtilCallback
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.comparisons.compareValues

class LiveBetFullEventsPresenter @Inject constructor() : ILiveBetFullEventsPresenter {

    /**
     * Null before attachView and after a matching detachView, so every callback reaches the view
     * through a safe call and does nothing once it is detached.
     */
    override var view: ILiveBetFullEventsView? = null

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    private val screenComponent = DaggerILiveBetFullEventsComponent.builder().build()

    /**
     * Holds every subscription made below: loads, polls, filters and diff jobs. detachView clears
     * it, which cancels all of them at once.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override var model: ILiveBetFullEventsModel = screenComponent.getModel()

    /**
     * Attempt counter for the domain-checked video flow. getVideoUrl resets it to 1, and each
     * failed availability check raises it. getMoreVideoUrls gives up once it exceeds 5, so at most
     * five link requests are made: counts 1 to 5 request, and the fifth failure makes it 6 and
     * stops.
     */
    private var domainsChecksCount = 1

    /**
     * Hosts of links that failed the availability check, sent to the model so the next request can
     * skip them. It grows during one getVideoUrl flow and is replaced by an empty list on the next
     * call.
     */
    private var excludeDomainsArray = ArrayList<String>()

    /**
     * The lambda receives each item the manager dispatches. With a view attached, it diffs the
     * view's current bets, or an empty list if the view supplies none, against that item. Without
     * a view, it calls stopUpdating on the manager instead.
     */
    private val diffUtilQueueManager = AdvancedDiffUtilQueueManager { itemData ->
        if (view != null) {
            calculateItemDataDiff(view?.provideCurrentBetsList() ?: arrayListOf(), itemData)
        } else {
            stopUpdating()
        }
    }

    /**
     * Shows the loading dialog before the request; doAfterTerminate hides it on success and on
     * error alike. The four lambdas let the model report event updates, single-row updates and
     * graphics, and hand over a further observable that subscribeEvent keeps alive.
     */
    override fun getEvent(eventId: Long) {
        view?.showLoadingDialog()
        subscriptions.add(
                model.getEvent(
                        eventId,
                        { eventsResponse -> view?.eventUploaded(eventsResponse) },
                        { lineResults, fullBet -> view?.itemUpdatedElem(lineResults, fullBet) },
                        { eventResponse -> view?.putGraphicEvent(eventResponse) },
                        { observableEvent -> subscribeEvent(observableEvent) }
                )
                        .doAfterTerminate { view?.dismissLoadingDialog() }
                        .subscribe(
                                { eventsResponse ->
                                    if (eventsResponse.status == 15) {
                                        // A response with status 15 is reported as an empty event
                                        // and its bets are not rendered. The same value is set on
                                        // result objects built in
                                        // convertResultResponseToLineResult.
                                        view?.emptyEventUploaded()
                                    } else {
                                        view?.eventUploaded(eventsResponse)
                                        val fullBets = eventsResponse.fullBets
                                        // The view is asked to load items only for a non-null,
                                        // non-empty list, so an empty bet list leaves the view's
                                        // current items in place.
                                        if (fullBets?.isNotEmpty() == true) {
                                            view?.itemsIsUploaded(fullBets)
                                        }
                                    }
                                },
                                {
                                    it.printStackTrace()
                                    checkError(it)
                                    view?.itemsUploadedFailed()
                                }
                        )
        )
    }

    /**
     * Resets the retry state, then picks one path by videoStatus. Status 13 makes a single request
     * with no exclusions and reads the iframe fields. Status 801 hands the view a fixed literal
     * without any request. Every other status runs the domain-checked flow with retries.
     */
    override fun getVideoUrl(eventId: Long, videoStatus: Int) {
        domainsChecksCount = 1
        excludeDomainsArray = arrayListOf()
        when (videoStatus) {
            13 -> {
                getVideoUrlWithoutDomains(eventId)
            }
            801 -> {
                view?.videoUrlIsUploaded("123")
            }
            else -> {
                getVideoUrlWithDomains(eventId)
            }
        }
    }

    private fun getVideoUrlWithoutDomains(id: Long) {
        subscriptions.add(
                model.getVideoUrl(id, arrayListOf())
                        .subscribe(
                                {
                                    // A missing iframe id or a present error ends the flow as a
                                    // failure, before any url is chosen.
                                    if (it?.iframe_id.isNullOrEmpty() || it?.error != null) {
                                        view?.videoUrlUploadFailed(it?.error.toString(), null)
                                        return@subscribe
                                    }
                                    // an iframe id containing "/" is a path, so the full iframe url is used
                                    val videoUrl = if (it?.iframe_id?.contains("/") == true) {
                                        it?.iframe_url
                                    } else {
                                        it?.iframe_id
                                    }
                                    // If the chosen field is null, the view receives an empty
                                    // string.
                                    view?.videoUrlIsUploaded(videoUrl ?: "")
                                },
                                {
                                    checkError(it)
                                    view?.videoUrlUploadFailed(null, it.message)
                                }
                        )
        )
    }

    /**
     * Sends the current exclusion list with each request. A url on the checked CDN host must pass
     * checkDomainForAvailability before the view gets it. Any other non-empty url is delivered at
     * once.
     */
    private fun getVideoUrlWithDomains(id: Long) {
        subscriptions.add(
                model.getVideoUrl(id, excludeDomainsArray)
                        .subscribe(
                                {
                                    if (it?.url.isNullOrEmpty() || it?.error != null) {
                                        view?.videoUrlUploadFailed(it?.error.toString(), null)
                                        return@subscribe
                                    }
                                    if (it?.url?.contains("cdnvideonetwork") == true) {
                                        val videoUrl = it?.url ?: ""
                                        checkDomainForAvailability(videoUrl, id)
                                    } else {
                                        view?.videoUrlIsUploaded(it?.url ?: "")
                                    }
                                },
                                {
                                    checkError(it)
                                    view?.videoUrlUploadFailed(null, it.message)
                                }
                        )
        )

    }

    /**
     * Asks the model to probe the link. HTTP 200 and 302 both count as reachable. Any other code
     * adds the link's authority to the exclusions, increments the counter and requests again. For
     * example, a third failure raises the count to 4 and triggers a fourth request. A transport
     * error ends the flow without retrying.
     */
    private fun checkDomainForAvailability(urlToCheck: String, eventId: Long) {
        subscriptions.add(
                model.getCheckDomainForAvailability(urlToCheck)
                        .subscribe(
                                {
                                    if (it.code() == 200 || it.code() == 302) {
                                        view?.videoUrlIsUploaded(urlToCheck)
                                    } else {
                                        val uri = Uri.parse(urlToCheck)
                                        val domain = uri.authority
                                        // A url with no authority is recorded as an empty string
                                        // rather than skipped.
                                        excludeDomainsArray.add(domain ?: "")
                                        domainsChecksCount++
                                        getMoreVideoUrls(eventId)
                                    }
                                },
                                {
                                    checkError(it)
                                    view?.videoUrlUploadFailed(null, it.message)
                                }
                        )
        )
    }

    private fun getMoreVideoUrls(eventId: Long) {
        // The view receives a failure with both the error and the message null once the five
        // attempts are used up.
        if (domainsChecksCount > 5) {
            view?.videoUrlUploadFailed(null, null)
        } else {
            getVideoUrlWithDomains(eventId)
        }
    }

    override fun getVideoStatus() {
        subscriptions.add(
                model.getVideoStatus()
                        .subscribe(
                                {
                                    // A status of "1" is ignored. Any other value, including null,
                                    // is forwarded to the view.
                                    when (it?.status) {
                                        "1" -> return@subscribe
                                        else -> view?.videoStatusChecked(it?.status)
                                    }
                                },
                                {
                                    // The error message reaches the view only when checkError
                                    // returns false for the throwable.
                                    if (!checkError(it)) {
                                        view?.videoStatusChecked(it.message)
                                    }
                                }
                        )
        )
    }

    /**
     * Builds the filtered list off the main thread. Under the favourites filter it keeps favourite
     * templates; otherwise it keeps templates whose visual groups match the filter, narrowed by
     * the search text in both cases. Hide flags are then applied and the result is wrapped with
     * searchClickMark and onComplete. On the main thread, the item is queued and the manager is
     * asked to advance.
     */
    override fun filterElem(
            fullEvents: List<Any>,
            filter: FilterFullEvent,
            removedItems: HashMap<String, Boolean>,
            searchText: String?,
            searchClickMark: Int,
            onComplete: (() -> Unit)?
    ) {
        subscriptions.add(
                Observable.create<AdvancedQueueItem> {
                    val filteredList = arrayListOf<Any>()
                    // id -2 marks the favourites filter
                    if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                        filteredList.addAll(
                                filterFavouriteBets(fullEvents, model.provideCurrentItem(), searchText)
                        )
                    } else {
                        filteredList.addAll(
                                getFilteredListWithMap(
                                        searchFilterFullBetDataClassForMapWithVisualGroups(
                                                searchText,
                                                fullEvents,
                                                filter
                                        ), fullEvents
                                )
                        )
                    }
                    // The hide flags are written onto the same objects that came from fullEvents,
                    // because the filter steps keep the caller's instances. Cloning in the next
                    // line freezes that state into new objects for the queue.
                    val updatedList = setupHideOrShowBetsForList(filteredList, filter, removedItems)
                    it.onNext(AdvancedQueueItem(itemsList = cloneBetsList(updatedList), searchClickMark = searchClickMark, onComplete = onComplete))
                    it.onComplete()
                }
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinct()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    diffUtilQueueManager.addValueToQueue(it)
                                    diffUtilQueueManager.moveToNextItem()
                                },
                                { view?.itemsUploadedFailed() }
                        )
        )
    }

    /**
     * Produces the diff for one queued item. An item with a templateID is a hide/show toggle: a
     * copy of the view's current list gets the new isHide on every row of that template. Any other
     * item supplies its own list. Plain bets then receive the current stage and score, a DiffUtil
     * callback is chosen, and the result goes to the view on the main thread.
     */
    private fun calculateItemDataDiff(oldList: List<Any>, advancedItem: AdvancedQueueItem) {
        // Declared outside the emitter so the main-thread subscriber can pass this same list,
        // cloned once more, to the view together with its diff.
        var listToShow: List<Any> = arrayListOf()

        subscriptions.add(
                Observable.create<DiffUtil.DiffResult> { emitter ->

                    val itemsList = cloneBetsList(oldList)
                    val currentItem = view?.provideCurrentItem()
                    if (advancedItem.templateID != null) {
                        val templateId = advancedItem.templateID
                        listToShow = cloneBetsList(oldList).onEach { item ->
                            when (item) {
                                is ResultBetMapInExt -> {
                                    // Result rows are matched through parentTemplateId, while bets
                                    // and row bets are matched through their own templateId.
                                    if (templateId == item.parentTemplateId) {
                                        item.isHide = advancedItem.isHidden
                                    }
                                }
                                is FullRowBetDataClass -> {
                                    if (templateId == item.templateId) {
                                        item.isHide = advancedItem.isHidden
                                    }
                                }
                                is FullBetDataClass -> {
                                    if (templateId == item.templateId) {
                                        item.isHide = advancedItem.isHidden
                                    }
                                }
                            }
                        }
                    } else {
                        listToShow = cloneBetsList(advancedItem.itemsList)
                    }

                    // Row bets are excluded because FullRowBetDataClass is itself a
                    // FullBetDataClass. Only plain bets carry the stage and score of the current
                    // event.
                    listToShow.onEachIndexed { index, it ->
                        if (it is FullBetDataClass && it !is FullRowBetDataClass) {
                            it.curStage = currentItem?.cur_stage
                            it.curScore = currentItem?.cur_score
                        }
                    }

                    // The checks run in order: a search click mark of 1 wins over a template
                    // toggle, and every other item uses the default callback.
                    val diffResult = when {
                        advancedItem.searchClickMark == 1 ->
                            DiffUtil.calculateDiff(LiveBetFullEventSearchDiffUtilCallback(itemsList, listToShow))
                        advancedItem.templateID != null ->
                            DiffUtil.calculateDiff(LiveBetFullEventHideOrShowDiffUtilCallback(itemsList, listToShow, advancedItem))
                        else ->
                            DiffUtil.calculateDiff(LiveBetFullEventDiffUtilCallback(itemsList, listToShow))
                    }
                    emitter.onNext(diffResult)
                    emitter.onComplete()
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { diffUtilResult ->
                                    view?.itemsFilteredWithDiff(diffUtilResult, cloneBetsList(listToShow))
                                }, { it.printStackTrace() }
                        )
        )
    }

    /**
     * Queues a toggle item that carries no list. calculateItemDataDiff builds its list from the
     * view's current one, so toggles stay ordered with pending filter results in the same queue.
     */
    override fun hideOrShowItems(templateId: String, newIsHideValue: Boolean) {
        diffUtilQueueManager.addValueToQueue(
                AdvancedQueueItem(templateID = templateId, isHidden = newIsHideValue)
        )
        diffUtilQueueManager.moveToNextItem()
    }

    override fun continueUpdating() {
        diffUtilQueueManager.updatingListEnded()
    }


    private fun stopUpdating() {
        diffUtilQueueManager.stopUpdating()
    }

    /**
     * Applies the search through the map without visual groups, then keeps only bets and result
     * rows whose template, or parent template for result rows, is in the favourite list for the
     * current item's sport. When no current item or sport id exists, the let yields null, which is
     * not true, so every element is dropped.
     */
    override fun filterFavouriteBets(
            listToFilter: List<Any>,
            screenItem: LineResultsEventsDataObject?,
            searchText: String?
    ): List<Any> {
        var filteredList = getFilteredListWithMap(searchFilterFullBetDataClassForMapWithoutVisualGroups(searchText, listToFilter), listToFilter)
        filteredList = filteredList.toList().filter {
            if (it is FullBetDataClass) {
                val favouriteList = LoginController.favouriteTemplatesWithSports
                model.provideCurrentItem()?.idSport?.let { idSport ->
                    favouriteList?.get(idSport.toString())?.contains(it.templateId)
                } == true
            } else if (it is ResultBetMapInExt) {
                val favouriteList = LoginController.favouriteTemplatesWithSports
                model.provideCurrentItem()?.idSport?.let { idSport ->
                    favouriteList?.get(idSport.toString())?.contains(it.parentTemplateId)
                } == true
            } else {
                false
            }
        } as ArrayList<Any>
        return filteredList
    }

    /**
     * Counts only plain bets. Row bets and result rows never add to the total, even when their
     * template is a favourite.
     */
    override fun findFavouriteBetsCount(listToFilter: List<Any>): Int {
        val filteredList = ArrayList<Any>()
        filteredList.addAll(listToFilter.toList().filter {
            if (it is FullBetDataClass && it !is FullRowBetDataClass) {
                val favouriteList = LoginController.favouriteTemplatesWithSports
                model.provideCurrentItem()?.idSport?.let { idSport ->
                    favouriteList?.get(idSport.toString())?.contains(it.templateId)
                } == true
            } else {
                false
            }
        } as ArrayList<Any>)

        return filteredList.size
    }

    /**
     * Writes isHide in place and returns the same list. An entry in removedItems for the template
     * wins outright: true hides, false shows. Otherwise an item for which isNeedOpenBet holds
     * stays visible, and the favourites filter shows everything. Failing both, the item is hidden
     * unless its template has a visual group in the filter list. For example, filter ids [5] and
     * groups [3, 5] find 5 and show the item. An empty filter list or an unknown template hides
     * it.
     */
    override fun setupHideOrShowBetsForList(listToFilter: List<Any>, filter: FilterFullEvent, removedItems: HashMap<String, Boolean>): List<Any> {
        listToFilter.onEach {
            if (it is FullBetDataClass) {
                it.isHide = if (removedItems[it.templateId] != null) {
                    removedItems[it.templateId] == true
                } else {
                    !it.isNeedOpenBet() && if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                        false
                    } else {
                        val template = TemplatesController.getTemplate(it.templateId)
                        template?.visualGroups?.groups?.firstOrNull { group -> filter.checkFilterList.any { it.id == group } } == null
                    }
                }
            }
            if (it is ResultBetMapInExt) {
                it.isHide = if (removedItems[it.parentTemplateId] != null) {
                    removedItems[it.parentTemplateId] == true
                } else {
                    !it.isNeedOpenBet() && if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                        false
                    } else {
                        val template = TemplatesController.getTemplate(it.parentTemplateId)
                        template?.visualGroups?.groups?.firstOrNull { group -> filter.checkFilterList.any { it.id == group } } == null

                    }
                }
            }
        }
        return listToFilter
    }

    /**
     * Rebuilds each known bet type as a new instance and copies its inner lists with
     * ArrayList(...), while bets, results and the other nested references stay shared. Flags set
     * on the copy therefore do not reach the original item. Elements of any other type are added
     * as the same instance.
     */
    private fun cloneBetsList(listToClone: List<Any>): List<Any> {

        val copyList = arrayListOf<Any>()

        listToClone.onEach {
            if (it is ResultBetMapInExt) {

                copyList.add(

                        ResultBetMapInExt(
                                eventId = it.eventId,
                                templateId = it.templateId,
                                usesId = it.usesId,
                                workedTemplateId = it.workedTemplateId,
                                results = it.results,
                                templates = ArrayList(it.templates ?: ArrayList()),
                                leftText = ArrayList(it.leftText),
                                rightText = ArrayList(it.rightText),
                                isChanged = ArrayList(it.isChanged),
                                inBasketElement = it.inBasketElement,
                                changeParameters = ArrayList(it.changeParameters),
                                st = it.st,
                                order = it.order,
                                id = it.id,
                                isHide = it.isHide,
                                isWasChanged = ArrayList(it.isWasChanged),
                                parentTemplateId = it.parentTemplateId,
                                isMainDop = it.isMainDop,
                                currGives = it.currGives,
                                num1Value = it.num1Value,
                                num2Value = it.num2Value,
                                is_open = it.is_open
                        )
                )

            } else if (it is FullRowBetDataClass) {
                // This branch must precede the FullBetDataClass one. A row bet also matches
                // FullBetDataClass, and would otherwise be rebuilt as a plain bet without its row
                // fields.
                copyList.add(
                        FullRowBetDataClass(
                                fullBetName = it.fullBetName,
                                name = it.name,
                                secondTemplateId = it.secondTemplateId,
                                templateId = it.templateId,
                                bets = it.bets,
                                order = it.order,
                                isHide = it.isHide,
                                isoFValue = it.isoFValue,
                                isoSValue = it.isoSValue,
                                is_open = it.is_open
                        )
                )
            } else if (it is FullBetDataClass) {
                copyList.add(
                        FullBetDataClass(
                                name = it.name,
                                templateId = it.templateId,
                                bets = it.bets,
                                order = it.order,
                                isHide = it.isHide,
                                isMainDop = it.isMainDop,
                                sh_stg = it.sh_stg,
                                sh_scr = it.sh_scr,
                                curScore = it.curScore,
                                curStage = it.curStage,
                                is_open = it.is_open,
                                orderType = it.orderType
                        )
                )
            } else {
                copyList.add(it)
            }
        }
        return copyList
    }

    /**
     * Same flow as getEvent, without the loading dialog and without the status 15 branch. Every
     * response is rendered as an event.
     */
    override fun updateEvent(eventId: Long) {
        subscriptions.add(
                model.getEvent(
                        eventId,
                        { lineResults -> view?.eventUploaded(lineResults) },
                        { events, fullBet -> view?.itemUpdatedElem(events, fullBet) },
                        { eventResponse -> view?.putGraphicEvent(eventResponse) },
                        { observableEvent -> subscribeEvent(observableEvent) }
                )
                        .subscribe(
                                {
                                    view?.eventUploaded(it)
                                    val fullBets = it.fullBets
                                    if (fullBets?.isNotEmpty() == true) {
                                        view?.itemsIsUploaded(fullBets)
                                    }
                                },
                                {
                                    it.printStackTrace()
                                    checkError(it)
                                    view?.itemsUploadedFailed()
                                }
                        )
        )
    }

    /**
     * Takes no id; the model's updateEvent call decides which event is reloaded. The result is
     * reported to the view like the other loads.
     */
    override fun updateEvent() {
        subscriptions.add(
                model.updateEvent()
                        .subscribe(
                                {
                                    view?.eventUploaded(it)
                                    if (it.fullBets?.isNotEmpty() == true) {
                                        view?.itemsIsUploaded(it.fullBets!!)
                                    }
                                },
                                {
                                    it.printStackTrace()
                                    checkError(it)
                                    view?.itemsUploadedFailed()
                                }
                        )
        )
    }

    /**
     * Each emission of the observable handed over by the model re-renders the event and its
     * non-empty bets. Errors are only printed and never shown. The subscription is added to the
     * composite, so detachView ends it.
     */
    private fun subscribeEvent(observable: Observable<LineResultsEventsDataObject>) {
        subscriptions.add(
                observable.subscribe(
                        {
                            view?.eventUploaded(it)
                            if (it.fullBets?.isNotEmpty() == true) {
                                view?.itemsIsUploaded(it.fullBets!!)
                            }
                        },
                        {
                            it.printStackTrace()
                        }
                )
        )
    }

    override fun openStatistic(screenItem: LineResultsEventsDataObject?) {
        // Without a statistics link nothing happens. Without a view, navigator is null and the
        // navigate call is skipped.
        val url = screenItem?.statLink ?: return
        navigator?.navigate(R.id.LIVE_STATISTICS_SCREEN, StatisticsFragment.getDataBundle(url))
    }


    override fun getEventResult(eventId: Long) {
        subscriptions.add(
                model.getEventResult(eventId)
                        .subscribe(
                                { convertResultResponseToLineResult(it, eventId) },
                                {
                                    checkError(it)
                                    view?.eventResultNotLoaded()
                                }
                        )
        )
    }

    override fun clearDiffQueue() {
        diffUtilQueueManager.clearQueue()
    }

    /**
     * Walks every sport and championship of the result response for an event keyed by eventId and
     * keeps the first match. It converts that match into the event object the result screen shows.
     * The work runs on an io thread. Success shows the result and stops the diff queue; a missing
     * event reports that the result could not be loaded.
     */
    private fun convertResultResponseToLineResult(
            resultResponse: BaseResponse<ResultSportsResponse>,
            eventId: Long
    ) {
        subscriptions.add(
                Observable.create<LineResultsEventsDataObject> { emitter ->
                    val dataObject = resultResponse.data?.sports?.values?.map { resultSportResponse ->
                        resultSportResponse.chmps.map { resultChampionshipResponse ->
                            resultChampionshipResponse.value.evts?.get(eventId)?.let { resultEvents ->
                                val dopsList = arrayListOf<ArrayList<String>>()
                                // Only a score that splits into exactly two parts fills the main
                                // matrix. For example, "2:1" gives [["2", "1"]], while "2:1:0" or
                                // a missing score leaves the matrix empty.
                                resultEvents.scoreEvent?.split(":")?.let { dops ->
                                    if (dops.size == 2)
                                        dopsList.add(arrayListOf(dops[0], dops[1]))
                                }
                                val eventMatrix = EventMatrixResponse(ext = null, main = dopsList)

                                // Converts the date from "yyyy-MM-dd HH:mm:ss" to "dd.MM, HH:mm"
                                // in MOSCOW_TIME_ZONE. runCatching turns a parse failure into a
                                // null date instead of an error.
                                val eventTime: String? = runCatching {
                                    resultEvents.date?.let {
                                        TimeUtil.getTime(
                                                it,
                                                "dd.MM, HH:mm",
                                                MOSCOW_TIME_ZONE,
                                                "yyyy-MM-dd HH:mm:ss"
                                        )
                                    }
                                }.getOrNull()


                                val chmps = ChampionshipResponse(name_ch = resultChampionshipResponse.value.name_ch)

                                LineResultsEventsDataObject(
                                        homeTeamName = resultEvents.homeTeamName,
                                        awayTeamName = resultEvents.awayTeamName,
                                        eventMatrix = eventMatrix,
                                        idSport = resultSportResponse.idSport,
                                        scoreEvent = resultEvents.scoreEvent,
                                        scoreAdditional = resultEvents.scoreAdditionalExt,
                                        champ = chmps,
                                        status = 15,
                                        dateInString = eventTime,
                                        resultExt = resultEvents.extDops?.sortedWith(Comparator { a, b ->
                                            compareValues(a.order_ext?.toIntOrNull(), b.order_ext?.toIntOrNull())
                                        })
                                )
                            }
                        }
                    }?.flatten()?.firstOrNull { it != null }

                    // The object is null when the data or sports are absent or no championship
                    // holds the event. That case emits a NullPointerException, which reaches
                    // eventResultNotLoaded. Rx ignores the onComplete that follows a terminal
                    // error.
                    if (dataObject != null) {
                        emitter.onNext(dataObject)
                    } else {
                        emitter.onError(NullPointerException())
                    }
                    emitter.onComplete()
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    view?.eventResultUploaded(it)
                                    // Once a finished result is shown, the diff queue is stopped
                                    // so queued filter or toggle items are not applied over it.
                                    stopUpdating()
                                },
                                {
                                    view?.eventResultNotLoaded()
                                    it.printStackTrace()
                                }
                        )
        )
    }

    override fun attachView(view: ILiveBetFullEventsView) {
        this.view = view
    }

    /**
     * Another view instance leaves the current reference in place, but subscriptions are cleared
     * in either case.
     */
    override fun detachView(view: ILiveBetFullEventsView) {
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Read from the view on every access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    override fun onDestroyView() {
        // The queue is emptied before the default teardown so no queued item is diffed after the
        // view is destroyed.
        diffUtilQueueManager.clearQueue()
        super.onDestroyView()
    }

    companion object {

        /**
         * Фильтрует список объектов (FullBetDataClass, FullRowBetDataClass либо ResultBetMapInExt)
         * Проверяет по коллекции шаблонов есть ли шаблон в списке имеющемся шаблонов
         */
        fun getFilteredListWithMap(filteredMap: HashMap<String?, ArrayList<String>>, listToFilter: List<Any>): ArrayList<Any> {
            val filteredList = arrayListOf<Any>()
            listToFilter.onEach {
                if (it is FullRowBetDataClass) {
                    if (filteredMap[it.templateId]?.contains(it.secondTemplateId) == true
                            || filteredMap[it.templateId]?.size == 0)
                        filteredList.add(it)
                } else if (it is FullBetDataClass) {
                    if (filteredMap[it.templateId] != null && it !is FullRowBetDataClass)
                        filteredList.add(it)
                } else if (it is ResultBetMapInExt) {
                    if (filteredMap[it.parentTemplateId]?.contains(it.templateId) == true
                            || filteredMap[it.parentTemplateId]?.size == 0)
                        filteredList.add(it)
                }
            }

            return filteredList
        }

        /**
         * Adds one entry per plain bet whose template has a visual group in the filter, or any
         * template when the filter list is empty. Templates missing from
         * TemplatesController.templates are skipped. A later bet with the same key overwrites the
         * earlier entry, and every search miss is stored under the null key.
         */
        fun searchFilterFullBetDataClassForMapWithVisualGroups(
                searchText: String?,
                itemsList: List<Any>,
                filter: FilterFullEvent
        ): HashMap<String?, ArrayList<String>> {
            val mapToReturn: HashMap<String?, ArrayList<String>> = HashMap()
            itemsList.onEach { item ->
                if (item is FullBetDataClass && item !is FullRowBetDataClass) {
                    val template = TemplatesController.templates[item.templateId]
                    val groups = template?.visualGroups?.groups?.find {
                        filter.checkFilterList.isEmpty() || filter.checkFilterList.map { it.id }
                                .contains(it)
                    }
                    groups?.let {
                        val filterElements = searchFilterFullBetDataClass(searchText, item)
                        mapToReturn[filterElements.first] = filterElements.second
                    }
                }
            }
            return mapToReturn
        }

        /**
         * Same map as the version above, but with no group check, so every plain bet contributes
         * its search result.
         */
        fun searchFilterFullBetDataClassForMapWithoutVisualGroups(
                searchText: String?,
                itemsList: List<Any>
        ): HashMap<String?, ArrayList<String>> {
            val mapToReturn: HashMap<String?, ArrayList<String>> = HashMap()
            itemsList.onEach { item ->
                if (item is FullBetDataClass && item !is FullRowBetDataClass) {
                    val filterElements = searchFilterFullBetDataClass(searchText, item)
                    mapToReturn[filterElements.first] = filterElements.second
                }
            }
            return mapToReturn
        }

        /**
         * Returns the key and child ids that getFilteredListWithMap uses. An empty or null search
         * text, or a match in the item's name, yields the item's template with an empty list, so
         * all its children pass. Otherwise only children whose bets contain the text are listed.
         * For example, text matching one bet of template "t1" gives ("t1", [that bet's
         * templateId]).
         */
        fun searchFilterFullBetDataClass(
                searchText: String?,
                item: FullBetDataClass
        ): Pair<String?, ArrayList<String>> {

            // the key stays null when no bet of the item matches the text
            fun searchInFullBet(text: String, bet: FullBetDataClass): Pair<String?, ArrayList<String>> {
                var mapKey: String? = null
                val mapValues: ArrayList<String> = ArrayList()
                bet.bets?.onEach {
                    // Matching ignores case. It checks left and right texts, and for RowInEvent
                    // also the row name and the texts of each row item. Bets with a null
                    // templateId still set the key but add no id.
                    if (it.leftText.find { it.contains(text, true) } != null ||
                            it.rightText.find { it?.contains(text, true) == true } != null ||
                            (it is RowInEvent &&
                                    (it.name?.contains(text, true) == true ||
                                            (it.rowItems?.any {
                                                it.leftText.find { it.contains(text, true) } != null
                                                        || it.rightText.find { it?.contains(text, true) == true } != null
                                            } == true)))) {
                        mapKey = bet.templateId
                        it.templateId?.let(mapValues::add)
                    }
                }
                return Pair(mapKey, mapValues)
            }
                    return if (searchText?.isNotEmpty() == true) {
                        if (item.name?.contains(searchText, true) == true) {
                            Pair(item.templateId, arrayListOf())
                        } else
                            searchInFullBet(searchText, item)
                    } else {
                        Pair(item.templateId, arrayListOf())
                    }
        }
    }
}
