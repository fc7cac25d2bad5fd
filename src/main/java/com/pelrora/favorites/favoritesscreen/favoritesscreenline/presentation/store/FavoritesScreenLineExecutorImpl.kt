/*
 * Turns user intents from the favorites line screen into store messages, navigation and outcome
 * labels, and analytics events, and keeps the line data in sync with the current set of favorite
 * event ids. On OnStart or OnRetryAfterError, a coroutine subscribes to favorite-id updates and
 * debounces and deduplicates them. For each new id set it cancels the previous line job and
 * launches a fresh one that loads those events and collects their updates. Click, swipe and scroll
 * intents act only in the Loaded state. A second coroutine, started from the bootstrapper action,
 * watches mutableStateFlow and dispatches resets of outcome coefficient change marks.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.depEventBy
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.getMainEventIdWithDepEventId
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states.mainEventIdBy
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.analytics.Line2BetTypeFilterAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.eventBy
import com.pelrora.line.api.domain.models.findOutcome
import com.pelrora.line.api.domain.models.idEvent
import com.pelrora.line.api.domain.models.mainChampionshipBy
import com.pelrora.line.api.domain.models.mainEventBy
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.templates.api.domain.models.TemplateId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * isEventContainsInLineFavorites is given the raw Int value of an event id. currentDestinationId
 * is copied into every analytics payload and may be null.
 */
