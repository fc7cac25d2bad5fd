/*
 * Drives a line scoreboard screen's store by turning each intent into reducer messages, view
 * labels, analytics calls and coroutines launched in the executor's scope. OnStart calls
 * initialize, which collects the use case's flow for the event id that the current state carries.
 * Search, expand, filter and favourite intents go through takeSuccess, whose blocks get a
 * State.Success, or through handler classes that receive the executor itself. Search filtering
 * runs in filterGroupsJob and the group filtering itself runs on Dispatchers.Default. OnStop
 * cancels every child coroutine of the scope, so loading starts again only on the next OnStart.
 */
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

/**
 * The handler classes built in executeIntent receive this executor, and the internal use cases,
 * fields and helpers below are what they can reach through it.
 */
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

    /**
     * The load launched by initialize; it is set on launch and cleared on completion, so a second
     * OnStart can't start a parallel collection while one is running.
     */
    private var initializationJob: Job? = null
    /**
     * Holds the most recent search-filtering job; each OnSearchOutcomes replaces it.
     */
    internal var filterGroupsJob: Job? = null

    /**
     * Each intent is handled synchronously on the caller's thread, and any suspending work is
     * launched in scope so it is cancelled together with the executor's other children.
     */
    override fun executeIntent(intent: LineScoreboardStore.Intent, getState: () -> LineScoreboardStore.State) {
        when (intent) {
            LineScoreboardStore.Intent.OpenSearchOutcomesFilter -> takeSuccess(getState) { state ->

                lineScoreboardAnalyticsManager.onSearchButtonClick(
                    getEventIdForAnalytics(state),
                    getSportIdForAnalytics(state)
                )

                // The toolbar message is dispatched before the keyboard job is launched, so the
                // job starts with the search state already in place.
                dispatch(LineScoreboardStoreFactory.Message.ShowToolbarSearch)
                scope.launch(block = ShowSoftInputKeyboardJob(this))
            }

            LineScoreboardStore.Intent.CloseSearchOutcomesFilter -> takeSuccess(getState) {
                dispatch(LineScoreboardStoreFactory.Message.HideToolbarSearch)
                // Closing goes through the reducer for the toolbar and through a label for the
                // keyboard.
                publish(LineScoreboardStore.Label.HideSoftInputKeyboard)
            }

            is LineScoreboardStore.Intent.OnSearchOutcomes -> takeSuccess(getState) { state ->
                // The previous filtering is cancelled, so an older, slower result cannot be
                // dispatched after a newer one.
                filterGroupsJob?.cancel()
                // The completion handler is given the new job itself, so it runs on normal
                // completion as well as on cancellation by the next search.
                filterGroupsJob = scope.launch(block = OnSearchOutcomesJob(this, state, intent))
                    .also { it.invokeOnCompletion(OnSearchOutcomesCancel(this, it)) }
            }

            // Published whatever the state is, with no takeSuccess check.
            LineScoreboardStore.Intent.OnBackButtonClick -> publish(LineScoreboardStore.Label.OnBackButtonClick)

            LineScoreboardStore.Intent.OnStart -> {
                lineScoreboardAnalyticsManager.onStart()
                // Safe to repeat: initialize returns early while a load is active or when the
                // state is Finished.
                initialize(
                    getState = getState
                )
            }

            LineScoreboardStore.Intent.OnStop -> {

                // The stop analytics is sent in every state, but the event view only in Success,
                // because only Success carries a loaded main event.
                lineScoreboardAnalyticsManager.onStop()

                val state = getState()
                if (state is LineScoreboardStore.State.Success) {
                    lineScoreboardAnalyticsManager.onEventView(
                        eventId = getEventIdForAnalytics(state),
                        sportId = getSportIdForAnalytics(state)
                    )
                }

                // Cancels the children only, not the scope's job, so later launches still work;
                // the cancelled load clears initializationJob through its completion handler.
                scope.coroutineContext.cancelChildren()
            }

            is LineScoreboardStore.Intent.OnAddToFavourite -> takeSuccess(getState) { state ->

                lineScoreboardAnalyticsManager.onAddGroupTemplateToFavourite(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state),
                    filterId = state.checkedFilterId,
                    templateId = intent.group.templateId.value,
                    isFavouriteOutcome = intent.isFavourite.not()
                )

                // Only on the favourites filter does the visible list depend on favourite state,
                // so the group is taken out of the list there; on other filters the change is
                // just passed on as a label.
                if (state.checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()) {
                    // The coroutine is launched in scope, so OnStop cancels it like the other
                    // jobs.
                    scope.launch { addOutcomeGroupToFavourite(state, this@LineScoreboardOutcomesExecutor, intent) }
                } else {
                    publish(
                        LineScoreboardStore.Label.AddOutcomeGroupToFavourite(
                            eventId = intent.group.eventId,
                            templateId = intent.group.templateId
                        )
                    )
                }
            }

            is LineScoreboardStore.Intent.OnExpandedRow -> takeSuccess(getState, OnExpandedRowHandler(intent, this))

            is LineScoreboardStore.Intent.OnDependsFilter -> takeSuccess(getState, OnDependsFilterHandler(intent, this))

            is LineScoreboardStore.Intent.FilterGroupOutcomes -> takeSuccess(getState, FilterGroupOutcomesHandler(intent, this))

            LineScoreboardStore.Intent.OpenEventStatistic -> takeSuccess(getState) { state ->

                lineScoreboardAnalyticsManager.onOpenStatistic(
                    eventId = getEventIdForAnalytics(state),
                    sportId = getSportIdForAnalytics(state)
                )

                // An unset depends filter becomes a null selectedDepFilterId, because the
                // Int-to-Long conversion keeps the null.
                publish(
                    LineScoreboardStore.Label.OpenStatisticScreen(
                        mainStatLink = state.scoreboard.mainEvent.eventStatLink,
                        selectedDepFilterId = state.dependsCheckedFilterId?.toLong(),
                        depStatLinks = state.scoreboard.mainEvent.statLinks
                    )
                )
            }

            is LineScoreboardStore.Intent.AddEventToFavourite -> takeSuccess(getState, AddEventToFavouriteHandler(intent, this))

            is LineScoreboardStore.Intent.OnOutcomeClick -> takeSuccess(getState, OnOutcomeClickHandler(intent, this))
        }
    }

    /**
     * The template id is read from the outcome's nested id (outcomeId.blockId.dataId), not from a
     * group. isLive is fixed to false, and the destination id comes from the argument, not from
     * the field.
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
            currentDestinationId = screenDestinationId,
            eventId = mainEvent.eventId,
            sportId = mainEvent.eventId.championshipId.sportId,
            startEventTime = mainEvent.startedTime,
            templateId = templateId,
            betName = outcome.outcomeId.value,
            kf = outcome.kf,
            isFavorite = isFavourite,
            isLive = false
        )
    }

    /**
     * The sport id is reached through the event's championship, then widened to Long for
     * analytics.
     */
    internal fun getSportIdForAnalytics(state: LineScoreboardStore.State.Success): Long =
        state.scoreboard.mainEvent.eventId.championshipId.sportId.value.toLong()

    /**
     * Returns the main event's id widened to Long.
     */
    internal fun getEventIdForAnalytics(state: LineScoreboardStore.State.Success): Long =
        state.scoreboard.mainEvent.eventId.value.toLong()

    private fun initialize(
        getState: () -> LineScoreboardStore.State
    ) {

        // A load that is still running is kept, and no second one starts beside it.
        if (initializationJob?.isActive == true) return

        // Error and Initial keep the id they were opened with, and Success takes it from the
        // loaded scoreboard.
        val eventId: EventId = when (val state: LineScoreboardStore.State = getState()) {
            is LineScoreboardStore.State.Error -> state.eventId
            is LineScoreboardStore.State.Initial -> state.eventId
            is LineScoreboardStore.State.Success -> state.scoreboard.mainEvent.eventId
            // Finished yields null, and the elvis below then returns without launching.
            LineScoreboardStore.State.Finished -> null
        } ?: return

        scope.launch {

            // публикуем загрузку
            dispatch(LineScoreboardStoreFactory.Message.EventLoading)

            // The state getter is passed on, not a snapshot, so the updater strategy always sees
            // the current screen state.
            lineScoreboardUseCase.initialize(
                requestType = ItemsListDomainRequestType.ByEventId(eventId),
                // текущее состояние экрана для стратегии обновления
                getUpdaterItemsListDomainState = UpdaterItemsListStateFunction(this@LineScoreboardOutcomesExecutor, getState)
            ).collect(EventResultCollector(eventId, this@LineScoreboardOutcomesExecutor, getState))
        }.also { initializationJob = it }.invokeOnCompletion {
            // Runs on completion, failure or cancellation alike, so after OnStop the next OnStart
            // passes the isActive guard.
            initializationJob = null
        }
    }

    /**
     * A chosen depends filter forces the statistics filter; for example, a depCheckFilterId of 5
     * gives StatisticsFilter's id whatever filter is checked. With null, Success keeps its
     * checkedFilterId and the other states fall back to AllFilter.
     */
    internal fun getMainFilterByDepFilter(
        getState: () -> LineScoreboardStore.State,
        depCheckFilterId: Int?
    ): Int = if (depCheckFilterId != null) {
        // The main filter is taken from StatisticsFilter's id here, with no reference to the given
        // depends filter id.
        LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()
    } else {
        getState().let { state ->
            when (state) {
                is LineScoreboardStore.State.Error,
                LineScoreboardStore.State.Finished,
                is LineScoreboardStore.State.Initial -> LineScoreboardFilterDomain.AllFilter.id.value.toInt()

                is LineScoreboardStore.State.Success -> state.checkedFilterId
            }
        }
    }

    /**
     * Keeps the state's depends filter only if it is still among the offered filters. With a state
     * id of 7, filters [3, 7] give 7, filters [3] give null, and a null state id gives null.
     */
    internal fun checkStateDepFilterInDepFilters(
        getState: () -> LineScoreboardStore.State,
        depFilters: List<LineScoreboardFilterDomain.GroupFilter>
    ): Int? = getDepFilterId(getState)?.let { depFilterId ->
        depFilterId.takeIf { _ ->
            depFilters.any { group ->
                group.id.value.toInt() == depFilterId
            }
        }
    }

    /**
     * Before a scoreboard has loaded, the depends id comes from depEventId; after loading, it
     * comes from the checked depends filter.
     */
    internal fun getDepFilterId(getState: () -> LineScoreboardStore.State): Int? = getState().let { state ->
        when (state) {
            is LineScoreboardStore.State.Error -> state.depEventId
            // Finished has no depends filter, so the result is null.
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
    ): List<LineScoreboardOutcomesGroup> = withContext(
        Dispatchers.Default,
        FilterOutcomesJob(depCheckFilterId, this, depGroups, searchText, checkedFilterId, mainGroups, sportId)
    )

    /**
     * Maps the screen state to the updater's state; Error and Finished both count as UpdatedError.
     */
    internal fun LineScoreboardStore.State.toUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState =
        when (this) {
            is LineScoreboardStore.State.Error,
            LineScoreboardStore.State.Finished -> UpdaterItemsListDomainState.UpdatedError

            is LineScoreboardStore.State.Initial -> UpdaterItemsListDomainState.Initial
            is LineScoreboardStore.State.Success -> UpdaterItemsListDomainState.InitializedSuccess
        }

    // публикуем лейбл с задержкой, только если список не пуст
    internal suspend fun publishOutcomeGroupsFilteredLabel(filteredDataSize: Int) {
        // A size of zero or less publishes nothing.
        if (filteredDataSize > 0) {
            // The delay suspends, so a cancelled calling job ends here and publishes no label.
            delay(200)
            // Sent only after the 200 ms wait, and only when the filtered list has at least one
            // group.
            publish(LineScoreboardStore.Label.OutcomeGroupsFilteredLabel)
        }
    }
}
