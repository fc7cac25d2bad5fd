package com.pelrora.lineScoreboard.impl.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.mainEvent.LineScoreboardMainEventDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardFavouriteOutcomesUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardGroupFilterUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardMainFilterUseCase
import com.pelrora.templates.api.domain.models.TemplateId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LineScoreboardOutcomesExecutor(
    internal val lineScoreboardAnalyticsManager: ILineScoreboardAnalyticsManager,
    private val lineScoreboardUseCase: IGetItemsListDomainUseCase<LineScoreboardDomain, Events, ItemsListDomainRequestType.ByEventId>,
    internal val mainFilterUseCase: LineScoreboardMainFilterUseCase,
    internal val groupFilterUseCase: LineScoreboardGroupFilterUseCase,
    internal val depGroupFilterUseCase: LineScoreboardGroupFilterUseCase,
    internal val favouriteFilterUseCase: LineScoreboardFavouriteOutcomesUseCase,
    internal val screenDestinationId: Int,
    internal val isEventInFavourites: (Int) -> Boolean
) : CoroutineExecutor<
        LineScoreboardStore.Intent,
        Nothing,
        LineScoreboardStore.State,
        LineScoreboardStoreFactory.Message,
        LineScoreboardStore.Label>() {

    private var initializationJob: Job? = null
    internal var filterGroupsJob: Job? = null

    override fun executeIntent(intent: LineScoreboardStore.Intent, getState: () -> LineScoreboardStore.State) {
        when (intent) {
            LineScoreboardStore.Intent.OpenSearchOutcomesFilter -> takeSuccess(getState) { state ->

                lineScoreboardAnalyticsManager.onSearchButtonClick(
                    getEventIdForAnalytics(state),
                    getSportIdForAnalytics(state)
                )

                dispatch(LineScoreboardStoreFactory.Message.ShowToolbarSearch)
                // Published from a coroutine so the label goes out after the search toolbar
                // message has been handled.
                scope.launch {
                    publish(LineScoreboardStore.Label.ShowSoftInputKeyboard)
                }
            }

            LineScoreboardStore.Intent.CloseSearchOutcomesFilter -> takeSuccess(getState) {
                dispatch(LineScoreboardStoreFactory.Message.HideToolbarSearch)
                publish(LineScoreboardStore.Label.HideSoftInputKeyboard)
            }

            is LineScoreboardStore.Intent.OnSearchOutcomes -> takeSuccess(getState) { state ->

                // отменяем предыдущую фильтрацию
                filterGroupsJob?.cancel()

                filterGroupsJob = scope.launch {

                    // Any non-empty search looks through all groups: the checked main filter is
                    // replaced by the "all" filter. An empty search restores the filter the user
                    // had checked.
                    val mainFilterId: Int = intent.filterText.let { filterText ->
                        if (filterText.isEmpty()) {
                            state.checkedFilterId
                        } else {
                            LineScoreboardFilterDomain.AllFilter.id.value
                        }
                    }

                    filterGroups(
                        mainGroups = state.scoreboard.allItems,
                        depGroups = state.scoreboard.dependsGroups,
                        checkedFilterId = mainFilterId,
                        depCheckFilterId = state.dependsCheckedFilterId,
                        searchText = intent.filterText,
                        sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value.toInt()
                    ).also { listItems ->

                        // публикуем биндинг списка через мессадж
                        dispatch(
                            LineScoreboardStoreFactory.Message.FilterGroupOutcomes(
                                eventId = state.scoreboard.mainEvent.eventId,
                                checkedFilterId = mainFilterId,
                                dependsCheckedFilterId = state.dependsCheckedFilterId,
                                searchText = intent.filterText,
                                items = listItems
                            )
                        )

                        //публикуем лейбл
                        publishOutcomeGroupsFilteredLabel(listItems.size)
                    }

                }.also {
                    // A cancelled job must not clear the field, because by then a newer filtering
                    // job has usually been stored there; only a job that finished or failed on its
                    // own resets it to null.
                    it.invokeOnCompletion {
                        if (it !is CancellationException) {
                            // Reached only when this job was not cancelled, so no later filtering
                            // job can have replaced it yet.
                            filterGroupsJob = null
                        }
                    }
                }
            }

            LineScoreboardStore.Intent.OnBackButtonClick -> publish(LineScoreboardStore.Label.OnBackButtonClick)

            LineScoreboardStore.Intent.OnStart -> {
                lineScoreboardAnalyticsManager.onStart()
                initialize(
                    getState = getState
                )
            }

            LineScoreboardStore.Intent.OnStop -> {

                lineScoreboardAnalyticsManager.onStop()


                val state = getState()

                // The event view is reported only when the screen actually showed a scoreboard.
                if (state !is LineScoreboardStore.State.Error &&
                    state !is LineScoreboardStore.State.Initial &&
                    state != LineScoreboardStore.State.Finished &&
                    state is LineScoreboardStore.State.Success
                ) {
                    state.run {

                        lineScoreboardAnalyticsManager.onEventView(
                            eventId = getEventIdForAnalytics(this),
                            sportId = getSportIdForAnalytics(this)
                        )

                    }
                }

                // Cancels loading, filtering and delayed labels together; initializationJob is
                // then cleared by its completion handler, so OnStart can load again.
                scope.coroutineContext.cancelChildren()
            }

            is LineScoreboardStore.Intent.OnAddToFavourite -> takeSuccess(getState) { state ->

                // analytics
                lineScoreboardAnalyticsManager.onAddGroupTemplateToFavourite(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state),
                    filterId = state.checkedFilterId,
                    templateId = intent.group.templateId.value,
                    isFavouriteOutcome = intent.isFavourite.not()
                )

                // Only on the favourites filter does the visible list depend on favourite state,
                // so the list is refiltered in place; on other filters the change is just passed
                // on as a label.
                if (state.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value) {

                    filterGroupsJob?.cancel()

                    filterGroupsJob = scope.launch {
                        // isFavourite is the state before the click: true means the group is being
                        // added, matching isNeedAddToFavourite being its negation in the analytics
                        // call above.
                        if (intent.isFavourite) {
                            depGroupFilterUseCase.reFilterAddToFavouriteDependsGroups(
                                event = state.scoreboard.mainEvent,
                                group = intent.group,
                                dependsCheckedFilterId = state.dependsCheckedFilterId,
                                dependsFilters = state.dependsFilters,
                                dependsCheckedFilterIndex = state.dependsCheckedFilterIndex
                            ).let { outcomeGroups -> // перезапись в исходных данных состояния списка из фильтра
                                favouriteFilterUseCase.reFilterAddToFavouriteGroups(
                                    items = outcomeGroups,
                                    group = intent.group
                                )
                            }
                        } else {
                            depGroupFilterUseCase.reFilterRemoveFromFavouriteDependsGroups(
                                dependsCheckedFilterId = state.dependsCheckedFilterId,
                                group = intent.group,
                                dependsCheckedFilterIndex = state.dependsCheckedFilterIndex,
                                dependsFilters = state.dependsFilters
                            ).let { outcomeGroups->

                                favouriteFilterUseCase.reFilterRemoveFromFavouriteGroups(
                                    items = outcomeGroups,
                                    group = intent.group
                                )

                            }
                        }.also { newItems ->

                            // публикуем биндинг списка через мессадж
                            dispatch(
                                LineScoreboardStoreFactory.Message.FilterGroupOutcomes(
                                    eventId = state.scoreboard.mainEvent.eventId,
                                    checkedFilterId = state.checkedFilterId,
                                    dependsCheckedFilterId = state.dependsCheckedFilterId,
                                    searchText = state.searchText,
                                    items = newItems
                                )
                            )

                            //публикуем лейбл
                            publishOutcomeGroupsFilteredLabel(newItems.size)

                        }
                    }.also { job ->
                        job.invokeOnCompletion { exception ->
                            if (exception !is CancellationException) {
                                // Same rule as for the search job: cancellation leaves the field
                                // to the job that replaced this one.
                                filterGroupsJob = null
                            }
                        }
                    }

                } else {
                    publish(
                        LineScoreboardStore.Label.AddOutcomeGroupToFavourite(
                            eventId = intent.group.eventId,
                            templateId = intent.group.templateId
                        )
                    )
                }
            }

            is LineScoreboardStore.Intent.OnExpandedRow -> takeSuccess(getState) { state ->

                // analytics
                lineScoreboardAnalyticsManager.onOutcomeExpanded(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state),
                    currentMainFilterId = state.checkedFilterId,
                    currentDependFilterId = state.dependsCheckedFilterId,
                    groupTemplateId = intent.group.templateId.value,
                    isOpened = intent.isExpanded
                )

                // The expanded flag is stored per group and event, so the row keeps its state
                // across list rebuilds.
                val data = LineScoreboardGroup.Data.valueOf(intent.group, intent.isExpanded)
                dispatch(LineScoreboardStoreFactory.Message.ExpandOutcomeGroup(intent.group.eventId, data))
            }

            is LineScoreboardStore.Intent.OnDependsFilter -> takeSuccess(getState) { state ->

                // analytics
                lineScoreboardAnalyticsManager.onDependFilterChange(
                    eventIdForAnalytics = getEventIdForAnalytics(state),
                    sportIdForAnalytics = getSportIdForAnalytics(state),
                    currentMainFilterId = state.checkedFilterId,
                    dependFilterId = intent.currentDependCheckedFilterId
                )

                // Cancelling first keeps an older, slower filtering result from overwriting the
                // list for the newly chosen dependent filter.
                filterGroupsJob?.cancel()
                filterGroupsJob = scope.launch {
                    // Loading is shown while the dependent groups are filtered off the main
                    // thread.
                    dispatch(LineScoreboardStoreFactory.Message.EventLoading)

                    filterGroups(
                        mainGroups = state.scoreboard.allItems,
                        depGroups = state.scoreboard.dependsGroups,
                        checkedFilterId = state.checkedFilterId,
                        depCheckFilterId = intent.currentDependCheckedFilterId,
                        searchText = state.searchText,
                        sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value.toInt()
                    ).also { listItems ->

                        // публикуем биндинг списка через мессадж
                        dispatch(
                            LineScoreboardStoreFactory.Message.FilterGroupOutcomes(
                                eventId = state.scoreboard.mainEvent.eventId,
                                checkedFilterId = state.checkedFilterId,
                                dependsCheckedFilterId = intent.currentDependCheckedFilterId,
                                searchText = state.searchText,
                                items = listItems
                            )
                        )

                        //публикуем лейбл
                        publishOutcomeGroupsFilteredLabel(listItems.size)
                    }
                }.also { job ->
                    job.invokeOnCompletion { exception ->
                        if (exception !is CancellationException) {
                            // Only a normally finished or failed job clears the field; a cancelled
                            // one leaves the newer job in place.
                            filterGroupsJob = null
                        }
                    }
                }

            }

            is LineScoreboardStore.Intent.FilterGroupOutcomes -> takeSuccess(getState) { state ->

                // analytics
                lineScoreboardAnalyticsManager.onMainFilterChange(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state),
                    filterId = intent.currentMainCheckedFilterId
                )

                // отменяем предыдущую фильтрацию
                filterGroupsJob?.cancel()

                // Read before launching so the filtering coroutine works on the state as it was
                // when the intent arrived.
                val sportId = state.scoreboard.mainEvent.eventId.championshipId.sportId.value.toInt()
                // The current dependent filter is kept when the main filter changes; if it is not
                // null, filterGroups ignores the new main filter and filters dependent groups.
                val defaultDepFilterId = state.dependsCheckedFilterId

                filterGroupsJob = scope.launch {

                    filterGroups(
                        mainGroups = state.scoreboard.allItems,
                        depGroups = state.scoreboard.dependsGroups,
                        checkedFilterId = intent.currentMainCheckedFilterId,
                        depCheckFilterId = defaultDepFilterId,
                        searchText = state.searchText,
                        sportId = sportId
                    ).also { listItems ->

                        // публикуем биндинг списка через мессадж
                        dispatch(
                            LineScoreboardStoreFactory.Message.FilterGroupOutcomes(
                                eventId = state.scoreboard.mainEvent.eventId,
                                checkedFilterId = intent.currentMainCheckedFilterId,
                                dependsCheckedFilterId = defaultDepFilterId,
                                searchText = state.searchText,
                                items = listItems
                            )
                        )

                        //публикуем лейбл
                        publishOutcomeGroupsFilteredLabel(listItems.size)
                    }

                }.also {
                    it.invokeOnCompletion {
                        if (it !is CancellationException) {
                            // Skipped on cancellation so the job started by the next filter change
                            // is not forgotten.
                            filterGroupsJob = null
                        }
                    }
                }

            }

            LineScoreboardStore.Intent.OpenEventStatistic -> takeSuccess(getState) { state ->

                lineScoreboardAnalyticsManager.onOpenStatistic(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state)
                )

                publish(
                    LineScoreboardStore.Label.OpenStatisticScreen(
                        depStatLinks = state.scoreboard.mainEvent.eventStatLink,
                        selectedDepFilterId = state.dependsCheckedFilterId?.toLong(),
                        mainStatLink = state.scoreboard.mainEvent.statLinks
                    )
                )
            }

            is LineScoreboardStore.Intent.AddEventToFavourite -> takeSuccess(getState) { state ->
                publish(
                    LineScoreboardStore.Label.AddEventToFavourite(
                        eventId = intent.eventId,
                        isChecked = intent.isChecked,
                        isFakeCheck = if (intent.isChecked) {
                            // For a check, isFakeCheck is true when the event is not yet in
                            // favourites; for an uncheck the value from the intent is passed
                            // through.
                            isEventInFavourites(intent.eventId.value.toInt()).not()
                        } else {
                            intent.isFakeCheck
                        }
                    )
                )
            }

            is LineScoreboardStore.Intent.OnOutcomeClick -> takeSuccess(getState) { state ->
                publish( //при клике на ауткам отправляем аналитику
                    LineScoreboardStore.Label.AddToSlip(
                        outcome = intent.outcome,
                        group = intent.group,
                        analyticsData = getOnOutcomeClickAnalyticsData(
                            state = state,
                            outcome = intent.outcome,
                            screenDestinationId = screenDestinationId,
                            isFavourite = isEventInFavourites(state.scoreboard.mainEvent.eventId.value.toInt())
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds the bet-click analytics for this screen; isLive is always false here, and the
     * template id comes from the outcome's own block data.
     */
    internal fun getOnOutcomeClickAnalyticsData(
        state: LineScoreboardStore.State.Success,
        outcome: LineScoreboardOutcome.Full,
        screenDestinationId: Int,
        isFavourite: Boolean
    ): Line2BetClickAnalyticsData {
        val mainEvent: LineScoreboardMainEventDomain = state.scoreboard.mainEvent
        val templateId: TemplateId = outcome.outcomeId.blockId.dataId.templateId
        return Line2BetClickAnalyticsData(
            screenDestinationId = screenDestinationId,
            eventId = mainEvent.eventId,
            sportId = mainEvent.eventId.championshipId.sportId,
            startedTime = mainEvent.startedTime,
            templateId = templateId,
            outcomeId = outcome.outcomeId.value,
            kf = outcome.kf,
            isFavourite = isFavourite,
            isLive = false
        )
    }

    /**
     * Sport id as sent to analytics, taken from the championship of the main event.
     */
    internal fun getSportIdForAnalytics(state: LineScoreboardStore.State.Success): Long =
        state.scoreboard.mainEvent.eventId.championshipId.sportId.value

    internal fun getEventIdForAnalytics(state: LineScoreboardStore.State.Success): Long =
        state.scoreboard.mainEvent.eventId.value

    private fun initialize(
        getState: () -> LineScoreboardStore.State
    ) {

        // A second OnStart while loading is still active would open a second update flow, so it is
        // ignored.
        if (initializationJob?.isActive == true) return

        val eventId: EventId = when (val state: LineScoreboardStore.State = getState()) {
            is LineScoreboardStore.State.Error -> state.eventId
            is LineScoreboardStore.State.Initial -> state.eventId
            is LineScoreboardStore.State.Success -> state.scoreboard.mainEvent.eventId
            // A finished screen has no event to load; the elvis below then returns without
            // launching anything.
            LineScoreboardStore.State.Finished -> null
        } ?: return

        scope.launch {

            // публикуем загрузку
            dispatch(LineScoreboardStoreFactory.Message.EventLoading)

            lineScoreboardUseCase.initialize(
                requestType = ItemsListDomainRequestType.ByEventId(eventId),

                // текущее состояние экрана для стратегии обновления
                getUpdaterItemsListDomainState = {
                    getState().toUpdateStrategyItemsListDomainState()
                }
            ).collect { resultState ->
                when (resultState) {
                    is UpdaterItemsListDomainState.UpdatedError -> dispatch(
                        LineScoreboardStoreFactory.Message.EventLoadError(
                            eventId = eventId,
                            depFilterId = 0,
                            mainFilterId = 0
                        )
                    )

                    is UpdaterItemsListDomainState.Initial,
                    is UpdaterItemsListDomainState.InitializedSuccess -> Unit

                    is UpdaterItemsListDomainState.BaseSuccess -> resultState.run {

                        filterGroupsJob?.cancel()

                        filterGroupsJob = scope.launch {

                            // A remembered dependent filter is kept only if it still exists in the
                            // new data; otherwise it becomes null and the main filter is used.
                            val checkedDepFilterId = checkStateDepFilterInDepFilters(getState, data.dependsFilters)
                            // With a dependent filter selected, the main filter is forced to the
                            // statistics filter; without one, the current main filter is kept on
                            // Success, and the "all" filter is used in any other state.
                            val mainFilterId = getMainFilterByDepFilter(getState, checkedDepFilterId)
                            // Search text survives a data refresh only while the screen is in
                            // Success; other states start with an empty search.
                            val searchText = (getState() as? LineScoreboardStore.State.Success)?.searchText.orEmpty()

                            filterGroups(
                                mainGroups = data.allItems,
                                depGroups = data.dependsGroups,
                                checkedFilterId = mainFilterId,
                                depCheckFilterId = checkedDepFilterId,
                                searchText = searchText,
                                sportId = data.mainEvent.eventId.championshipId.sportId.value.toInt()
                            ).also { listItems ->

                                // публикуем биндинг списка через мессадж
                                dispatch(
                                    LineScoreboardStoreFactory.Message.FilterGroupOutcomes(
                                        eventId = data.mainEvent.eventId,
                                        checkedFilterId = mainFilterId,
                                        dependsCheckedFilterId = checkedDepFilterId,
                                        searchText = searchText,
                                        items = listItems
                                    )
                                )

                                //публикуем лейбл
                                publishOutcomeGroupsFilteredLabel(listItems.size)
                            }

                        }.also { job ->
                            job.invokeOnCompletion { exception ->
                                if (exception !is CancellationException) {
                                    // Each update from the flow cancels the previous filtering
                                    // job, so only a non-cancelled job may reset the field.
                                    filterGroupsJob = null
                                }
                            }
                        }
                    }
                }
            }
        }.also { initializationJob = it }.invokeOnCompletion {
            // Runs on any completion, including cancellation from OnStop, so the next OnStart can
            // start loading again.
            initializationJob = null
        }
    }

    /**
     * A selected dependent filter always pairs with the statistics main filter, so the main choice
     * is derived from it.
     */
    internal fun getMainFilterByDepFilter(
        getState: () -> LineScoreboardStore.State,
        depCheckFilterId: Int?
    ): Int = if (depCheckFilterId != null) {
        LineScoreboardFilterDomain.StatisticsFilter.id.value
    } else {
        getState().let { state ->
            when (state) {
                is LineScoreboardStore.State.Error,
                LineScoreboardStore.State.Finished,
                is LineScoreboardStore.State.Initial -> LineScoreboardFilterDomain.AllFilter.id.value

                is LineScoreboardStore.State.Success -> state.checkedFilterId
            }
        }
    }

    /**
     * Returns the remembered dependent filter id only if one of the new filters has the same id,
     * otherwise null. For example, a remembered id of 5 with filters 3 and 7 gives null.
     */
    internal fun checkStateDepFilterInDepFilters(
        getState: () -> LineScoreboardStore.State,
        depFilters: List<LineScoreboardFilterDomain.GroupFilter>
    ): Int? = getDepFilterId(getState)?.let { depFilterId ->
        depFilterId.takeIf { _ ->
            depFilters.any { group ->
                group.id.value == depFilterId
            }
        }
    }

    /**
     * Error and Initial remember the dependent id in depEventId; Finished has none.
     */
    internal fun getDepFilterId(getState: () -> LineScoreboardStore.State): Int? = getState().let { state ->
        when (state) {
            is LineScoreboardStore.State.Error -> state.depEventId
            LineScoreboardStore.State.Finished -> null
            is LineScoreboardStore.State.Initial -> state.depEventId
            is LineScoreboardStore.State.Success -> state.dependsCheckedFilterId
        }
    }

    // фильтрация групп исходов в фоновом потоке
    internal suspend fun filterGroups(
        mainGroups: List<LineScoreboardOutcomesGroup>,
        depGroups: List<LineScoreboardOutcomesGroup>,
        checkedFilterId: Int,
        depCheckFilterId: Int?,
        searchText: String,
        sportId: Int
    ): List<LineScoreboardOutcomesGroup> = withContext(Dispatchers.Default) {
        // A dependent filter takes priority: main filter and sport id are then unused and only the
        // search text is applied to the dependent groups.
        if (depCheckFilterId != null) {
            depGroupFilterUseCase(
                groups = depGroups,
                searchText = searchText
            )
        } else {
            // Without a dependent filter, the main filter runs first and the search text narrows
            // its result.
            groupFilterUseCase(
                groups = mainFilterUseCase(
                    filterId = checkedFilterId,
                    groups = mainGroups,
                    sportId = sportId
                ),
                searchText = searchText
            )
        }
    }

    /**
     * Tells the updater what the screen shows: Error and Finished count as an update error,
     * Success as already initialized.
     */
    private fun LineScoreboardStore.State.toUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState =
        when (this) {
            is LineScoreboardStore.State.Error,
            LineScoreboardStore.State.Finished -> UpdaterItemsListDomainState.UpdatedError

            is LineScoreboardStore.State.Initial -> UpdaterItemsListDomainState.Initial
            is LineScoreboardStore.State.Success -> UpdaterItemsListDomainState.InitializedSuccess
        }

    // публикуем лейбл с задержкой, только если список не пуст
    internal suspend fun publishOutcomeGroupsFilteredLabel(filteredDataSize: Int) {
        // An empty result publishes nothing, so no label fires for a list with nothing to scroll
        // to.
        if (filteredDataSize > 0) {
            // Waits 200 ms so the list dispatched just before can be bound first; cancelling the
            // filtering job during the wait drops the label.
            delay(200)
            publish(LineScoreboardStore.Label.OutcomeGroupsFilteredLabel)
        }
    }
}
