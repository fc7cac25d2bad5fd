/*
 * Turns the favorites live screen's store intents into state messages, navigation and outcome
 * labels, and analytics calls. OnStart and OnRetryAfterError start one subscription to favorite
 * live event ids. It debounces the ids, turns them into an Int set, drops repeated sets and passes
 * each set to FavoriteIdsUpdateHandler. It then restarts a job that loads those events through
 * getLiveUseCase and collects them with LoadEventsByIdsCollector. Click intents act only in the
 * Loaded state and read what they need from its live events list state. A separate collector,
 * started from executeAction, watches mutableStateFlow and dispatches resets of outcome
 * coefficient changes.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.domain.usecases.ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.depEventBy
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.getMainEventIdWithDepEventId
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states.mainEventIdBy
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.analytics.Line2BetTypeFilterAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.live.api.domain.mappers.outcome.findLiveOutcome
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.domain.models.sport.eventBy
import com.pelrora.live.api.domain.models.sport.mainChampionshipBy
import com.pelrora.live.api.domain.models.sport.mainEventBy
import com.pelrora.liveListEvents.api.domain.models.idEvent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.findDepLiveEventOutcome
import com.pelrora.templates.api.domain.models.TemplateId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The executor has no bootstrapper action payload (Unit). Its two job fields and mutableStateFlow
 * are the only mutable state it holds, and they are shared between the intent handlers and the
 * launched coroutines.
 */
