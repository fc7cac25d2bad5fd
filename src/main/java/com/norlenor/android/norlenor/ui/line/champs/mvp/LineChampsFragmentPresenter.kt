package com.norlenor.android.norlenor.ui.line.champs.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.line.DaggerILineChampsScreenComponent
import com.norlenor.android.norlenor.ui.line.ILineChampsScreenComponent
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LineChampsFragmentPresenter @Inject constructor(): IChampionshipsFragmentPresenter {
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: ILineChampsScreenComponent = DaggerILineChampsScreenComponent.builder().build()
    override var view: IChampionshipsFragmentView? = null
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override var model: IChampionshipsFragmentModel = screenComponent.getModel()

    override fun getChampionships(sportsId: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        // The dialog is dismissed in doAfterTerminate, which covers both the success and the error
        // path, before the caller's callback runs.
        this.view?.showLoadingDialog()
        this.subscriptions.add(
            model.getChampionshipsWithSports(sportsId)
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                    doAfterTerminate?.invoke()
                }.subscribe({
                    // Counts as current when any championship has is_future() == 0, or when the
                    // list holds no ChampionshipResponse at all, so an empty result leaves the
                    // filters unchanged.
                    val hasCurrentChamps = it.find { it is ChampionshipResponse && it.is_future() == 0 } != null
                            || it.find { it is ChampionshipResponse } == null
                    it.find { it is ChampionshipResponse && it.is_future() == 1 }
                    // No current championships: enable the long-term filter and, on first launch, drop the current one
                    if(!hasCurrentChamps) {
                        checkLongFilter = true

                        // Only the first load of this instance turns the current filter off; later
                        // loads keep whatever the user chose.
                        if(isFirstLaunch){
                            isFirstLaunch = false
                            checkCurrentFilter = false
                        }
                    }
                    filterChampionships(checkCurrentFilter, checkLongFilter)
                },{
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    override fun filterChampionships(isCur: Boolean, isLongTime: Boolean) {
        this.subscriptions.add(
            model.filterChampionships(isCur, isLongTime, {
                view?.setLineIsFutureCount(it.first, it.second)
            })
                .subscribe({
                    // The flags are stored only after filtering succeeds, so a failed filter keeps
                    // the previous selection.
                    checkCurrentFilter = isCur
                    checkLongFilter = isLongTime
                    // The second argument is true for every sort order except SORT_POPULAR.
                    view?.onItemsLoaded(it, LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                },{
                    checkError(it)
                    view?.onItemsLoadedFailed()
                    it.printStackTrace()
                })
        )
    }

    /**
     * These flags live in the companion, so every presenter instance shares them and they outlive
     * this presenter; isFirstLaunch below is per instance.
     */
    companion object {
        var checkLongFilter = false
        var checkCurrentFilter = true
    }
    private var isFirstLaunch = true

    override fun onChampsItemClicked(id: String?) {
        // The line controller is switched to the events screen before navigating to it.
        NavigationDrawerActivity.setLineController(R.id.LINE_EVENTS_SCREEN)
        navigator?.navigate(R.id.LINE_EVENTS_SCREEN, LineEventsFragment.getDataBundle(id))
    }

    override fun attachView(view: IChampionshipsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IChampionshipsFragmentView) {
        // The view is cleared only if it is the one attached, but subscriptions are cleared on
        // every detach.
        if(this.view?.equals(view) == true) this.view = null
        this.subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
