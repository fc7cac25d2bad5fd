/*
 * Loads live-bet events through the model and keeps the view's list in step by queueing list
 * snapshots and diffing them off the main thread. Each loading path (all events, popular,
 * favorites, sort, filter) shows a loading dialog, passes the list to viewIsUploaded, then
 * enqueues a cloned snapshot and calls moveToNextItem. The queue's handler diffs each snapshot
 * against the adapter's current items, and the result returns on the main thread through
 * updateItemDataWithDiff. All Rx work shares one CompositeDisposable that is cleared on
 * detachView, and the view must be attached for results to reach it.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.copy
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LineFilterController.LineSortStates
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetEventsComponent
import com.norlenor.android.norlenor.ui.line.ILiveBetEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil.LiveEventsHideOrShowDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil.LiveEventsListDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.DiffUtilQueueManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.QueueManagerContainer
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for the live-bet events screen; the model and the Rx disposable container come from
 * Dagger components built here rather than injected.
 */
open class LiveBetEventsPresenter @Inject constructor() :
    ILiveBetEventsPresenter {

    /**
     * Set by attachView and cleared by detachView; every callback reaches the view through a safe
     * call, so results arriving while no view is attached are dropped.
     */
    override var view: ILiveBetEventsView? = null
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent
            .builder()
            .build()

    private val screenComponent: ILiveBetEventsComponent = DaggerILiveBetEventsComponent.builder().build()
    /**
     * Every subscription made here is added to this container, so detachView's clear() disposes
     * in-flight loads and diff calculations together.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    /**
     * Read from the view on each access, so it is null while no view is attached and navigation
     * calls then do nothing.
     */
    override val navigator: NavController?
        get() = this.view?.getNavigationParent()

    override var model: ILiveBetEventsModel = screenComponent.getModel()

    private val removedEventsIdsSet = HashSet<Long>()

    private val removedChampsIdsSet = HashSet<Long>()

    /**
     * Handler the queue runs for each item it releases: the item is diffed against the adapter's
     * current items, or an empty list if the adapter gives null; with no view attached, the queue
     * is told to stop updating.
     */
    private val diffUtilQueueManager: DiffUtilQueueManager = DiffUtilQueueManager { nextItem, callback ->
        if (this.view != null){
            calculateItemDataDiff(this.view?.provideAdapterItems() ?: arrayListOf(), nextItem, callback)
        } else stopUpdating()
    }

    /**
     * Pending snapshots are cleared first so a diff queued for the previous sport or championship
     * is not applied after the new load starts.
     */
    override fun getEvents(sportsId: String, champsId: String) {
        diffUtilQueueManager?.clearQueue()
        subscribeEvents(
            model.getEventsWithDb(
                sportsId,
                champsId,
                {events: List<Any>, isApiSuccess: Boolean ->
                    view?.viewIsUploaded(events,
                        LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR, isApiSuccess)
                    // The first callback receives a full load: the view gets the list at once and
                    // a snapshot is queued for a diff; the boolean sent to viewIsUploaded is true
                    // for every sort mode except SORT_POPULAR.
                    diffUtilQueueManager?.addValueToQueue(
                        QueueManagerContainer(
                            itemsList = cloneEventsList(events)
                        )
                    )
                    diffUtilQueueManager?.moveToNextItem()
                },
                { index, event, events: List<Any> ->
                    diffUtilQueueManager?.addValueToQueue(
                        QueueManagerContainer(
                            itemsList = cloneEventsList(events)
                        )
                    )
                    // The second callback queues a whole-list snapshot, while the third and fourth
                    // act on one item directly through the view without the queue.
                    diffUtilQueueManager?.moveToNextItem()
                },
                { index, event, events: List<Any> ->
                    view?.insertItem(index, event, events)
                },
                { index, event, events: List<Any> ->
                    view?.updateItemExt(index, event, events)
                },
                {
                    // The fifth callback subscribes to a further observable from the model;
                    // through subscribeEvents' default, its errors are not shown to the user.
                    subscribeEvents(it)
                }
            ), true
        )
    }

    /**
     * With champID set, the queue item is a hide/show toggle: the new list starts as a copy of the
     * current items and LiveEventsHideOrShowDiffUtilCallback uses the container to tell what
     * changed. Otherwise the new list is a copy of itemsList, diffed with
     * LiveEventsListDiffUtilCallback. The diff runs on the io scheduler.
     */
    private fun calculateItemDataDiff(
        oldList: List<Any>,
        newQueueItem: QueueManagerContainer,
        callBackAfterItemsUpdates: (() -> Unit)? = null) {
        // Assigned inside the emitter before onNext, so the main-thread subscriber reads the list
        // the diff was built from.
        var newClonedList: List<Any> = arrayListOf()
        subscriptions.add(
            Observable.create<DiffUtil.DiffResult> { emiter ->
                val cloneOldList: List<Any> = cloneEventsList(oldList)
                // Example: hideOrShowItems(42) queues a container with champID 42 and no
                // itemsList, so both lists come from the adapter's items and only the callback
                // decides which rows differ.
                newClonedList = if (newQueueItem.champID != null)
                    cloneEventsList(cloneOldList)
                else cloneEventsList(newQueueItem.itemsList)
                val diffResult = if (newQueueItem.champID != null)
                        DiffUtil.calculateDiff(LiveEventsHideOrShowDiffUtilCallback(cloneOldList, newClonedList, newQueueItem))
                    else DiffUtil.calculateDiff(LiveEventsListDiffUtilCallback(cloneOldList, newClonedList))
                emiter.onNext(diffResult)
                emiter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The view receives the diff together with the list it describes, so
                        // adapter data and change notifications come from the same snapshot.
                        view?.updateItemDataWithDiff(it, newClonedList)
                    }, {
                        // On failure the error is only printed; the view is not updated.
                        it.printStackTrace()
                    })
        )
    }

    /**
     * Event data objects are deep-copied and championships copied, so later edits by the model do
     * not alter a snapshot being diffed; any other item is shared by reference. An empty input
     * gives an empty list.
     */
    private fun cloneEventsList(oldList: List<Any>): List<Any> {
        val clonedList = arrayListOf<Any>()
        oldList.forEach {
            when (it) {
                is LineResultsEventsDataObject -> clonedList.add(it.deepCopy())
                is ChampionshipResponse -> clonedList.add(it.copy())
                else -> clonedList.add(it)
            }
        }
        return clonedList
    }

    /**
     * After copy(), mainList is replaced with a new list of copied entries; a null mainList
     * becomes an empty list.
     */
    private fun LineResultsEventsDataObject.deepCopy(): LineResultsEventsDataObject = this.copy().apply {
        this.mainList = arrayListOf<ResultBetMapInExt>().apply {
            this@deepCopy.mainList?.forEach { resultBetMapInExt ->
                this.add(
                    resultBetMapInExt.deepCopy()
                )
            }
        }
    }

    /**
     * Builds a new entry field by field; values such as results and templates are assigned as they
     * are, not copied element by element.
     */
    private fun ResultBetMapInExt.deepCopy(): ResultBetMapInExt = ResultBetMapInExt(
        eventId = this.eventId,
        templateId = this.templateId,
        usesId = this.usesId,
        workedTemplateId = this.workedTemplateId,
        results = this.results,
        templates = this.templates,
        leftText = this.leftText,
        rightText = this.rightText,
        isChanged = this.isChanged,
        inBasketElement = this.inBasketElement,
        changeParameters = this.changeParameters,
        st = this.st,
        order = this.order,
        id = this.id,
        isHide = this.isHide,
        isWasChanged = this.isWasChanged,
        parentTemplateId = this.parentTemplateId,
        isMainDop = this.isMainDop,
        currGives = this.currGives,
        num1Value = this.num1Value,
        num2Value = this.num2Value,
        is_open = this.is_open
    )

    /**
     * Only refreshes the view through viewIsUploaded; nothing is queued for a diff here.
     */
    override fun updateEvents() {
        model.updateEvents {events, isApiSuccess ->
            this.view?.viewIsUploaded(events, LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR, isApiSuccess)
        }
    }

    /**
     * Passes the signal to the queue's updatingListEnded.
     */
    override fun continueUpdating() {
        diffUtilQueueManager?.updatingListEnded()
    }

    override fun clearDiffUtilQueue() {
        diffUtilQueueManager?.clearQueue()
    }

    /**
     * Queues the model's current events as they are, without cloneEventsList, and advances the
     * queue.
     */
    override fun pullDiffUtilQueue() {
        diffUtilQueueManager.addValueToQueue(QueueManagerContainer(itemsList = model.provideCurrentEvents()))
        diffUtilQueueManager.moveToNextItem()
    }

    /**
     * Queues a hide/show toggle for the championship; calculateItemDataDiff treats any container
     * with champID as a toggle rather than a new list.
     */
    override fun hideOrShowItems(champID: Long) {
        diffUtilQueueManager.addValueToQueue(QueueManagerContainer(champID = champID))
        diffUtilQueueManager.moveToNextItem()
    }

    /**
     * Reached from the queue handler when an item is released but no view is attached.
     */
    private fun stopUpdating(){
        diffUtilQueueManager?.stopUpdating()
    }

    /**
     * Same callback set as getEvents with an empty string as first argument, but the queue is not
     * cleared before loading.
     */
    override fun getPopularEvents() {
        subscribeEvents(
            model.getPopular("",
                {events: List<Any>, isApiSuccess: Boolean ->
                    this.view?.viewIsUploaded(events,
                        LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR, isApiSuccess)
                    diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                        itemsList = cloneEventsList(events)
                    ))
                    diffUtilQueueManager?.moveToNextItem()
                },
                { index, event, events: List<Any> ->
                    diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                        itemsList = cloneEventsList(events)
                    ))
                    diffUtilQueueManager?.moveToNextItem()
                },
                { index, event, events: List<Any> ->
                    this.view?.insertItem(index, event, events)
                },
                { index, event, events: List<Any> ->
                    this.view?.updateItemExt(index, event, events)
                },
                {
                    subscribeEvents(it)
                }
            ), true
        )
    }

    /**
     * The model compares the given items and reports through the same viewIsUploaded call as the
     * load paths.
     */
    override fun checkIdentical(items: List<Any>) {
        model.checkIdentical(items) {events, isApiSuccess ->
            view?.viewIsUploaded(events, LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR, isApiSuccess)
        }
    }

    /**
     * The model removes the item and returns the remaining list, which is queued as a cloned
     * snapshot so the removal is shown through a diff.
     */
    override fun notifyItemRemoved(
        index: Int,
        event: LineResultsEventsDataObject?,
        champ: ChampionshipResponse?
    ) = model.notifyItemRemoved(index, event, champ){
        diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(itemsList = cloneEventsList(it)))
        diffUtilQueueManager?.moveToNextItem()
    }

    /**
     * Same flow as notifyItemRemoved, for a whole championship.
     */
    override fun removeChamp(champ: ChampionshipResponse?) = model.removeChamp(champ){
        diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(itemsList = cloneEventsList(it)))
        diffUtilQueueManager?.moveToNextItem()
    }

    /**
     * Errors from filtering are not shown to the user, through subscribeEvents' default.
     */
    override fun filterEvents() {
        subscribeEvents(
            model.filterEvents()
        )
    }

    /**
     * Runs only when live favorites are stored; otherwise the view is told the favorites list is
     * empty and nothing is loaded.
     */
    override fun getFavoritesEvents() {
        if (FavoritesController.liveBetFavorites.size > 0) {
            view?.showLoadingDialog()
            // Subscribed here rather than through subscribeEvents so a map step can prune stored
            // favorites before the list reaches the view.
            subscriptions.add(
                model.getFavoritesEvents("",
                    { events: List<Any>, isApiSuccess: Boolean ->
                        this.view?.viewIsUploaded(events,
                            LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR, isApiSuccess)
                        diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                            itemsList = cloneEventsList(events)
                        ))
                        diffUtilQueueManager?.moveToNextItem()
                    },
                    { index, event, events: List<Any> ->
                        diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                            itemsList = cloneEventsList(events)
                        ))
                        diffUtilQueueManager?.moveToNextItem()
                    },
                    { index, event, events: List<Any> ->
                        this.view?.insertItem(index, event, events)
                    },
                    { index, event, events: List<Any> ->
                        this.view?.updateItemExt(index, event, events)
                    },
                    {
                        subscribeEvents(it)
                    }
                )
                        .doAfterTerminate {
                            this.view?.dismissLoadingDialog()
                        }
                        .map { list ->
                            // drop stored favorites that are no longer present in the loaded list
                            if (list.filter { it is EventResponse }.size != FavoritesController.liveBetFavorites.size) {
                                // The pruning only runs when the count of EventResponse items
                                // differs from the stored count; e.g. 3 stored ids with 2
                                // EventResponse items triggers it, while equal counts skip it.
                                var index = 0
                                while (index < FavoritesController.liveBetFavorites.size) {
                                    val id = FavoritesController.liveBetFavorites[index]
                                    val event = list.firstOrNull { event ->
                                        when (event) {
                                            is EventResponse -> event.idEvent == id
                                            is LineResultsEventsDataObject -> event.idEvent == id
                                            else -> false
                                        }
                                    }
                                    // index only moves on a match; after a miss, the removal call
                                    // is followed by a fresh read at the same position.
                                    if (event == null) {
                                        FavoritesController.removeLiveBetFavorites(id.toLong())
                                        continue
                                    }
                                    index++
                                }

                                // Championship favorites are checked only inside the same
                                // count-mismatch branch, so they are kept whenever the event
                                // counts agree.
                                for (id in FavoritesController.liveBetChampionshipFavorites) {
                                    val event = list.firstOrNull { event ->
                                        when (event) {
                                            is ChampionshipResponse -> event.id_ch == id
                                            else -> false
                                        }
                                    }
                                    if (event == null) {
                                        FavoritesController.removeLiveBetChampionshipFavorites(id.toLong())
                                    }
                                }
                            }
                            // The loaded list passes through unchanged; only the stored favorites
                            // may shrink.
                            list
                        }
                        .subscribe({ list ->
                            view?.viewIsUploaded(list,
                                LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR)
                            diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                                itemsList = cloneEventsList(list)
                            ))
                            diffUtilQueueManager?.moveToNextItem()
                        }, {
                            // Unlike subscribeEvents' default, errors here are always reported and
                            // shown as a failed upload.
                            it.printStackTrace()
                            checkError(it)
                            view?.viewUploadedFailed(it)
                        })
            )
        } else {
            view?.favoritesIsEmpty()
        }
    }

    /**
     * Common tail for the load paths: dismisses the dialog on completion or error, refreshes the
     * view and queues a cloned snapshot. With isNeedErrorShow false, errors go to checkError
     * without a network notification and the view is not told of the failure.
     */
    fun subscribeEvents(
        observable: Observable<List<Any>>,
        isNeedErrorShow: Boolean = false,
    ) {
        view?.showLoadingDialog()
        subscriptions.add(
            observable
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({ list ->
                    view?.viewIsUploaded(list,
                        LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR)
                    diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                        itemsList = cloneEventsList(list)
                    ))
                    diffUtilQueueManager?.moveToNextItem()
                }, {
                    it.printStackTrace()
                    if (isNeedErrorShow) {
                        checkError(it)
                        view?.viewUploadedFailed(it)
                    } else checkError(it, needToShowNetworkNotification = false)
                })
        )
    }

    private fun <T : Any, K> invokeFunInOtherThread(item: K, func: (K) -> T, callback: ((T) -> Unit)) {
        subscriptions.add(
            Observable.create<T> { emiter ->
                emiter.onNext(
                    func(item)
                )
                emiter.onComplete()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback(it)
                }, {
                    checkError(it)
                    view?.viewUploadedFailed(it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Errors here are always reported and shown, and the loading dialog is dismissed whether
     * sorting succeeds or fails.
     */
    override fun sortEvents() {
        this.view?.showLoadingDialog()
        subscriptions.add(
            model.sortEvents()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({ list ->
                    view?.viewIsUploaded(list,
                        LineFilterController.curLiveSortObject != LineSortStates.SORT_POPULAR)
                    diffUtilQueueManager?.addValueToQueue(QueueManagerContainer(
                        itemsList = cloneEventsList(list)
                    ))
                    diffUtilQueueManager?.moveToNextItem()
                }, {
                    it.printStackTrace()
                    checkError(it)
                    this.view?.viewUploadedFailed(it)
                })
        )
    }

    /**
     * A missing event or sport id becomes 0, and the live-stream flag is true only when is_ls is
     * exactly "1", so null or any other value gives false.
     */
    override fun eventClick(item: LineResultsEventsDataObject) {
        val eventId: Long = item.idEvent ?: 0

        navigator?.navigate(
            R.id.LIVE_BET_FULL_EVENT_SCREEN,
            LiveBetFullEventsFragment.getDataBundle(
                eventId,
                item.idSport ?: 0,
                item.is_ls == "1",
                item.type_sb
            )
        )
    }

    override fun attachView(view: ILiveBetEventsView) {
        this.view = view
    }

    override fun detachView(view: ILiveBetEventsView) {
        // The view is cleared only if it is the same one being detached, so a late detach from an
        // earlier view leaves a newly attached one in place; subscriptions are cleared either way.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        this.subscriptions.clear()
    }

    override fun onDestroyView() {
        // Pending snapshots are dropped before the inherited teardown so no queued diff targets a
        // destroyed list.
        diffUtilQueueManager?.clearQueue()
        super.onDestroyView()
    }

}
