/*
 * Loads championship results for a date and a sport and hands the filtered list to the attached
 * view. Each request runs on the io scheduler, reports back on the main thread, and is added to
 * subscriptions, which detachView clears. A successful fetch does not deliver data directly; it
 * triggers filterItems, which reads the model's state and passes the filtered list on. getData and
 * doRefresh read the date and sportId from the view, so with no view attached both are null and
 * are sent as empty strings.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.result.mainResults.MainResultsFragment
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ResultsChampionshipsFragmentPresenter
@Inject constructor() : IResultsChampionshipsFragmentPresenter {
    // Each presenter builds its own component, so this subscriptions container is not shared with
    // other presenters through this line.
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions = dependencyComponent.getSubscriptions()
    override var view: IMainResultsFragmentView? = null
    private val screenComponent = DaggerIResultsChampionshipsComponent.builder().build()
    private var resultSportsFragmentModel: IResultsChampionshipsFragmentModel =
        screenComponent.getModel()

    // This is the same object as resultSportsFragmentModel, exposed under the main-results
    // interface; the cast throws ClassCastException at construction if the model does not
    // implement it.
    override var model: IMainResultsFragmentModel =
        resultSportsFragmentModel as IMainResultsFragmentModel


    override fun attachView(view: IMainResultsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IMainResultsFragmentView) {
        // The view is cleared only if it is the one that was attached, so a newer view is kept;
        // pending loads are disposed either way.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }


    override fun refreshWithDate(date: String?, idsSp: String?) {
        getChampionshipsWithDate(date, idsSp)
    }

    override fun getChampionshipsWithDate(date: String?, idsSp: String?) {
        view?.showLoadingDialog()
        // The fetched value is ignored; on success filterItems runs, shows the loading dialog
        // again and reads the filtered championships from the model.
        subscriptions.add(resultSportsFragmentModel
            .getResultsChampionshipsWithDate(date ?: "", idsSp ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    filterItems()
                },
                {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                }
            )
        )
    }

    override fun filterItems() {
        view?.showLoadingDialog()
        subscriptions.add(
            resultSportsFragmentModel
                .filterChampionships()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    {
                        // The flag is true for every sort state except SORT_POPULAR.
                        view?.onItemsLoaded(
                            it,
                            ResultFilterController.curResultSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                        )
                    },
                    {
                        checkError(it)
                        view?.onItemsLoadedFailed()
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun getData() {
        getChampionshipsWithDate(view?.date, view?.sportId)
    }

    override fun doRefresh() {
        refreshWithDate(view?.date, view?.sportId)
    }

    // The given date replaces the view's date, while the sport still comes from the view.
    override fun clickOnDate(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean) {
        getChampionshipsWithDate(date, view?.sportId)
    }

    override fun onItemsClicked(id: String?, champId: String?, title: String?) {
        // Nothing happens when no view or navigation parent is present, because navigator is then
        // null.
        navigator?.navigate(R.id.RESULTS_EVENTS_SCREEN, MainResultsFragment.getDataBundle(id, champId, title))
    }

    override val navigator: NavController? get() = view?.getNavigationParent()
}
