/*
 * Drives the new-live events screen by loading event lists from the model, copying each list into
 * a snapshot and passing that snapshot through a DiffUtil queue, so the view's adapter gets a
 * computed diff instead of a full reload. Loading, filtering, sorting, item removal and
 * championship hide/show each enqueue a QueueManagerContainer and call moveToNextItem. The queue
 * manager's handler then runs calculateItemDataDiff against the adapter's current items, computing
 * on the io scheduler and delivering on the main thread. One shared subscriptions container holds
 * both list loads and diffs, so clearing it in subscribeEvents or detachView also disposes diffs
 * that are still running.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.copy
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil.LiveEventsHideOrShowDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.diffUtil.LiveEventsListDiffUtilCallback
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.DiffUtilQueueManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.QueueManagerContainer
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewLiveBetEventsPresenter
@Inject
constructor(
        override var model: INewsLiveBetEventsModel
) : INewLiveBetEventsPresenter {

    override var view: INewLiveBetEventsView? = null
    // The component is built here rather than injected, and the subscriptions container comes from
    // it.
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions = dependencyComponent.getSubscriptions()
    // Diffs each queued item against the adapter's current items; stops when no view is attached
    private val diffUtilQueueManager = DiffUtilQueueManager { queueItem, callBack ->
        if (view != null) {
            // A null adapter list falls back to an empty one, so the diff then treats every queued
            // item as an insertion; the callback is passed on so the queue can advance once this
            // diff terminates.
            calculateItemDataDiff(view?.provideAdapterItems() ?: arrayListOf(), queueItem, callBack)
        } else {
            // With no view attached, nothing could receive the diff, so the queue is told to stop
            // instead.
            stopUpdating()
        }
    }

    override fun getEvents() {
        // Clearing first drops any snapshots still queued from an earlier load.
        diffUtilQueueManager.clearQueue()
        // The first lambda enqueues a cloned copy of each list the model pushes, the second
        // subscribes to a further observable the model hands back, and the third passes filter
        // data to the view; errors on the returned observable reach the view because
        // isNeedErrorShow is true.
        subscribeEvents(model.getEventsWithDb({ i, eventsDataItem, eventsItems ->
            diffUtilQueueManager.addValueToQueue(
                QueueManagerContainer(itemsList = cloneEventsList(eventsItems))
            )
            diffUtilQueueManager.moveToNextItem()
        }, {
            // This nested call uses the default isNeedErrorShow of false, and its
            // subscriptions.clear() disposes whatever is in the container at that moment.
            subscribeEvents(it)
        }, {
            view?.setupNewLiveFilter(it)
        }), true)
    }

    // A queued item with a champID takes the hide/show path, where the new list starts as a copy
    // of the current adapter items; otherwise the new list is a copy of the queued itemsList and a
    // plain list diff is computed.
    private fun calculateItemDataDiff(oldItems: List<Any>, queueItem: QueueManagerContainer, callBackAfterItemsUpdates: (() -> Unit)? = null) {
        // Assigned on the io thread and read on the main thread in subscribe, so the view receives
        // exactly the list the diff was computed against.
        var callBackResultBetMapInExts: List<Any> = arrayListOf()
            subscriptions.add(
                Observable
                    .create<DiffUtil.DiffResult> {
                        (cloneEventsList(oldItems)).run {
                            // hideOrShowItems builds its container with only champID, so for that
                            // path the queued itemsList is not used as the new list.
                            callBackResultBetMapInExts = if (queueItem.champID != null) {
                                (cloneEventsList(this))
                            } else {
                                (cloneEventsList(queueItem.itemsList))
                            }
                            val diffUtilResult = if (queueItem.champID != null) {
                                DiffUtil.calculateDiff(LiveEventsHideOrShowDiffUtilCallback(
                                        this,
                                        callBackResultBetMapInExts,
                                        queueItem
                                ))
                            } else {
                                DiffUtil.calculateDiff(LiveEventsListDiffUtilCallback(
                                        this,
                                        callBackResultBetMapInExts
                                ))
                            }
                            // Exactly one DiffResult is emitted, then the stream completes.
                            it.onNext(diffUtilResult)
                            it.onComplete()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        // doAfterTerminate runs after success or error, so the queue callback
                        // fires in both cases, but it does not run if the subscription is disposed
                        // first.
                        callBackAfterItemsUpdates?.invoke()
                    }
                    .subscribe({
                        // The view applies the diff together with the list it describes.
                        view?.updateItemDataWithDiff(it, callBackResultBetMapInExts)
                    }, {
                        it.printStackTrace()
                    })
            )
    }

    // Copies events and their main bet lists so diffing works on independent snapshots
    private fun cloneEventsList(oldEventsItems: List<Any>): List<Any> {
        // copy() is followed by rebuilding mainList from new ResultBetMapInExt objects, so the
        // snapshot and the source do not share those entries; fields such as results and templates
        // are still passed as the same references.
        return oldEventsItems.map { item ->
            when (item) {
                is LineResultsEventsDataObject -> {
                    item.copy().apply {
                        val newMainList = ArrayList<ResultBetMapInExt>()
                        // A null mainList ends up as an empty list in the copy.
                        mainList?.forEach {
                            val newResultBetMapInExt = ResultBetMapInExt(
                                    eventId = it.eventId,
                                    templateId = it.templateId,
                                    usesId = it.usesId,
                                    workedTemplateId = it.workedTemplateId,
                                    results = it.results,
                                    templates = it.templates,
                                    leftText = it.leftText,
                                    rightText = it.rightText,
                                    isChanged = it.isChanged,
                                    inBasketElement = it.inBasketElement,
                                    changeParameters = it.changeParameters,
                                    st = it.st,
                                    order = it.order,
                                    id = it.id,
                                    isHide = it.isHide,
                                    isWasChanged = it.isWasChanged,
                                    parentTemplateId = it.parentTemplateId,
                                    isMainDop = it.isMainDop,
                                    currGives = it.currGives,
                                    num1Value = it.num1Value,
                                    num2Value = it.num2Value,
                                    is_open = it.is_open
                            )
                            newMainList.add(newResultBetMapInExt)
                        }
                        mainList = newMainList
                    }
                }
                is ChampionshipResponse -> {
                    item.copy()
                }
                else -> {
                    // Items of any other type are kept by reference, not copied.
                    item
                }
            }
        }
    }

    override fun continueUpdating() {
        diffUtilQueueManager.updatingListEnded()
    }

    override fun clearDiffUtilQueue() {
        diffUtilQueueManager.clearQueue()
    }

    override fun pullDiffUtilQueue() {
        diffUtilQueueManager.run {
            // Unlike the other paths, the model's current events are enqueued without cloning.
            addValueToQueue(QueueManagerContainer(itemsList = model.provideCurrentEvents()))
            moveToNextItem()
        }
    }

    override fun hideOrShowItems(champID: Long) {
        diffUtilQueueManager.run {
            // A container carrying only champID selects the hide/show diff path.
            addValueToQueue(QueueManagerContainer(champID = champID))
            moveToNextItem()
        }
    }

    private fun stopUpdating() {
        diffUtilQueueManager.stopUpdating()
    }

    override fun notifyItemRemoved(index: Int, event: LineResultsEventsDataObject?, champ: ChampionshipResponse?) {
        // The model calls back with the resulting list, which is cloned before it is enqueued.
        model.notifyItemRemoved(index, event, champ) {
            diffUtilQueueManager.addValueToQueue(QueueManagerContainer(itemsList = cloneEventsList(it)))
            diffUtilQueueManager.moveToNextItem()
        }
    }

    override fun filterEvents() {
        // Uses the default isNeedErrorShow of false, so filter errors never reach
        // viewUploadedFailed.
        subscribeEvents(model.filterEvents())
    }

    private fun subscribeEvents(eventsObservable: Observable<List<Any>>, isNeedErrorShow: Boolean = false) {
        view?.showLoadingDialog()
        // Disposes every held subscription, including in-flight diffs, before the new stream
        // starts.
        subscriptions.clear()
        subscriptions.add(
                eventsObservable
                        .doAfterTerminate {
                            view?.dismissLoadingDialog()
                        }
                        .subscribe({ listItems ->
                            view?.viewIsUploaded(listItems, WidgetNewLiveSettingsFilter.newLiveSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                            diffUtilQueueManager.addValueToQueue(QueueManagerContainer(itemsList = cloneEventsList(listItems)))
                            diffUtilQueueManager.moveToNextItem()
                        }, {
                            it.printStackTrace()
                            // Only when isNeedErrorShow is set does the view get the failure and
                            // checkError run with its default notification setting.
                            if (isNeedErrorShow) {
                                checkError(it)
                                view?.viewUploadedFailed(it)
                            } else {
                                checkError(it, needToShowNetworkNotification = false)
                            }
                        })
        )
    }

    override fun sortEvents() {
        view?.showLoadingDialog()
        // Unlike subscribeEvents, this does not clear existing subscriptions first.
        subscriptions.add(
                model.sortEvents()
                        .doAfterTerminate {
                            view?.dismissLoadingDialog()
                        }
                        .subscribe({ listItems ->
                            view?.viewIsUploaded(listItems, WidgetNewLiveSettingsFilter.newLiveSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                            diffUtilQueueManager.addValueToQueue(QueueManagerContainer(itemsList = cloneEventsList(listItems)))
                            // The callback given to moveToNextItem reloads events through
                            // getEvents, but only when the sorted list was not empty.
                            diffUtilQueueManager.moveToNextItem {
                                if (listItems.isNotEmpty()) {
                                    getEvents()
                                }
                            }
                        }, {
                            it.printStackTrace()
                            checkError(it)
                            view?.viewUploadedFailed(it)
                        })
        )
    }

    override fun eventClick(item: LineResultsEventsDataObject) {
        // A null idEvent or idSport becomes 0, and is_ls maps to true only for the exact string
        // "1", so null and any other value give false.
        navigator?.navigate(
            R.id.LIVE_BET_FULL_EVENT_SCREEN,
            LiveBetFullEventsFragment.getDataBundle(
                item.idEvent ?: 0,
                item.idSport ?: 0,
                item.is_ls == "1",
                item.type_sb
            )
        )
    }

    override fun attachView(view: INewLiveBetEventsView) {
        this.view = view
    }

    override fun detachView(view: INewLiveBetEventsView) {
        // The view is cleared only when it is the same instance, so detaching a stale view leaves
        // a newer one attached, while subscriptions are cleared either way.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        // Without an attached view there is no navigator, so eventClick does nothing.
        return view?.getNavigationParent()
    }

    override fun onDestroyView() {
        // The queue is cleared before delegating to the interface's default onDestroyView.
        diffUtilQueueManager.clearQueue()
        super<INewLiveBetEventsPresenter>.onDestroyView()
    }
}