class FavoritesScreenLiveExecutorImpl(
    internal val appClockRepository: AppClockRepository,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLiveFavorites: (eventId: Int) -> Boolean,
    private val getLiveUseCase: IGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, in ItemsListDomainRequestType.ByEventIds>,
    internal val applyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase: ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase,
    private val subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
) : CoroutineExecutor<
        FavoritesScreenLiveStore.Intent,
        Unit,
        FavoritesScreenLiveStore.State,
        FavoritesScreenLiveMessage,
        FavoritesScreenLiveStore.Label
        >() {

    // Holds the coroutine that loads and updates events for the latest favorite id set. It is
    // replaced on each new set and is internal, so code in the same module can read or cancel it.
    internal var liveUpdatingJob: Job? = null
    // Holds the long-lived collection of favorite id updates; it is set only in
    // subscribeOnFavoriteIdsUpdates.
    private var favoritesIdsUpdatingJob: Job? = null

    // Starts empty. Each new map set here becomes one reset stream in
    // subscribeOnOutcomesChangeStateReseter. A StateFlow conflates values and skips a map equal to
    // the current one, so setting an equal map starts no new stream.
    internal val mutableStateFlow =
        MutableStateFlow<Map<OutcomeId, CoefficientStateChange>>(emptyMap())

    override fun executeAction(
        action: Unit,
        getState: () -> FavoritesScreenLiveStore.State,
    ) {
        // This collector runs in the executor scope and is not stored in a job field, so
        // cancelJobs and OnStop leave it running until the scope itself ends.
        scope.launch {
            subscribeOnOutcomesChangeStateReseter()
        }
    }

    override fun executeIntent(
        intent: FavoritesScreenLiveStore.Intent,
        getState: () -> FavoritesScreenLiveStore.State,
    ) {
        // Every intent except OnStop, OnRetryAfterError and OnStart reads the current state once
        // through getState and delegates to a handler that ignores non-Loaded states.
        when (intent) {
            is FavoritesScreenLiveStore.Intent.OnOutcomeFilterItemClick -> {
                onOutcomeFilterItemClickAction(
                    state = getState(),
                    templateId = intent.templateId,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnChampionshipClick -> {
                onChampionshipClickAction(
                    state = getState(),
                    championshipId = intent.id,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnDepEventClick -> {
                onDepEventClickAction(
                    state = getState(),
                    depEventId = intent.id,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnMainEventClick -> {
                onMainEventClickAction(
                    state = getState(),
                    mainEventId = intent.id,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnMainEventSwipe -> {
                onMainEventSwipeAction(
                    state = getState(),
                    mainEventId = intent.id,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnOpenCloseDependEventsClick -> {
                onOpenCloseDependEventsClickAction(
                    state = getState(),
                    id = intent.id,
                )
            }

            is FavoritesScreenLiveStore.Intent.OnOutcomeClick -> {
                onOutcomeClickAction(
                    state = getState(),
                    outcomeId = intent.id
                )
            }

            is FavoritesScreenLiveStore.Intent.OnOutcomeScrollStateChanged -> {
                onOutcomeScrollStateChangedAction(
                    state = getState(),
                )
            }

            FavoritesScreenLiveStore.Intent.OnStop -> {
                // Stops both the id subscription and event loading. The bet scroll analytics flag
                // is then re-enabled, so the first scroll after the next start can be logged
                // again.
                cancelJobs()
                dispatch(FavoritesScreenLiveMessage.ChangeBetScrollAnalyticsState(isEnabled = true))
            }

            FavoritesScreenLiveStore.Intent.OnRetryAfterError -> {
                // The reset message is dispatched before resubscribing, so the new subscription
                // starts from the reset state rather than from the error.
                dispatch(FavoritesScreenLiveMessage.ResetToInitializationState)
                // Calling this again is safe for a repeated retry because
                // subscribeOnFavoriteIdsUpdates cancels any earlier jobs first.
                subscribeOnFavoriteIdsUpdates(getState)
            }

            FavoritesScreenLiveStore.Intent.OnStart -> {
                subscribeOnFavoriteIdsUpdates(getState)
            }
        }
    }

    //======================================================
    // INTENTS SECTION
    //======================================================
    private fun subscribeOnFavoriteIdsUpdates(
        getState: () -> FavoritesScreenLiveStore.State,
    ) {
        // Cancelling first keeps at most one id subscription and one loading job alive when
        // OnStart or retry arrives while a previous subscription is still running.
        cancelJobs()

        favoritesIdsUpdatingJob = scope.launch {
            // Emissions closer together than 350 ms collapse into the last one.
            // distinctUntilChanged then compares whole sets, so emitting ids 5 and 7 and later 7
            // and 5 gives the same set and triggers no reload.
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase.execute()
                .debounce(350L)
                .map { ids -> ids.map { it.toInt() }.toSet() }
                .distinctUntilChanged()
                .onEach(FavoriteIdsUpdateHandler(this@FavoritesScreenLiveExecutorImpl)::invoke)
                .onEach {
                    // The old loading job is cancelled after the handler has seen the new set and
                    // before collect launches the replacement. This keeps events for an outdated
                    // set from overwriting the new ones. Because of flowOn, this step and those
                    // above it run on Dispatchers.Default.
                    liveUpdatingJob?.cancel()
                }
                .flowOn(Dispatchers.Default)
                .collect { eventsIds ->
                    // Restart loading of live events for every new set of favorite ids
                    liveUpdatingJob = scope.launch {
                        // Each launched job suspends in this call for as long as updates for this
                        // id set are collected, and ends only when the next set cancels it or
                        // cancelJobs runs.
                        loadEventsByIdsAndSubscribeOnUpdates(
                            eventsIds = eventsIds,
                            stateProvider = getState,
                        )
                    }
                }
        }
    }

    private fun onOutcomeFilterItemClickAction(
        state: FavoritesScreenLiveStore.State,
        templateId: TemplateId?,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // The filter changes only when the clicked template differs from the checked one.
                // Clicking the already checked filter, or null when null is checked, dispatches
                // nothing and logs no analytics.
                val isVisible = state.outcomeFilterState.checkedOutcomeFilterItem != templateId
                if (isVisible) {
                    // The message carries the app clock time in Unix epoch seconds along with the
                    // chosen template.
                    dispatch(
                        FavoritesScreenLiveMessage.OutcomeFilterItemChange(
                            templateId = templateId,
                            timeMark = appClockRepository.getAppClock().unixEpochSeconds,
                        )
                    )

                    performOnOutcomeFilterItemClickAnalytics(templateId = templateId)
                }
            }
        }
    }

    private fun onChampionshipClickAction(
        state: FavoritesScreenLiveStore.State,
        championshipId: ChampionshipId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Navigation goes to the championship's live events list. Nothing is published
                // before the state reaches Loaded.
                publish(
                    FavoritesScreenLiveStore.Label.NavigateToLiveEventsListScreen(
                        championshipId = championshipId
                    )
                )
            }
        }
    }

    private fun onDepEventClickAction(
        state: FavoritesScreenLiveStore.State,
        depEventId: EventId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Finds the main event that owns this dependent event in the current depEvents
                // map. When no owner is found, the click is ignored and no analytics is logged.
                val mainEventId = state.liveEventsListItemsListState.depEvents.mainEventIdBy(depEventId)

                if (mainEventId != null) {
                    publish(
                        FavoritesScreenLiveStore.Label.NavigateToLiveEvent(
                            mainEventId = mainEventId,
                            depEventId = depEventId,
                        )
                    )

                    // The analytics record uses the dependent event id, not the main one, while
                    // navigation carries both.
                    performOnEventClickAnalytics(eventId = depEventId)
                }
            }
        }
    }

    private fun onMainEventClickAction(
        state: FavoritesScreenLiveStore.State,
        mainEventId: EventId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Opening a main event passes depEventId as null, so the label itself tells
                // main-event clicks from dependent-event clicks.
                publish(
                    FavoritesScreenLiveStore.Label.NavigateToLiveEvent(
                        mainEventId = mainEventId,
                        depEventId = null,
                    )
                )

                performOnEventClickAnalytics(eventId = mainEventId)
            }
        }
    }

    private fun onMainEventSwipeAction(
        state: FavoritesScreenLiveStore.State,
        mainEventId: EventId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // The swipe label is published only when the id resolves to an event in the loaded
                // sports, and it uses that event's own id.
                val liveEvent = state.liveEventsListItemsListState.sports.eventBy(
                    id = mainEventId,
                )

                if (liveEvent != null) {
                    publish(
                        FavoritesScreenLiveStore.Label.SwipeLiveMainEventAction(
                            eventId = liveEvent.id,
                        )
                    )
                }
            }
        }
    }

    private fun onOpenCloseDependEventsClickAction(
        state: FavoritesScreenLiveStore.State,
        id: EventId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Only the event id is sent; the reducer decides whether its dependent events open
                // or close.
                dispatch(FavoritesScreenLiveMessage.OnOpenCloseDependEventsChange(id = id))
            }
        }
    }

    private fun onOutcomeClickAction(
        state: FavoritesScreenLiveStore.State,
        outcomeId: OutcomeId,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Main events are searched first. Only when findLiveOutcome returns null are
                // dependent events searched. Info outcomes from either search are not clickable
                // bets and are ignored, and an id found in neither search does nothing.
                when (val outcome = findLiveOutcome(
                    outcomeId = outcomeId,
                    sports = state.liveEventsListItemsListState.sports
                )) {
                    is Outcome.Info -> {
                        Unit
                    }

                    is Outcome.Kf -> {
                        onMainOutcomeClickAction(
                            sports = state.liveEventsListItemsListState.sports,
                            depEvents = state.liveEventsListItemsListState.depEvents,
                            outcomeKf = outcome,
                        )
                    }

                    null -> {
                        when (val depEventOutcome = findDepLiveEventOutcome(
                            outcomeId = outcomeId,
                            depEvents = state.liveEventsListItemsListState.depEvents
                        )) {
                            is Outcome.Info -> {
                                Unit
                            }

                            is Outcome.Kf -> {
                                onDepOutcomeClickAction(
                                    sports = state.liveEventsListItemsListState.sports,
                                    depEvents = state.liveEventsListItemsListState.depEvents,
                                    outcomeKf = depEventOutcome,
                                )
                            }

                            null -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun onMainOutcomeClickAction(
        sports: LiveSportsDomain,
        depEvents: Map<EventId, LiveEventsDomain>,
        outcomeKf: Outcome.Kf,
    ) {
        // The analytics data is built before the lookups below. If the championship or main event
        // is missing, the method returns without publishing, and this data is dropped.
        val analyticsData = getOnOutcomeClickAnalyticsData(
            sports = sports,
            depEvents = depEvents,
            outcome = outcomeKf,
        )

        // The championship is found through the outcome's own event id, because for a main-event
        // outcome that event is the main event.
        val mainChampionship = sports.mainChampionshipBy(
            id = outcomeKf.id.eventId.championshipId,
        ) ?: return

        val mainEvent = sports.mainEventBy(outcomeKf.id.eventId) ?: return

        val homeTeamName = mainEvent.homeTeamName
        val awayTeamName = mainEvent.awayTeamName

        // A main-event outcome is sent with isDepEvent = false, and a dependent-event outcome
        // below with isDepEvent = true.
        val dataForFastBet = DataForFastBet(
            mainEventId = mainEvent.idEvent(),
            homeTeamName = homeTeamName,
            awayTeamName = awayTeamName,
            championshipName = mainChampionship.name,
            isLive = true,
            typeCh = mainChampionship.typeCh,
            isDepEvent = false,
            liveTime = mainEvent.liveTime,
            startedTime = mainEvent.startedTime,
        )

        // One label carries the outcome, its analytics data and the fast bet data, so whoever
        // receives it gets all three together.
        publish(
            FavoritesScreenLiveStore.Label.OutcomeClickAction(
                outcome = outcomeKf,
                analyticsData = analyticsData,
                dataForFastBet = dataForFastBet,
            )
        )
    }

    private fun onDepOutcomeClickAction(
        sports: LiveSportsDomain,
        depEvents: Map<EventId, LiveEventsDomain>,
        outcomeKf: Outcome.Kf,
    ) {
        // For a dependent outcome, the main event id is resolved from depEvents first. The
        // championship name and type come from the main event's championship, not from the
        // dependent event.
        val mainEventId = depEvents.getMainEventIdWithDepEventId(outcomeKf.id.eventId) ?: return

        val mainChampionship = sports.mainChampionshipBy(
            id = mainEventId.championshipId,
        ) ?: return

        // Team names and live and start times are taken from the dependent event itself. Any
        // missing lookup in this chain returns silently without publishing.
        val depEvent = depEvents.depEventBy(
            mainEventId = mainEventId,
            depEventId = outcomeKf.id.eventId,
        ) ?: return

        val analyticsData = getOnOutcomeClickAnalyticsData(
            sports = sports,
            depEvents = depEvents,
            outcome = outcomeKf,
            isDeepEvent = true
        )

        val homeTeamName = depEvent.homeTeamName
        val awayTeamName = depEvent.awayTeamName

        val dataForFastBet = DataForFastBet(
            mainEventId = mainEventId.value.toLong(),
            homeTeamName = homeTeamName,
            awayTeamName = awayTeamName,
            championshipName = mainChampionship.name,
            isLive = true,
            typeCh = mainChampionship.typeCh,
            isDepEvent = true,
            liveTime = depEvent.liveTime,
            startedTime = depEvent.startedTime,
        )

        publish(
            FavoritesScreenLiveStore.Label.OutcomeClickAction(
                outcome = outcomeKf,
                analyticsData = analyticsData,
                dataForFastBet = dataForFastBet,
            )
        )
    }

    private fun onOutcomeScrollStateChangedAction(
        state: FavoritesScreenLiveStore.State,
    ) {
        when (state) {
            FavoritesScreenLiveStore.State.Initial,
            is FavoritesScreenLiveStore.State.Error,
            FavoritesScreenLiveStore.State.Empty,
                -> Unit

            is FavoritesScreenLiveStore.State.Loaded -> {
                // Only the flag stored in the Loaded list state decides whether this scroll is
                // logged.
                performOnOutcomeScrollStateChangedAnalytics(
                    isNeedToLogBetScrollAnalytics = state.liveEventsListItemsListState.isNeedToLogBetScrollAnalytics,
                )
            }
        }
    }

    //======================================================
    // ACTIONS SECTION
    //======================================================
    internal suspend fun loadEventsByIdsAndSubscribeOnUpdates(
        eventsIds: Set<Int>,
        stateProvider: () -> FavoritesScreenLiveStore.State,
    ) {
        if (eventsIds.isEmpty()) {
            dispatch(FavoritesScreenLiveMessage.SetEmptyState)
            return
        }

        getLiveUseCase.initialize(
            requestType = ItemsListDomainRequestType.ByEventIds(
                eventIds = eventsIds,
            ),
            getUpdaterItemsListDomainState = StateToUpdaterStateMapper(
                stateProvider = stateProvider,
            ),
        )
            .flowOn(Dispatchers.Default)
            .collect(
                LoadEventsByIdsCollector(
                    executor = this,
                    stateProvider = stateProvider,
                )
            )
    }

    private suspend fun subscribeOnOutcomesChangeStateReseter() {
        mutableStateFlow.flatMapMerge {
            OutcomesStateResetFlowFactory()(
                resetUpdatedOutcomes = it,
            )
        }
            .collect { outcomesCoefficientStateChange ->
                dispatch(
                    FavoritesScreenLiveMessage.ResetOutcomesCoefficientStateChange(
                        resetUpdatedOutcomes = outcomesCoefficientStateChange,
                    )
                )
            }
    }

    //======================================================
    // Operations SECTION
    //======================================================
    private fun performOnOutcomeScrollStateChangedAnalytics(
        isNeedToLogBetScrollAnalytics: Boolean,
    ) {
        if (isNeedToLogBetScrollAnalytics) {
            // The disable message is dispatched before the analytics call. OnStop is the only
            // place in this executor that dispatches the message that enables it again.
            dispatch(
                FavoritesScreenLiveMessage.ChangeBetScrollAnalyticsState(
                    isEnabled = false
                )
            )

            line2AnalyticsManager.logBetScrollEvent(
                analyticsData = Line2BetScrollEventAnalyticsData(
                    currentDestinationId = currentDestinationId,
                )
            )
        }

    }

    private fun performOnOutcomeFilterItemClickAnalytics(templateId: TemplateId?) {
        // The first argument is passed as null positionally. Only the screen id and the chosen
        // template, possibly null for "no filter", vary per call.
        val analyticsData = Line2BetTypeFilterAnalyticsData(
            null,
            currentDestinationId = currentDestinationId,
            type = templateId,
        )

        line2AnalyticsManager.logBetTypeFilterEvent(
            analyticsData = analyticsData
        )
    }

    private fun performOnEventClickAnalytics(eventId: EventId) {
        // The sport id comes from the championship part of the event id, so no lookup in the state
        // is needed.
        val analyticsData = Line2AnalyticsEventOpenData(
            currentDestinationId = currentDestinationId,
            eventId = eventId,
            sportId = eventId.championshipId.sportId,
            eventType = Line2AnalyticsEventOpenData.EventType.LIVE,
        )

        line2AnalyticsManager.logEventOpenEvent(
            analyticsData = analyticsData,
        )
    }

    // Builds the bet click record for a coefficient outcome. For dependent events, a linear search
    // runs over every dependent event of every main event. Otherwise the event is looked up in the
    // loaded sports. Either way the found event may be null.
    private fun getOnOutcomeClickAnalyticsData(
        sports: LiveSportsDomain,
        depEvents: Map<EventId, LiveEventsDomain>,
        outcome: Outcome.Kf,
        isDeepEvent: Boolean = false,
    ): Line2BetClickAnalyticsData {
        val eventId = outcome.id.eventId

        val analyticsData: LiveEventDomain? = if (isDeepEvent) {
            depEvents.entries
                .flatMap { it.value.value.values }
                .find { it.id == eventId }
        } else {
            sports.eventBy(
                id = eventId,
            )
        }

        // startEventTime is null when the event was not found. Template, bet name and coefficient
        // come straight from the outcome.
        return Line2BetClickAnalyticsData(
            currentDestinationId = currentDestinationId,
            eventId = eventId,
            sportId = eventId.championshipId.sportId,
            startEventTime = analyticsData?.startedTime,
            templateId = outcome.id.templateId,
            betName = outcome.name,
            kf = outcome.kf,
            isFavorite = if (!isDeepEvent) {
                // For a main-event outcome, favorite status is checked with the outcome's own
                // event id value.
                isEventContainsInLiveFavorites(eventId.value)
            } else {
                // For a dependent outcome, the check uses the event's idEvMM value placed into a
                // copy of the event id. The result is null when the event or its idEvMM is absent.
                analyticsData
                    ?.idEvMM
                    ?.let {
                        isEventContainsInLiveFavorites(
                            eventId
                                .copy(value = it)
                                .value
                        )
                    }
            },
            isLive = true,
        )
    }

    //==================================================
    // Jobs Cancel Section
    //==================================================
    private fun cancelJobs() {
        // Both calls are null-safe, so this also works before anything was started or after
        // earlier cancellation.
        liveUpdatingJob?.cancel()
        favoritesIdsUpdatingJob?.cancel()
    }
}
