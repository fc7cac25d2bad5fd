/*
 * Loads the sports results for the date the view holds, sorts them by the current result sort and
 * hands them to the view, which can then open a sport's championships. A load can start from
 * getData, doRefresh or clickOnDate. It goes through the model on the io scheduler, stores the
 * list in sports and calls filterItems, which sorts a copy off the main thread. All work is held
 * in subscriptions, so detaching the view cancels any pending load or sort.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.result.mainResults.MainResultsFragment
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ResultSportsFragmentPresenter @Inject constructor() : IResultSportsFragmentPresenter {
    /**
     * Set in init to the same instance as resultSportsFragmentModel.
     */
    override var model: IMainResultsFragmentModel
    override var view: IMainResultsFragmentView? = null

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder()
        .build()

    private val screenComponent = DaggerIResultSportsScreenComponent.builder()
        .build()
    override val navigator
        get() = view?.getNavigationParent()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    /**
     * The module's providers carry no scope, so this model belongs to this presenter alone.
     */
    private val resultSportsFragmentModel = screenComponent.model
    /**
     * Holds the last server result in server order; filterItems sorts a copy and leaves this list
     * unchanged.
     */
    private var sports: List<SportResponse>? = ArrayList()

    init {
        this.model = resultSportsFragmentModel
    }

    override fun attachView(view: IMainResultsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IMainResultsFragmentView) {
        // Only the attached view is cleared, but subscriptions are cleared on every detach,
        // dropping pending work.
        if (this.view?.equals(view) == true) this.view = null
        subscriptions.clear()
    }

    override fun getData() {
        val data = view?.date
        getSportsWithDate(data)
    }

    /**
     * Refresh does the same server load as getData, with the view's current date.
     */
    override fun doRefresh() {
        val data = view?.date
        refreshWithDate(data)
    }

    private fun getSportsWithDate(date: String?) {
        getSportsWithDateFromServer(date)
    }

    private fun getSportsWithDateFromServer(date: String?) {
        // The dialog shown here is dismissed by filterItems after sorting, or directly when the
        // list is empty.
        view?.showLoadingDialog()
        subscriptions.add(
            resultSportsFragmentModel.getSportsWithDate(date)
                .subscribe({
                    sports = it
                    filterItems()
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    private fun refreshWithDate(date: String?) {
        getSportsWithDate(date)
    }

    override fun onItemsClicked(id: String?, champId: String?, title: String?) {
        // Opens the championships screen with the sport id and title, passing null as the bundle's
        // second argument.
        navigator?.navigate(
            R.id.RESULTS_CHAMPS_SCREEN, MainResultsFragment.Companion.getDataBundle(id, null, title)
        )
    }

    override fun filterItems() {
        // An empty result is reported as it is, without sorting, and the dialog shown by the load
        // is dismissed.
        if (sports?.size == 0) {
            view?.onItemsLoaded(
                emptyList(),
                ResultFilterController.curResultSortObject != LineFilterController.LineSortStates.SORT_POPULAR
            )
            view?.dismissLoadingDialog()
            return
        }
        view?.showLoadingDialog()
        // A null sports list fails the size check and reaches this path, so the view gets an empty
        // list after the sort step.
        subscriptions.add(
            Observable.create<List<SportResponse>> { e->
                e.onNext(sports ?: ArrayList())
                e.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .map{ items ->
                    return@map items.sortedWith { sp1, sp2 ->
                        ResultFilterController.curResultSortObject.comparator.invoke(
                            sp1, sp2
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // This follows observeOn, so it runs on the main thread after either success
                    // or error.
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    // The flag is true for every sort except SORT_POPULAR; with SORT_POPULAR
                    // selected, the view gets false.
                    view?.onItemsLoaded(
                        it,
                        ResultFilterController.curResultSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                    )
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    override fun clickOnDate(date: String, doAfterTerminate: (() -> Unit)?, forcedUpdate: Boolean) {
        // Picking a date reloads from the server for that date.
        getSportsWithDate(date)
    }
}
