/*
 * Loads one event's bets through the model, filters and hides its bet rows off the main thread,
 * and pushes each result to the attached view. Every Rx subscription goes into one shared
 * CompositeDisposable, which detachView clears. A view must therefore be attached before getEvent
 * or filterElem for their results to arrive. filterElem either runs the search and group filter,
 * or the favourites filter when the first selected filter id is -2. It then sets each row's hidden
 * flag through setupHideOrShowBetsForList. Favourites come from LoginController's per-sport
 * template sets, keyed by the sport id as a string.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.isNeedOpenBet
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.fullEvent.DaggerILineFullEventsComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.ILineFullEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LineFullEventsPresenter @Inject constructor() : ILineFullEventsPresenter {

    override var view: ILineFullEventsView? = null
    /**
     * Built directly, not injected; it supplies the CompositeDisposable that every request below
     * is added to.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: ILineFullEventsComponent = DaggerILineFullEventsComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: ILineFullEventsModel = screenComponent.getModel() as ILineFullEventsModel
    /**
     * Keeps the newest filter subscription so the next filterElem call can cancel it before it
     * emits.
     */
    private var filterDisposable: Disposable? = null
    /**
     * Read from the view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController?
        get() {
            return view?.getNavigationParent()
        }

    override fun getEvent(id: Long) {
        // The dialog is closed by doAfterTerminate, on success and on error alike.
        view?.showLoadingDialog()
        subscriptions.add(
            model.getEvent(id)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    view?.eventUploaded(it)
                    // A null fullBets is passed on as an empty list, so the view still receives an
                    // item update.
                    view?.itemsIsUploaded(it.fullBets?: arrayListOf())
                }, {
                    it.printStackTrace()
                    checkError(it)
                    view?.itemsUploadedFailed()
                })
        )
    }

    /**
     * Each call replaces any earlier filter run, so only the latest filter state reaches
     * itemsFiltered.
     */
    override fun filterElem(
        fullEvents: List<Any>,
        filter: FilterFullEvent,
        removedItems: HashMap<String, Boolean>,
        screenItem: LineResultsEventsDataObject?,
        searchText: String?
    ) {
        // CompositeDisposable.remove also disposes the subscription, so a previous filter that has
        // not yet delivered is dropped.
        filterDisposable?.let { subscriptions.remove(it) }
        subscriptions.add(
            Observable.create<List<Any>> {
                val list = arrayListOf<Any>()

                // a first filter item with id -2 selects the favourite bets
                if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                    list.addAll(filterFavouriteBets(fullEvents, screenItem, searchText))
                } else {
                    // Otherwise the search text and selected filter groups choose entries through
                    // the LiveBetFullEventsPresenter helpers, with the full list passed a second
                    // time to getFilteredListWithMap.
                    list.addAll(
                        LiveBetFullEventsPresenter.getFilteredListWithMap(
                            LiveBetFullEventsPresenter.searchFilterFullBetDataClassForMapWithVisualGroups(
                                searchText,
                                fullEvents,
                                filter
                            ), fullEvents
                        )
                    )
                }
                // Hide flags are written onto the filtered objects themselves before the list is
                // emitted.
                it.onNext(setupHideOrShowBetsForList(list, filter, removedItems))
                it.onComplete()
            }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinct()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.itemsFiltered(it)
                }, {
                    checkError(it)
                    view?.itemsUploadedFailed()
                })
                .also { filterDisposable = it }
        )

    }

    override fun openStatistic(url: String) {
        // Does nothing when no view is attached, because navigator is then null.
        navigator?.navigate(
            ViewIds.LINE_STATISTICS_SCREEN,
            StatisticsFragment.getDataBundle(url)
        )
    }

    /**
     * Sets isHide in place and returns the same list. For each bet, an explicit entry in
     * removedItems wins, then isNeedOpenBet forces it shown, then favourites mode (-2) shows it.
     * Otherwise it is hidden unless its template's visual groups share an id with a selected
     * filter. Example: groups [3, 7] with selected [7] gives shown, while selected [5] gives
     * hidden. An unknown template also yields null, so it is hidden. Other element types are left
     * untouched.
     */
    override fun setupHideOrShowBetsForList(
        listToFilter: List<Any>,
        filter: FilterFullEvent,
        removedItems: HashMap<String, Boolean>
    ): List<Any> {
        listToFilter.forEach { elem ->
            when (elem) {
                is FullBetDataClass -> {
                    elem.isHide = when {
                        removedItems[elem.templateId] != null -> {
                            removedItems[elem.templateId] == true
                        }
                        elem.isNeedOpenBet() -> {
                            false
                        }
                        else -> {
                            if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                                false
                            } else {
                                TemplatesController.getTemplate(elem.templateId)?.visualGroups?.groups?.firstOrNull { group ->
                                    filter.checkFilterList.any { it.id == group }
                                } == null
                            }

                        }
                    }
                }
                is ResultBetMapInExt -> {
                    // Same rules as for FullBetDataClass, but keyed by parentTemplateId.
                    elem.isHide = when {
                        removedItems[elem.parentTemplateId] != null -> {
                            // Not null here, because the branch condition just checked it.
                            removedItems[elem.parentTemplateId]!!
                        }
                        elem.isNeedOpenBet() -> {
                            false
                        }
                        else -> {
                            if (filter.checkFilterList.firstOrNull()?.id == -2L) {
                                false
                            } else {
                                TemplatesController.getTemplate(elem.parentTemplateId)?.visualGroups?.groups?.firstOrNull { group ->
                                    filter.checkFilterList.any { it.id == group }
                                } == null
                            }

                        }
                    }
                }
                else -> {
                }
            }
        }
        return listToFilter
    }

    /**
     * Applies only the search text, without visual groups. It then keeps FullBetDataClass and
     * ResultBetMapInExt entries whose template id is in the favourite set for the screen's sport;
     * all other types are dropped.
     */
    override fun filterFavouriteBets(
        listToFilter: List<Any>,
        screenItem: LineResultsEventsDataObject?,
        searchText: String?
    ): List<Any> {
        val filteredList = LiveBetFullEventsPresenter.getFilteredListWithMap(
            LiveBetFullEventsPresenter.searchFilterFullBetDataClassForMapWithoutVisualGroups(
                searchText,
                listToFilter
            )
            , listToFilter
        )
        return arrayListOf<Any>().apply {
            for (elem in filteredList) {
                if (elem is FullBetDataClass) {
                    // Any null in the chain (no favourites map, no screenItem, no sport id, or no
                    // entry for that sport) compares unequal to true, so the bet is left out.
                    // Example: sport 5 looks up key "5".
                    if (LoginController.favouriteTemplatesWithSports?.get(screenItem?.idSport?.toString())?.contains(
                            elem.templateId
                        ) == true
                    ) {
                        add(elem)
                    }
                } else if (elem is ResultBetMapInExt) {
                    if (LoginController.favouriteTemplatesWithSports?.get(screenItem?.idSport?.toString())?.contains(
                            elem.parentTemplateId
                        ) == true
                    ) {
                        add(elem)
                    }
                }
            }
        }
    }

    /**
     * Counts only plain FullBetDataClass favourites. FullRowBetDataClass subtypes and
     * ResultBetMapInExt entries are not counted, unlike in filterFavouriteBets.
     */
    override fun findFavouriteBetsCount(
        listToFilter: List<Any>,
        screenItem: LineResultsEventsDataObject?
    ): Int {
        val count = listToFilter.filter {
            when (it) {
                is FullBetDataClass -> {
                    if (it is FullRowBetDataClass) {
                        false
                    } else {
                        LoginController.favouriteTemplatesWithSports?.get(screenItem?.idSport?.toString())
                            ?.contains(
                                it.templateId
                            ) == true
                    }
                }
                else -> {
                    false
                }
            }
        }
        return count.size
    }

    override fun attachView(view: ILineFullEventsView) {
        this.view = view
    }

    override fun detachView(view: ILineFullEventsView) {
        // Only clears the reference if the same view is detaching, so a newer view attached
        // earlier is kept.
        if (this.view == view) {
            this.view = null
        }
        // Runs for any caller and cancels every pending load and filter, including those started
        // for another view.
        subscriptions.clear()
    }
}
