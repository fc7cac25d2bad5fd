/*
 * Loads championships for a chosen date through the model, hands the view the date groups from the
 * response, then has the model filter championships and pushes the filtered items to the view.
 * Every Rx subscription goes into one CompositeDisposable, which getChampionships and detachView
 * clear, so starting a new load or detaching cancels pending work. The view must be attached
 * before results can show, since every callback goes through the nullable view. The filter methods
 * rely on the model being a LiveCalendarFragmentModel, because they cast it to read isVideoFilter
 * and call filterLiveCalendarEvents.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.LiveCalendarBetDate
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentView
import com.norlenor.android.norlenor.ui.liveCalendar.DaggerILiveCalendarScreenComponent
import com.norlenor.android.norlenor.ui.liveCalendar.ILiveCalendarScreenComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveCalendarFragmentPresenter @Inject constructor() : IChampionshipsFragmentPresenter {

    /**
     * Holds the group list from the first response of the current load that carries one; while it
     * is set, later emissions refilter without sending groups again.
     */
    private var groups: List<LiveCalendarBetDate>? = null

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: ILiveCalendarScreenComponent = DaggerILiveCalendarScreenComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: IChampionshipsFragmentModel = screenComponent.getModel()

    override var view: IChampionshipsFragmentView? = null

    override fun getChampionships(sportsId: String?, date: String, doAfterTerminate: (() -> Unit)?) {
        // Disposing earlier subscriptions keeps a response for a previous date from reaching the
        // view; resetting groups lets this load's groups be delivered.
        subscriptions.clear()
        groups = null

        view?.showLoadingDialog()
        subscriptions.add(
                model.getChampionshipsWithDate(date)
                        .doAfterTerminate {
                            view?.dismissLoadingDialog()
                            doAfterTerminate?.invoke()
                        }
                        .subscribe({
                            // The flag passed to the view is true when a live calendar sport
                            // selection exists and is non-empty, false when it is empty, and null
                            // when the selection itself is null.
                            if (it.group != null && groups == null) {
                                groups = it.group
                                view?.onItemsWithDateLoaded(groups, CurrentSportsController.currentChoiceSportsLiveCalendar?.isEmpty()?.not())
                            }
                            filterChampionshipsWithSports()

                            // Hands the model the sport id, the date and a callback that reruns
                            // the filter pipeline.
                            model.updateChampionships(
                                    sportsId,
                                    { filterChampionshipsWithSports() },
                                    date
                            )
                        }, {
                            // Unlike the filter paths, a failed load also tells the view through
                            // onItemsLoadedFailed.
                            checkError(it)
                            view?.onItemsLoadedFailed()
                            it.printStackTrace()
                        })
        )
    }

    override fun onChampsItemClicked(id: String?) {
        navigator?.navigate(
                R.id.LIVE_CALENDAR_FULL_EVENTS_SCREEN,
                LineFullEventsFragment.getDataBundle(id?.toLongOrNull() ?: 0L)
        )
    }

    override fun filterChampionshipsWithSports() {
        view?.showLoadingDialog()
        subscriptions.add(
                model.filterChampionships((model as LiveCalendarFragmentModel).isVideoFilter, true)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {
                            view?.dismissLoadingDialog()
                        }
                        .subscribe({ items ->
                            view?.onItemsLoaded(items, CurrentSportsController.currentChoiceSportsLiveCalendar?.isEmpty()?.not())
                        }, {
                            checkError(it)
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Runs the same pipeline as filterChampionshipsWithSports, with the model's video flag and
     * true.
     */
    override fun sortSport() {
        view?.showLoadingDialog()
        subscriptions.add(
                model.filterChampionships((model as LiveCalendarFragmentModel).isVideoFilter, true)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {
                            view?.dismissLoadingDialog()
                        }
                        .subscribe({ items ->
                            view?.onItemsLoaded(items, CurrentSportsController.currentChoiceSportsLiveCalendar?.isEmpty()?.not())
                        }, {
                            checkError(it)
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Keeps only the items for which the model's filterLiveCalendarEvents returns true.
     */
    private fun filterChampsWithSports(items: List<Any>): List<Any> = items.filter {
        (model as LiveCalendarFragmentModel).filterLiveCalendarEvents(it)
    }

    override fun filterChampionships(isCur: Boolean, isLongTime: Boolean) {
        // No schedulers are set here, so results are delivered on whatever thread the model's
        // stream uses; they are narrowed by filterChampsWithSports before reaching the view.
        subscriptions.add(model.filterChampionships(isCur, isLongTime)
                .subscribe({
                    view?.onItemsLoaded(filterChampsWithSports(it), CurrentSportsController.currentChoiceSportsLiveCalendar?.isEmpty()?.not())
                }, {
                    checkError(it)
                    it.printStackTrace()
                })
        )
    }

    override fun removeFilter() {
        // An empty selection makes the flag passed to the view false; filtering then runs with
        // both flags false.
        CurrentSportsController.currentChoiceSportsLiveCalendar = kotlin.collections.ArrayList()
        subscriptions.add(model.filterChampionships(false, false)
                .subscribe({
                    view?.onItemsLoaded(filterChampsWithSports(it), CurrentSportsController.currentChoiceSportsLiveCalendar?.isEmpty()?.not())
                }, {
                    checkError(it)
                    it.printStackTrace()
                })
        )
    }

    override fun attachView(view: IChampionshipsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IChampionshipsFragmentView) {
        // Only the view currently attached clears the reference and detaches the model, but
        // subscriptions are cleared for any caller.
        if (this.view?.equals(view) == true) {
            this.view = null
            model.detachModel()
        }
        subscriptions.clear()
    }

    /**
     * Read from the view on each access, so it is null once the view is detached and item clicks
     * then navigate nowhere.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun onDestroyView() {
        model.detachModel()
        super.onDestroyView()
        // Clears the result sport selection in place before dropping the result sports reference.
        CurrentSportsController.currentChoiceResultSports?.clear()
        CurrentSportsController.currentResultSports = null
    }
}