class FavoritesScreenLineExecutorImpl(
    internal val appClockRepository: AppClockRepository,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLineFavorites: (Int) -> Boolean,
    private val getLineUseCase: IGetItemsListDomainUseCase<LineSports, Events, ItemsListDomainRequestType.ByEventIds>,
    internal val applyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase: ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase,
    private val subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase,
) : CoroutineExecutor<
        FavoritesScreenLineStore.Intent,
        Unit,
        FavoritesScreenLineStore.State,
        FavoritesScreenLineMessage,
        FavoritesScreenLineStore.Label,
    >() {

    /**
     * Replaced on every id set emitted by the favorites subscription, and cancelled both there and
     * in cancelJobs. It stays null until the first id set arrives.
     */
    internal var lineUpdatingJob: Job? = null
    /**
     * Replaced by each subscribeOnFavoriteIdsUpdates call. The cancelJobs call at the start of
     * that method keeps repeated OnStart intents from stacking subscriptions.
     */
    private var favoritesIdsUpdatingJob: Job? = null

    /**
     * mutableStateFlow is a StateFlow and never completes, so this launched collection runs until
     * the executor's scope is cancelled. OnStop does not stop it.
     */
    override fun executeAction(action: Unit, getState: () -> FavoritesScreenLineStore.State) {
        scope.launch {
            subscribeOnOutcomesChangeStateReseter()
        }
    }

    override fun executeIntent(
        intent: FavoritesScreenLineStore.Intent,
        getState: () -> FavoritesScreenLineStore.State,
    ) {
        // Each branch reads getState() once, when the intent arrives. The handlers below work on
        // that snapshot, not on later state.
        when (intent) {
            is FavoritesScreenLineStore.Intent.OnOutcomeFilterItemClick -> {
                onOutcomeFilterItemClickAction(getState(), intent.templateId)
            }

            is FavoritesScreenLineStore.Intent.OnChampionshipClick -> {
                onChampionshipClickAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnDepEventClick -> {
                onDepEventClickAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnMainEventClick -> {
                onMainEventClickAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnMainEventSwipe -> {
                onMainEventSwipeAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnOpenCloseDependEventsClick -> {
                onOpenCloseDependEventsClickAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnOutcomeClick -> {
                onOutcomeClickAction(getState(), intent.id)
            }

            is FavoritesScreenLineStore.Intent.OnOutcomeScrollStateChanged -> {
                onOutcomeScrollStateChangedAction(getState())
            }

            // The reset message is dispatched synchronously here, before the relaunched
            // subscription can dispatch anything from its new coroutine.
            FavoritesScreenLineStore.Intent.OnRetryAfterError -> {
                dispatch(FavoritesScreenLineMessage.ResetToInitializationState)
                subscribeOnFavoriteIdsUpdates(getState)
            }

            FavoritesScreenLineStore.Intent.OnStart -> subscribeOnFavoriteIdsUpdates(getState)

            // OnStop cancels both jobs and passes true to the bet-scroll flag. Once the state
            // reflects that, performOnOutcomeScrollStateChangedAnalytics is allowed to log a
            // scroll again.
            FavoritesScreenLineStore.Intent.OnStop -> {
                cancelJobs()
                dispatch(FavoritesScreenLineMessage.ChangeBetScrollAnalyticsState(true))
            }
        }
    }

    /**
     * Calls cancelJobs first, so the old favorites subscription and the old line job are both
     * stopped before a new subscription starts.
     */
    private fun subscribeOnFavoriteIdsUpdates(getState: () -> FavoritesScreenLineStore.State) {
        cancelJobs()

        favoritesIdsUpdatingJob = scope.launch {
            // debounce(350) counts in milliseconds: a burst of id updates less than 350 ms apart
            // yields only its last value.
            val flow = subscribeOnLineEventsInFavoritesIdsUpdatesUseCase.execute()
                .debounce(350)

            // The ids are mapped to a Set of Int, so order and repeats from upstream do not
            // matter. For example, [3, 5, 5] followed by [5, 3] both become {3, 5}, and
            // distinctUntilChanged drops the second. Only a changed set cancels the running line
            // job and clears the recorded coefficient changes. Because of
            // flowOn(Dispatchers.Default), these onEach steps run on the default dispatcher, while
            // collect runs in the scope's own context.
            flow
                .map { favoritesIds -> favoritesIds.map { it.toInt() }.toSet() }
                .distinctUntilChanged()
                .onEach { lineUpdatingJob?.cancel() }
                .onEach { mutableStateFlow.value = emptyMap() }
                // Each emitted id set is first applied to cached events, then used to restart the
                // line subscription.
                .onEach { ids ->
                    applyIds(ids)
                }
                .flowOn(Dispatchers.Default)
                .collect { eventsIds ->
                    // Reload the line for the new set of favorite events
                    lineUpdatingJob = scope.launch {
                        // The onEach steps pass their values through unchanged, so eventsIds here
                        // is the same Int set that was handed to applyIds.
                        loadEventsByIdsAndSubscribeOnUpdates(
                            eventsIds = eventsIds,
                            stateProvider = getState,
                        )
                    }
                }
        }
    }

    //region Intents handling
    private fun onOutcomeFilterItemClickAction(
        state: FavoritesScreenLineStore.State,
        templateId: TemplateId?,
    ) {
        // Error, Initial and Empty ignore the intent. The same pattern guards every click, swipe,
        // toggle and scroll handler below.
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // Clicking the filter that is already checked, null included, does nothing: no
                // message is dispatched and no analytics are logged.
                if (state.outcomeFilterState.checkedOutcomeFilterItem == templateId) return

                // timeMark is the app clock in whole Unix seconds at the moment of the click.
                dispatch(
                    FavoritesScreenLineMessage.OutcomeFilterItemChange(
                        templateId = templateId,
                        timeMark = appClockRepository.getAppClock().unixEpochSeconds
                    )
                )

                performOnOutcomeFilterItemClickAnalytics(templateId)
            }
        }
    }

    private fun performOnOutcomeFilterItemClickAnalytics(templateId: TemplateId?) {
        // sportId is always null here. type carries the clicked template id, which is null when
        // the filter is cleared.
        val data = Line2BetTypeFilterAnalyticsData(
            sportId = null,
            currentDestinationId = currentDestinationId,
            type = templateId,
        )
        line2AnalyticsManager.logBetTypeFilterEvent(analyticsData = data)
    }

    private fun onChampionshipClickAction(
        state: FavoritesScreenLineStore.State,
        championshipId: ChampionshipId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // Only a navigation label is published here; no state message and no analytics.
                publish(FavoritesScreenLineStore.Label.NavigateToLineEventsListScreen(championshipId))
            }
        }
    }

    private fun onDepEventClickAction(
        state: FavoritesScreenLineStore.State,
        depEventId: EventId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // The main event is resolved from depEvents. If no main event owns the dep event
                // id, the method returns before both navigation and analytics.
                val mainEventId = state.lineEventsListItemsListState.depEvents
                    .mainEventIdBy(depEventId)
                    ?: return

                publish(
                    FavoritesScreenLineStore.Label.NavigateToLineEvent(
                        mainEventId = mainEventId,
                        depEventId = depEventId
                    )
                )

                // Analytics are logged with the dep event's id, not the main event's, and only
                // after the label is published.
                performOnEventClickAnalytics(depEventId)
            }
        }
    }

    private fun performOnEventClickAnalytics(eventId: EventId) {
        // The sportId is taken from the event id's own championship, so no lookup in the loaded
        // state is needed.
        val data = Line2AnalyticsEventOpenData(
            eventId = eventId,
            sportId = eventId.championshipId.sportId,
            currentDestinationId = currentDestinationId,
            eventType = Line2AnalyticsEventOpenData.EventType.LINE,
        )
        line2AnalyticsManager.logEventOpenEvent(data)
    }

    private fun onMainEventClickAction(
        state: FavoritesScreenLineStore.State,
        mainEventId: EventId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // A main event click navigates with depEventId set to null and logs analytics with
                // the main event id.
                publish(
                    FavoritesScreenLineStore.Label.NavigateToLineEvent(
                        mainEventId = mainEventId,
                        depEventId = null,
                    )
                )

                performOnEventClickAnalytics(mainEventId)
            }
        }
    }

    private fun onMainEventSwipeAction(
        state: FavoritesScreenLineStore.State,
        mainEventId: EventId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // The swipe label is published only if the event is found in the loaded sports.
                // Otherwise the swipe is dropped.
                val event = state.lineEventsListItemsListState.sports
                    .eventBy(mainEventId)
                    ?: return

                publish(FavoritesScreenLineStore.Label.SwipeLineMainEventAction(event.id))
            }
        }
    }

    private fun onOpenCloseDependEventsClickAction(
        state: FavoritesScreenLineStore.State,
        id: EventId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                dispatch(FavoritesScreenLineMessage.OnOpenCloseDependEventsChange(id = id))
            }
        }
    }

    private fun onOutcomeClickAction(
        state: FavoritesScreenLineStore.State,
        outcomeId: OutcomeId,
    ) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // Main events are searched first; depEvents are searched only when nothing matches
                // there. An Info outcome found among main events ends the search without a
                // fallback, and a Kf found in both places is handled as a main outcome.
                val outcome = state.lineEventsListItemsListState.sports
                    .findOutcome(outcomeId)

                when (outcome) {

                    is Outcome.Kf -> {
                        onMainOutcomeClickAction(
                            sports = state.lineEventsListItemsListState.sports,
                            depEvents = state.lineEventsListItemsListState.depEvents,
                            outcomeKf = outcome,
                        )
                    }

                    is Outcome.Info -> Unit

                    null -> {
                        val depOutcome = state.lineEventsListItemsListState.depEvents
                            .findOutcome(outcomeId)

                        when (depOutcome) {
                            is Outcome.Kf -> {
                                onDepOutcomeClickAction(
                                    sports = state.lineEventsListItemsListState.sports,
                                    depEvents = state.lineEventsListItemsListState.depEvents,
                                    outcomeKf = depOutcome,
                                )
                            }

                            is Outcome.Info,
                            null,
                                -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics data is built before the lookups, but nothing is published if the championship or
     * the main event is missing from sports.
     */
    private fun onMainOutcomeClickAction(
        sports: LineSports,
        depEvents: Map<EventId, Events>,
        outcomeKf: Outcome.Kf,
    ) {
        val analyticsData = getOnOutcomeClickAnalyticsData(
            sports = sports,
            depEvents = depEvents,
            outcome = outcomeKf,
        )

        val championship = sports.mainChampionshipBy(
            id = outcomeKf.id.eventId.championshipId
        ) ?: return

        val event = sports.mainEventBy(id = outcomeKf.id.eventId) ?: return

        // Positional arguments: apart from the source of the id, the only difference from the dep
        // version is the seventh argument, false here and true there.
        val bet = DataForFastBet(
            event.idEvent(),
            event.homeTeamName,
            event.awayTeamName,
            championship.name,
            false,
            championship.typeCh,
            false,
            null,
            event.startedTime,
        )

        publish(
            FavoritesScreenLineStore.Label.OutcomeClickAction(
                outcome = outcomeKf,
                analyticsData = analyticsData,
                dataForFastBet = bet,
            )
        )
    }

    private fun onDepOutcomeClickAction(
        sports: LineSports,
        depEvents: Map<EventId, Events>,
        outcomeKf: Outcome.Kf,
    ) {
        // All three lookups must succeed, in this order: main event id, then championship, then
        // the dep event under that main event. Any miss returns without publishing. Here the
        // analytics data is built only after the lookups pass.
        val mainEventId = depEvents
            .getMainEventIdWithDepEventId(depEventId = outcomeKf.id.eventId)
            ?: return

        val championship = sports.mainChampionshipBy(id = mainEventId.championshipId)
            ?: return

        val event = depEvents.depEventBy(
            mainEventId = mainEventId,
            depEventId = outcomeKf.id.eventId,
        ) ?: return

        val analyticsData = getOnOutcomeClickAnalyticsData(
            sports = sports,
            depEvents = depEvents,
            outcome = outcomeKf,
            isDeepEvent = true,
        )

        // The id passed is the main event's, converted to Long. Team names and start time come
        // from the dep event itself.
        val bet = DataForFastBet(
            mainEventId.value.toLong(),
            event.homeTeamName,
            event.awayTeamName,
            championship.name,
            false,
            championship.typeCh,
            true,
            null,
            event.startedTime,
        )

        publish(
            FavoritesScreenLineStore.Label.OutcomeClickAction(
                outcome = outcomeKf,
                analyticsData = analyticsData,
                dataForFastBet = bet,
            )
        )
    }

    private fun getOnOutcomeClickAnalyticsData(
        sports: LineSports,
        depEvents: Map<EventId, Events>,
        outcome: Outcome.Kf,
        isDeepEvent: Boolean = false,
    ): Line2BetClickAnalyticsData {
        val eventId = outcome.id.eventId
        val sportId = eventId.championshipId.sportId

        // For dep events, all dep events of every main event are flattened and the first with a
        // matching id is taken, a linear scan. For main events, sports.eventBy is used instead.
        val event = if (isDeepEvent) {
            depEvents
                .flatMap { it.value.value.values }
                .firstOrNull { it.id == eventId }
        } else {
            sports.eventBy(eventId)
        }

        val startedTime = event?.startedTime

        // For a dep event, the favorite check uses idEvMM placed into a copy of the outcome's
        // event id. For example, event value 701 with idEvMM 700 checks 700. If the event is not
        // found or idEvMM is null, isFavorite is null.
        val isInFavorites = when (isDeepEvent) {
            true -> event?.idEvMM?.let { idEvMM ->
                val mainEventId = eventId.copy(value = idEvMM)
                isEventContainsInLineFavorites(mainEventId.value)
            }

            false -> isEventContainsInLineFavorites(eventId.value)
        }

        // isLive is always false, and startEventTime is null when the event lookup failed.
        return Line2BetClickAnalyticsData(
            currentDestinationId = currentDestinationId,
            eventId = eventId,
            sportId = sportId,
            startEventTime = startedTime,
            templateId = outcome.id.templateId,
            betName = outcome.name,
            kf = outcome.kf,
            isFavorite = isInFavorites,
            isLive = false,
        )
    }

    private fun onOutcomeScrollStateChangedAction(state: FavoritesScreenLineStore.State) {
        when (state) {

            is FavoritesScreenLineStore.State.Error,
            FavoritesScreenLineStore.State.Initial,
            FavoritesScreenLineStore.State.Empty,
                -> Unit

            is FavoritesScreenLineStore.State.Loaded -> {
                // The flag is read from the state snapshot taken when the intent arrived.
                performOnOutcomeScrollStateChangedAnalytics(
                    isNeedToLogBetScrollAnalytics = state.lineEventsListItemsListState.isNeedToLogBetScrollAnalytics
                )
            }
        }
    }

    private fun performOnOutcomeScrollStateChangedAnalytics(
        isNeedToLogBetScrollAnalytics: Boolean
    ) {
        // Logs only once per arming. It dispatches false before logging, so later scroll intents
        // skip logging until something (OnStop here) dispatches true again.
        if (isNeedToLogBetScrollAnalytics) {
            dispatch(FavoritesScreenLineMessage.ChangeBetScrollAnalyticsState(false))
            line2AnalyticsManager.logBetScrollEvent(
                Line2BetScrollEventAnalyticsData(
                    currentDestinationId = currentDestinationId,
                )
            )
        }
    }
    //endregion

    internal suspend fun loadEventsByIdsAndSubscribeOnUpdates(
        eventsIds: Set<Int>,
        stateProvider: () -> FavoritesScreenLineStore.State,
    ) {
        // An empty favorites set sets the Empty state without initializing the use case, so no
        // request is made.
        if (eventsIds.isEmpty()) {
            dispatch(FavoritesScreenLineMessage.SetEmptyState)
            return
        }

        // The state provider is passed to both the updater state and the collector. collect
        // suspends until the flow completes or lineUpdatingJob is cancelled, which happens
        // whenever the id set changes.
        getLineUseCase
            .initialize(
                requestType = ItemsListDomainRequestType.ByEventIds(
                    eventIds = eventsIds
                ),
                getUpdaterItemsListDomainState = FavoritesScreenLineUpdaterStateProvider(stateProvider)
            )
            .flowOn(Dispatchers.Default)
            .collect(FavoritesScreenLineUpdatesCollector(this, stateProvider))
    }

    //region Outcome change states cleanup

    /**
     * State flow to change value as we need
     * */
    internal val mutableStateFlow =
        MutableStateFlow<Map<OutcomeId, CoefficientStateChange>>(value = emptyMap())

    /**
     * With flatMapMerge, the inner flow started for an earlier map keeps running when a new map is
     * emitted. Each map's flow dispatches its own reset messages independently.
     */
    private suspend fun subscribeOnOutcomesChangeStateReseter() {
        mutableStateFlow
            .flatMapMerge { delayedOutcomesReset(it) }
            .collect { outcomesCoefficientStateChanges ->
                dispatch(
                    FavoritesScreenLineMessage.ResetOutcomesCoefficientStateChange(
                        resetUpdatedOutcomes = outcomesCoefficientStateChanges,
                    )
                )
            }
    }
    //endregion

    private fun cancelJobs() {
        // Jobs are cancelled but the fields are not cleared, and cancelling a finished job has no
        // effect. The outcome reset coroutine launched from executeAction is not affected.
        lineUpdatingJob?.cancel()
        favoritesIdsUpdatingJob?.cancel()
    }
}
