/*
 * Presenter for the live sports screen: it asks the model for sports, shows the loading dialog
 * around each request and hands the result to the attached view. It also routes a tapped sport to
 * one of two screens. Its subscriptions and model come from Dagger components it builds itself,
 * not from constructor injection. Every call goes through view?, so after detachView, results are
 * dropped and navigation does nothing.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.line.sport.DaggerILiveBetScreenComponent
import com.norlenor.android.norlenor.ui.line.sport.mvp.ISportsFragmentView
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class LiveBetFragmentPresenter @Inject constructor() : ISportsFragmentPresenter {
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerILiveBetScreenComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var view: ISportsFragmentView? = null
    override var model: ISportsFragmentModel = screenComponent.getModel()

    override fun attachView(view: ISportsFragmentView) {
        this.view = view
    }

    override fun detachView(view: ISportsFragmentView) {
        // The view is cleared only when that same view detaches, so a late detach from an older
        // view cannot drop a newer one.
        if (this.view == view) {
            this.view = null
        }
    }

    override fun getSports() {
        view?.showLoadingDialog()
        // When the model holds a stored list it emits twice, so onItemsLoaded can run twice for
        // one request.
        subscriptions.add(
            model.getSports()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    // The second argument is true for every sort except SORT_POPULAR.
                    view?.onItemsLoaded(it, LineFilterController.curLiveSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                }, {
                    // Errors go to checkError first, and then the view is told the load failed.
                    checkError(it)
                    view?.onItemsLoadedFailed()
                })
        )
    }

    /**
     * Runs the same pipeline as getSports, so a refresh also shows the stored list before the
     * reloaded one.
     */
    override fun refresh() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getSports()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    view?.onItemsLoaded(it, LineFilterController.curLiveSortObject !=  LineFilterController.LineSortStates.SORT_POPULAR)
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                })
        )
    }

    /**
     * Requests the list from the model again, whose map applies the sort and filter that are
     * current in LineFilterController.
     */
    override fun sortSports() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getSports()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    view?.onItemsLoaded(it, LineFilterController.curLiveSortObject !=  LineFilterController.LineSortStates.SORT_POPULAR)
                }, {
                    checkError(it)
                    view?.onItemsLoadedFailed()
                })
        )
    }

    override fun onSportsItemClicked(id: String?, champId: String?, title: String) {
        // The NEW_LIVE feature flag picks the target screen. The new screen receives only the two
        // ids, while the old events screen also gets the title.
        if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
            val bundle = NewLiveBetFragment.getDataBundle(
                id,
                champId
            )
            navigator?.navigate(
                R.id.NEW_LIVE_BET_SCREEN,
                bundle
            )
        } else {
            navigator?.navigate(
                R.id.LIVE_BET_EVENTS_SCREEN,
                LiveBetEventsFragment.getDataBundle(
                    id,
                    champId,
                    title
                )
            )
        }
    }

    /**
     * The navigator is resolved from the view on every access and is null when no view is
     * attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()
}
