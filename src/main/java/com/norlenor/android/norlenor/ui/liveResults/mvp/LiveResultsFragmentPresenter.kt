/*
 * Presenter for the live results screen: it loads results through the model, reports loading,
 * success and failure to an attached view, and routes statistics links through the view's
 * navigation controller. A load first fills the view through getLiveResults and
 * filterChampionshipsWithSports, then hands the model a callback that adds later elements. Calls
 * are meant to fall between attachView and detachView: every view access is null-safe, and
 * detaching clears all subscriptions.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.liveResults.DaggerILiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.liveResults.ILiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LiveResultsFragmentPresenter @Inject constructor() : ILiveResultsFragmentPresenter {
    /**
     * Each presenter builds its own pair of components; subscriptions come from this one and the
     * model from the screen component below.
     */
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent
            .builder()
            .build()

    private val screenComponent: ILiveResultsScreenComponent =
        DaggerILiveResultsScreenComponent
            .builder()
            .build()

    override var view: ILiveResultsFragmentView? = null

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override var model: ILiveResultsFragmentModel = screenComponent.provideModel()

    /**
     * Created on first use and replaced wholesale with each successful load.
     */
    private val currentList by lazy { arrayListOf<Any>() }

    override fun getLiveResults() {
        this.view?.showLoadingDialog()

        // The loading dialog is dismissed after success or error alike, through doAfterTerminate.
        subscriptions.add(
            model.getLiveResults()
                .doAfterTerminate { this.view?.dismissLoadingDialog() }
                .subscribe({ list ->
                    currentList.clear()
                    currentList.addAll(list)
                    // Sorted items are requested only after a load succeeds, and the model is then
                    // given a callback so later updates go straight to the view.
                    filterChampionshipsWithSports()

                    model.updateLiveResults {
                        // The callback can fire after the view has detached, so it checks the view
                        // first.
                        if (view != null) {
                            view?.addElements(it)
                        }
                    }
                }, {
                    // checkError runs before the view is told that loading failed.
                    checkError(it)
                    this.view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Sorting runs on the computation scheduler and results arrive on the main thread. The second
     * argument is true when the chosen sports are null or non-empty, and false only for an empty
     * list.
     */
    override fun filterChampionshipsWithSports() {
        subscriptions.add(
            model.provideNewSortedItems()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {  }
                .subscribe({ list: List<Any> ->
                    this.view?.onItemsLoaded(
                        list,
                        CurrentSportsController.currentChoiceSports?.isEmpty() != true
                    )
                }, {
                    this.view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    // Keeps only championships and events whose sport is among the chosen sports
    private fun filterChampsWithSports(items: List<Any>): List<Any> {
        // Only an empty, non-null choice returns the items unchanged. With a null choice every
        // item is dropped, because firstOrNull is never called and the comparison against null
        // fails.
        return if (CurrentSportsController.currentChoiceSports?.isEmpty() != true) {
            items.filter { value ->
                when (value) {
                    is ChampionshipResponse -> {
                        CurrentSportsController.currentChoiceSports?.firstOrNull(
                            predicate = {
                                it.idSport == value.id_sp
                            }) != null
                    }

                    is EventResponse -> {
                        CurrentSportsController.currentChoiceSports?.firstOrNull(
                            predicate = {
                                it.idSport == value.sportId
                            }) != null
                    }

                    else -> {
                        false
                    }
                }
            }
        } else {
            items
        }
    }

    override fun openStatistics(url: String) {
        // Does nothing when no view is attached, because navigator is then null.
        navigator?.navigate(R.id.LINE_STATISTICS_SCREEN, StatisticsFragment.getDataBundle(url))
    }

    override fun attachView(view: ILiveResultsFragmentView) {
        this.view = view
    }

    override fun detachView(view: ILiveResultsFragmentView) {
        // Only the attached view can detach itself and the model. Subscriptions are cleared on any
        // call, so a pending load stops reporting.
        if (this.view?.equals(view) == true) {
            this.view = null
            model.detachModel()
        }
        subscriptions.clear()
    }

    /**
     * Recomputed from the attached view on each access.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun onDestroyView() {
        // Detaches the model even if detachView has already done so.
        model.detachModel()
        super.onDestroyView()
    }
}
