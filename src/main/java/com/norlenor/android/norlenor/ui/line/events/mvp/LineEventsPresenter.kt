/*
 * Loads sport, popular and favorite line events from the model and hands each result list to the
 * attached view, which is held in a nullable field so late results are dropped after detach. Sport
 * and favorite loads re-run themselves on the main-thread Handler every DELAYED_TIME after a
 * successful result, while popular, filter and sort loads are one-shot. Every Rx subscription goes
 * into one CompositeDisposable, and detachView clears it along with any pending refresh. A load
 * started with isUpdate true is a silent background refresh and never touches the loading dialog.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

import android.os.Handler
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.line.DaggerILineEventsComponent
import com.norlenor.android.norlenor.ui.line.ILineEventsComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.mainScreen.mvp.ILineEventsView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LineEventsPresenter @Inject constructor() : ILineEventsPresenter {


    override var view: ILineEventsView? = null
    /**
     * Each presenter builds its own components, so the subscriptions container and model come from
     * fresh graphs per instance.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: ILineEventsComponent = DaggerILineEventsComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: ILineEventsModel = screenComponent.getModel() as ILineEventsModel

    /**
     * The no-argument Handler binds to the looper of the thread creating it; refresh callbacks run
     * there.
     */
    var handler = Handler()

    /**
     * Pending refreshes are removed first so at most one timed reload stays queued, even when a
     * user-triggered load overlaps an automatic one.
     */
    override fun getEvents(sportsId: String, isUpdate: Boolean) {
        handler.removeCallbacksAndMessages(null)
        if (!isUpdate)
            view?.showLoadingDialog()
        subscriptions.add(
            model.getEvents(sportsId)
                .doAfterTerminate { if (!isUpdate) view?.dismissLoadingDialog() }
                .subscribe({
                    // The flag is true for every sort state except SORT_POPULAR.
                    view?.viewIsUploaded(
                        it,
                        LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                    )
                    // Rescheduling only on success means a failed load stops the automatic refresh
                    // until a load is started again.
                    handler.postDelayed({
                        getEvents(sportsId, true)
                    }, DELAYED_TIME)
                },
                {
                    it.printStackTrace()
                    checkError(it)
                    view?.viewUploadedFailed(it)
                })
        )
    }

    /**
     * Unlike the sport and favorite loads, no refresh is scheduled here, and the view always gets
     * false as the second argument.
     */
    override fun getPopularEvents(isUpdate: Boolean) {
        handler.removeCallbacksAndMessages(null)
        if (!isUpdate)
            view?.showLoadingDialog()
        subscriptions.add(
            model.getPopularEvents()
                .doAfterTerminate { if (!isUpdate) view?.dismissLoadingDialog() }
                .subscribe({
                    view?.viewIsUploaded(it, false)
                },
                {
                    it.printStackTrace()
                    checkError(it)
                    view?.viewUploadedFailed(it)
                })
        )
    }

    override fun getFavoriteEvents(isUpdate: Boolean) {
        handler.removeCallbacksAndMessages(null)
        // With no line favorites, no request is made and the view is told the list is empty; the
        // refresh cleared above is not re-queued.
        if (FavoritesController.lineFavorites.size > 0) {
            if (!isUpdate)
                view?.showLoadingDialog()
            subscriptions.add(model.getFavoriteEvents()
                .doAfterTerminate { if (!isUpdate) view?.dismissLoadingDialog() }
                .map { listResults ->
                    // Favorites that are no longer available in the line are moved to live favorites
                    var i3 = 0
                    // The index stays put after a removal, so the id that moves into the same
                    // position is checked next; it only advances when a match is found.
                    while (i3 < FavoritesController.lineFavorites.size) {
                        val id = FavoritesController.lineFavorites[i3]
                        // An id counts as still in the line only if its event exists with status
                        // other than 3 or 4, is not online and has at least one team name. For
                        // example, favorite 10 whose event has isOnline 1 finds no match and is
                        // moved to live favorites.
                        if (listResults.firstOrNull { result ->
                                when (result) {
                                    is EventResponse -> {
                                        result.idEvent == id && result.statusNumber != 3 && result.statusNumber != 4
                                                && result.isOnline != 1
                                                && (!result.awayTeamName.isNullOrEmpty() || !result.homeTeamName.isNullOrEmpty())
                                    }
                                    is LineResultsEventsDataObject -> {
                                        result.idEvent == id && result.statusNumber != 3 && result.statusNumber != 4
                                                && result.isOnline != true
                                                && (!result.awayTeamName.isNullOrEmpty() || !result.homeTeamName.isNullOrEmpty())
                                    }
                                    else -> false
                                }
                            } == null) {
                            FavoritesController.removeLineFavorites(id)
                            FavoritesController.addLiveBetFavoritesFromLine(id)
                        }
                        else
                            i3++
                    }
                    // Plain events survive under the same rule used above. A championship survives
                    // when it is itself a championship favorite or holds any matching favorite
                    // event, and only if its evts map is not empty. Any other item type is
                    // dropped.
                    listResults.filter { result ->
                        when (result) {
                            is EventResponse -> {
                                FavoritesController.lineFavorites.firstOrNull { it == result.idEvent } != null
                                        && result.statusNumber != 3 && result.statusNumber != 4 && result.isOnline != 1
                                        && (!result.awayTeamName.isNullOrEmpty() || !result.homeTeamName.isNullOrEmpty())
                            }
                            is LineResultsEventsDataObject -> {
                                FavoritesController.lineFavorites.firstOrNull { it == result.idEvent } != null
                                        && result.statusNumber != 3 && result.statusNumber != 4 && result.isOnline != true
                                        && (!result.awayTeamName.isNullOrEmpty() || !result.homeTeamName.isNullOrEmpty())
                            }
                            is ChampionshipResponse -> {
                                (FavoritesController.lineChampionshipFavorites.firstOrNull { it == result.id_ch } != null
                                        || result.evts?.values?.firstOrNull { champResult ->
                                    (FavoritesController.lineFavorites.firstOrNull { it == champResult.idEvent } != null
                                            && champResult.statusNumber != 3 && champResult.statusNumber != 4 && champResult.isOnline != 1
                                            && (!champResult.awayTeamName.isNullOrEmpty() || !champResult.homeTeamName.isNullOrEmpty()))
                                } != null) && !(result.evts.isNullOrEmpty())
                            }
                            else -> false
                        }
                    }
                }
                .subscribe({
                    // The filtered list goes to the view with the same sort-based flag as the
                    // sport load, followed by the next silent refresh.
                    view?.viewIsUploaded(it,
                        LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                    )
                    handler.postDelayed({
                        getFavoriteEvents(true)
                    }, DELAYED_TIME)
                },
                {
                    it.printStackTrace()
                    checkError(it)
                    view?.viewUploadedFailed(it)
                }))
        } else {
            view?.favoritesIsEmpty()
        }
    }

    /**
     * No dialog is shown here, yet doAfterTerminate still dismisses one, closing any dialog left
     * open by an earlier step. Work runs on the io scheduler and results arrive on the main
     * thread.
     */
    override fun filterEvents() {
        subscriptions.add(
            model.filterChampionshipsWithSport()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.viewIsUploaded(
                        it,
                        LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                    )
                },
                {
                    it.printStackTrace()
                    checkError(it)
                    view?.viewUploadedFailed(it)
                })
        )
    }

    /**
     * Same threading as filterEvents, but this method opens the dialog it later dismisses.
     */
    override fun sortEvents() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.sortItems()
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.viewIsUploaded(
                        it,
                        LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR
                    )
                },
                {
                    it.printStackTrace()
                    checkError(it)
                    view?.viewUploadedFailed(it)
                })
        )
    }

    /**
     * Resolved on each access through the view, so it is null while no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }


    override fun attachView(view: ILineEventsView) {
        // Pending callbacks on the old Handler are dropped before a new one replaces it, so
        // refreshes scheduled for a previous view cannot fire.
        handler.removeCallbacksAndMessages(null)
        handler = Handler()
        this.view = view
    }

    /**
     * The view reference is cleared only if the same view is detaching, but subscriptions and
     * pending refreshes are cleared in every case. clear() rather than dispose() keeps the
     * container usable after the next attach.
     */
    override fun detachView(view: ILineEventsView) {
        if (this.view == view)
            this.view = null
        subscriptions.clear()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs func on a new thread, delivers its single result to callback on the main thread, and
     * reports a thrown error the same way the loaders do. The emitter never completes, so the
     * subscription ends only when the container is cleared.
     */
    private fun <T : Any, K> invokeFunInOtherThread(item: K, func: (K) -> T, callback: (T) -> Unit) {
        subscriptions.add(
            Observable.create<T> { emitter -> emitter.onNext(func.invoke(item)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.invoke(it)
                }, {
                    checkError(it)
                    view?.viewUploadedFailed(it)
                    it.printStackTrace()
                })
        )
    }

    override fun eventClick(id: Long) {
        // The controller is set before navigating; if no view is attached, the navigate call does
        // nothing.
        NavigationDrawerActivity.setLineController(R.id.LINE_FULL_EVENTS_SCREEN)
        navigator?.navigate(R.id.LINE_FULL_EVENTS_SCREEN, LineFullEventsFragment.getDataBundle(id))
    }

    companion object {
        /**
         * Refresh interval in milliseconds: 60000 ms is one minute between silent reloads.
         */
        const val DELAYED_TIME = 60000L
    }
}
