/*
 * Loads result championships and events for a date through the model, keeps the unfiltered items
 * in currentList and sends a sport-filtered copy to the attached view. getChampionships shows a
 * loading dialog, cancels earlier streams and loads the items. On success it registers two
 * callbacks with the model: new item batches refresh the adapter and replace currentList, and
 * removal batches delete matching championships and events from both currentList and the adapter's
 * own list. filterChampionshipsWithSports applies the filter again to currentList without
 * reloading. A view must be attached for results to reach it, and detachView and onDestroyView
 * detach the model.
 */
package com.norlenor.android.norlenor.ui.result.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.ResultSportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.result.DaggerIResultsScreenComponent
import com.norlenor.android.norlenor.ui.result.IResultsScreenComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Call

class ResultsFragmentPresenter @Inject constructor() : IResultsFragmentPresenter {

    /**
     * Built once per presenter instance; subscriptions, requestQueue and model are read from these
     * components during construction.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent
        .builder()
        .build()
    private val screenComponent: IResultsScreenComponent = DaggerIResultsScreenComponent
        .builder()
        .build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override val requestQueue: HashSet<Call<*>> = dependencyComponent.requestQueue

    /**
     * The cast throws at construction if the component's model is not an
     * IResultsFragmentModelModel.
     */
    override var model: IResultsFragmentModelModel = screenComponent.model as IResultsFragmentModelModel
    override var view: IResultsFragmentView? = null

    /**
     * Holds the mixed, unfiltered championship and event items from the last load or update, so a
     * new sport filter can be applied without a network request.
     */
    var currentList = ArrayList<Any>()

    override fun getChampionships(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean) {
        view?.showLoadingDialog()
        model.detachModel()
        // Clearing disposes the previous load's stream, so an older response cannot overwrite
        // currentList after a newer request starts.
        subscriptions.clear()
        subscriptions.add(
            model.getChampionships(date = date, forcedUpdate = forcedUpdate)
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                    doAfterTerminate?.invoke()
                }
                .subscribe({ champs ->
                    currentList.clear()
                    currentList.addAll(champs)
                    view?.onItemsLoaded(filterChampsWithSports(currentList),
                        CurrentSportsController.currentChoiceResultSports?.isNotEmpty() == true || LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                    // The first lambda receives fresh item lists and the second receives ids to
                    // remove.
                    model.updateChampionships({ items ->
                        view?.let {
                            subscriptions.add(
                                Observable.create<Any> {
                                    updatedResultItemsMap(filterChampsWithSports(items))
                                }
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ }, { })
                            )

                            // This task is not added to subscriptions, so clearing them does not
                            // cancel the replacement of currentList on the computation thread.
                            Observable.create<Any> {
                                updateResultFullMap(items)
                            }
                                .subscribeOn(Schedulers.computation())
                                .subscribe({ }, { })
                        }
                    }, { champsToRemove, eventsToRemove ->
                        removeChampsAndEventsFromLists(champsToRemove, eventsToRemove)
                    }, date = date)
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Filters currentList again on a computation thread, without reloading, and shows the result
     * on the main thread.
     */
    override fun filterChampionshipsWithSports() {
        view?.showLoadingDialog()
        subscriptions.add(
            Observable.create<List<Any>> {
                it.onNext(filterChampsWithSports(currentList))
                it.onComplete()
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }.subscribe({
                    view?.onItemsLoaded(it, CurrentSportsController.currentChoiceResultSports?.isNotEmpty() == true || LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                }, {
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    private fun filterChampsWithSports(items: List<Any>): List<Any> {
        // A null selection enters the filter and removes every item, because no sport can match,
        // while an empty selection returns the items unchanged. With selected sport ids 1 and 3, a
        // championship with id_sp 3 is kept, an event with sportId 2 is dropped, and items of any
        // other type are always dropped.
        return if (CurrentSportsController.currentChoiceResultSports?.isNotEmpty() != false) {
            items.filter { item ->
                when (item) {
                    is ResultChampionshipResponse -> {
                        var result: ResultSportResponse? = null

                        CurrentSportsController.currentChoiceResultSports?.forEach {
                            if (it.idSport == item.id_sp) {
                                result = it
                            }
                        }

                        result != null
                    }
                    is ResultEventResponse -> {
                        var result: ResultSportResponse? = null

                        CurrentSportsController.currentChoiceResultSports?.forEach {
                            if (it.idSport == item.sportId) {
                                result = it
                            }
                        }

                        result != null
                    }
                    else -> false
                }
            }
        } else {
            items
        }
    }

    override fun attachView(view: IResultsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IResultsFragmentView) {
        // The view is cleared only when the same view is passed, but subscriptions are cleared in
        // every case.
        if (this.view != null && this.view == view) {
            this.view = null
            model.detachModel()
        }
        subscriptions.clear()
    }

    /**
     * Null whenever no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    override fun onDestroyView() {
        model.detachModel()
        super.onDestroyView()
        // Resets the sports selection held in the shared CurrentSportsController, which lives
        // outside this presenter.
        CurrentSportsController.currentChoiceSports?.clear()
        CurrentSportsController.currentSports = emptyList()
    }

    private fun removeChampsAndEventsFromLists(champsToRemove: List<Long>, eventsToRemove: List<Long>) {
        // Each id removes at most the first matching item. The loop breaks right after
        // currentList.remove, so the iterator is never advanced after the list changes.
        champsToRemove.forEach {
            val listIterator = currentList.listIterator()
            while (listIterator.hasNext()) {
                val listItem = listIterator.next()
                if (listItem is ResultChampionshipResponse && listItem.id_ch == it) {
                    currentList.remove(listItem)
                    break
                }
            }
        }

        eventsToRemove.forEach {
            val listIterator = currentList.listIterator()
            while (listIterator.hasNext()) {
                val listItem = listIterator.next()
                if (listItem is ResultEventResponse && listItem.idEvent == it) {
                    currentList.remove(listItem)
                    break
                }
            }
        }

        champsToRemove.forEach {
            // The adapter list is fetched again for each id. With no view, a throwaway empty list
            // makes the loop do nothing.
            val list = (view?.getAdapterItems() as MutableList<Any>?) ?: mutableListOf()
            for (i in 0 until list.size) {
                val element = list[i]
                if (element is ResultChampionshipResponse && element.id_ch == it) {
                    // removeAt and notifyItemRemoved use the same index, so adapter positions stay
                    // in sync. Breaking afterwards avoids using indices that shifted.
                    list.removeAt(i)
                    view?.notifyItemRemoved(i)
                    break
                }
            }
        }

        eventsToRemove.forEach {
            val list = (view?.getAdapterItems() as MutableList<Any>?) ?: mutableListOf()
            for (i in 0 until list.size) {
                val element = list[i]
                if (element is ResultEventResponse && element.idEvent == it) {
                    list.removeAt(i)
                    view?.notifyItemRemoved(i)
                    break
                }
            }
        }
    }

    private fun updateResultFullMap(updatedItems: List<Any>?) {
        // A null update leaves currentList as it is; otherwise the whole unfiltered list is
        // replaced.
        updatedItems ?: return

        currentList.clear()
        currentList.addAll(updatedItems)
    }

    private fun updatedResultItemsMap(updatedItems: List<Any>?) {
        // Filtered items reach the adapter only while a view is attached and the update is
        // non-null.
        view ?: return
        updatedItems ?: return

        view?.updateItemsAdapter(updatedItems)
    }

}
