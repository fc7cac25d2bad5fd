/*
 * Loads championships and events for a date, sport ids and championship ids, shows them in the
 * attached view, and then keeps that list current. Every load goes through getEvents, which stops
 * earlier work, asks the model for items and, on success, registers model callbacks that update or
 * remove adapter rows. The view field is shared state: each call reaches the screen only while a
 * view is attached. detachView and onDestroyView detach the model so its callbacks stop.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ResultsEventsFragmentPresenter @Inject constructor() : IResultsEventsFragmentPresenter {

    /**
     * Each presenter instance builds its own components, so its model and subscription container
     * belong to this instance alone.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    private val screenComponent: IResultsEventsComponent = DaggerIResultsEventsComponent.builder().build()

    override var view: IMainResultsFragmentView? = null

    /**
     * The same model object is held twice: the private field keeps the events-specific methods,
     * while the override gives it the base interface type.
     */
    private var resultEventFragmentModel: IResultsEventsFragmentModel = screenComponent.model

    override var model: IMainResultsFragmentModel = resultEventFragmentModel

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    /**
     * Unlike getData and doRefresh, this passes forcedUpdate false.
     */
    override fun filterItems() {
        getEvents(view?.date, view?.sportId, view?.champId, false)
    }

    override fun getData() {
        getEvents(view?.date, view?.sportId, view?.champId, true)
    }

    override fun doRefresh() {
        getEvents(view?.date, view?.sportId, view?.champId, forcedUpdate = true)
    }

    private fun getEvents(date: String?, idsSp: String?, idsChamp: String?, forcedUpdate: Boolean) {
        view?.showLoadingDialog()
        // Stopping the model's callbacks and clearing subscriptions first means only the newest
        // load and its update callbacks stay active.
        resultEventFragmentModel.detachModel()
        subscriptions.clear()
        // A null date becomes the empty string, which is the model's default.
        subscriptions.add(resultEventFragmentModel.getChampionships(date ?: "", idsSp, idsChamp, forcedUpdate)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe(
                {
                    // The flag passed with the items is true for every result sort state except
                    // SORT_POPULAR.
                    view?.onItemsLoaded(it, ResultFilterController.curResultSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                    // The model keeps these two callbacks. The first receives updated item lists,
                    // and the second receives the championship ids and event ids to drop.
                    resultEventFragmentModel.updateChampionships(
                        { items ->
                            view?.let { _ ->
                                subscriptions.add(
                                    Observable.create<Unit> {
                                        // The adapter update runs on the main thread. Because it
                                        // is added to subscriptions, a later clear cancels it.
                                        updatedResultItemsMap(items)
                                    }
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({}, {})
                                )
                            }
                        },
                        { champsToRemove: List<Long>, eventsToRemove: List<Long> ->
                            removeChampsAndEventsFromLists(champsToRemove, eventsToRemove)
                        }, date ?: "", idsSp, idsChamp)
                },
                {
                    // On failure, checkError runs first, then the view is told the load failed.
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun clickOnDate(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean) {
        // The model state is reset before the reload, which uses the clicked date rather than the
        // view's date.
        resultEventFragmentModel.resetMd()
        getEvents(date, view?.sportId, view?.champId, forcedUpdate = true)
    }

    /**
     * Clicks on items have no effect in this presenter.
     */
    override fun onItemsClicked(id: String?, champId: String?, title: String?) {}

    override fun onDestroyView() {
        resultEventFragmentModel.detachModel()
        super.onDestroyView()
    }

    /**
     * The view's adapter list is edited in place. For each id, the first matching item is removed
     * and the adapter is notified at that index. The break matters because size is read before the
     * loop. For example, with [champA, event1, champB] and champA's id, index 0 is removed and the
     * scan stops. Going on would index past the shortened list. Ids that match nothing leave the
     * list unchanged.
     */
    fun removeChampsAndEventsFromLists(champsToRemove: List<Long>, eventsToRemove: List<Long>) {
        champsToRemove.forEach { champIdToRemove ->
            (view?.getAdapterItems() as MutableList<Any>?)?.let { adapterItems ->
                adapterItems.size.let { size ->
                    if (size > 0) {
                        for (i in 0  until size) {
                            if (adapterItems[i] is ResultChampionshipResponse) {
                                val champ = adapterItems[i] as ResultChampionshipResponse
                                if (champ.id_ch == champIdToRemove) {
                                    adapterItems.removeAt(i)
                                    view?.notifyItemRemoved(i)
                                    break
                                }
                            }
                        }
                    }
                }

            }
        }

        // Events go through the same scan, matched on idEvent.
        eventsToRemove.forEach { eventIdToRemove ->
            (view?.getAdapterItems() as MutableList<Any>?)?.let { adapterItems ->
                adapterItems.size.let { size ->
                    if (size > 0) {
                        for (i in 0  until size) {
                            if (adapterItems[i] is ResultEventResponse) {
                                val event = adapterItems[i] as ResultEventResponse
                                if (event.idEvent == eventIdToRemove) {
                                    adapterItems.removeAt(i)
                                    view?.notifyItemRemoved(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list, or no attached view, changes nothing.
     */
    fun updatedResultItemsMap(updatedItems: List<Any>?) {
        updatedItems?.let { items ->
            view?.updateItemsAdapter(items)
        }
    }

    override fun attachView(view: IMainResultsFragmentView) {
        this.view = view
    }

    /**
     * The view is cleared only if it is the attached one, but subscriptions are cleared in every
     * case.
     */
    override fun detachView(view: IMainResultsFragmentView) {
        if (this.view?.equals(view) == true) {
            this.view = null
            resultEventFragmentModel.detachModel()
        }
        subscriptions.clear()
    }

    /**
     * Read from the view on each access, so it is null when no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

}
