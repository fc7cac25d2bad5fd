/*
 * Runs the popular-live screen: it turns each intent into state messages, published labels and
 * analytics calls, and keeps a live data subscription open while the screen is started. OnStart
 * calls initialize, which collects the live use case on Dispatchers.Default and dispatches
 * initialization or update messages; OnStop cancels that collection. Each map of updated outcomes
 * goes into a MutableStateFlow that a second job reads, and that job sends every map back five
 * seconds later so its coefficient change marks can be reset. The two Job fields are the shared
 * state: each launcher checks isActive before starting, and completion handlers or
 * unsubscribeFromLiveUpdates clear them.
 */
package com.pelrora.popular.live.impl.presentation.liveStore.executor

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.linever2.logger.Napier
import com.pelrora.live.api.domain.mappers.outcome.findLiveOutcome
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.api.domain.models.idEvent
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore.PopularLiveIntent
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore.PopularLiveLabel
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore.PopularLiveState
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStoreFactory.PopularLiveMessage
import com.pelrora.popular.live.impl.presentation.state.getter.getMainChampionship
import com.pelrora.popular.live.impl.presentation.state.getter.getMainEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * Takes the favorites check as a function of the raw event id and uses it only for the isFavorite
 * flag of bet click analytics; currentDestinationId is copied into every analytics payload built
 * here.
 */
internal class PopularLiveStoreExecutor(
    private val getLiveUseCase: IGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, in ItemsListDomainRequestType.BySectionName>,
    private val liveAnalyticsManager: ILine2AnalyticsManager,
    private val appClockRepository: AppClockRepository,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val isEventContainsInLiveFavorites: (Int) -> Boolean,
    private val currentDestinationId: Int?,
) : CoroutineExecutor<PopularLiveIntent, Unit, PopularLiveState, PopularLiveMessage, PopularLiveLabel>() {

    /**
     * The running collection of the live use case, or null when none is running; initialize uses
     * it to avoid starting a second one.
     */
    private var initializationJob: Job? = null
    /**
     * The job that sends updated outcome maps back after a delay; it is started only after a
     * non-empty initialization.
     */
    private var onOutcomesChangeStateReseterJob: Job? = null
    /**
     * Being a StateFlow, an emission equal to the current value is dropped, so an identical map
     * arriving twice in a row schedules only one reset, and the starting empty map is also
     * replayed to the reset job when it begins collecting.
     */
    private val mutableStateFlow = MutableStateFlow<Map<OutcomeId, CoefficientStateChange>>(emptyMap())

    override fun executeIntent(intent: PopularLiveIntent, getState: () -> PopularLiveState) {
        when (intent) {
            is PopularLiveIntent.OnChampionshipSwipe -> onChampionshipSwipe(getState, intent.id)
            is PopularLiveIntent.OnMainEventSwipe -> onMainEventSwipe(getState, intent.id)

            // Calling initialize more than once does no harm, because it starts nothing while a
            // collection is still active.
            PopularLiveIntent.OnStart -> {
                if (getState() is PopularLiveState.Initial
                    || getState() is PopularLiveState.Error
                    || getState() is PopularLiveState.Loaded
                ) {
                    // Only an Error state is reset first; Initial and Loaded go straight to
                    // initialize.
                    if (getState() is PopularLiveState.Error) {
                        dispatch(PopularLiveMessage.ResetToInitializationState)
                    }

                    initialize(getState)
                }
            }

            // Stops both live updates and pending resets; the reset job comes back only after the
            // next successful initialization.
            PopularLiveIntent.OnStop -> {
                unsubscribeFromLiveUpdates()
            }

            is PopularLiveIntent.OnOutcomeFilterItemClick -> {
                val state = getState()
                if (state is PopularLiveState.Loaded) {
                    // Analytics are logged only in Loaded and only when the tapped template
                    // differs from the one already checked, so tapping the active filter again
                    // logs nothing.
                    if (state.outcomeFilterState.checkedOutcomeFilterItem != intent.templateId) {
                        val analyticsData = PopularAnalyticsData(
                            type = PopularAnalyticsParam.Type.Value.Filter(intent.templateId),
                            screen = PopularAnalyticsParam.Screen.Value.MainLive
                        )

                        popularAnalyticsManager.logSortBetsApplyFilter(analyticsData)
                    }
                } else if (state is PopularLiveState.Initial || state is PopularLiveState.Error) {
                    // ignore
                }

                // Dispatched in every state, stamped with the current app clock in Unix seconds.
                dispatch(
                    PopularLiveMessage.OutcomeFilterItemChange(
                        templateId = intent.templateId,
                        timeMark = appClockRepository.getAppClock().unixEpochSeconds
                    )
                )
            }

            // Retry acts only from Error; the other two states return without doing anything.
            PopularLiveIntent.OnRetryAfterErrorClick -> {
                if (getState() is PopularLiveState.Initial || getState() is PopularLiveState.Loaded) return
                if (getState() == PopularLiveState.Error) {
                    dispatch(PopularLiveMessage.ResetToInitializationState)
                    initialize(getState)
                }
            }

            is PopularLiveIntent.OnOutcomeClick -> {
                val state = getState()
                // Initial and Error have no items to search, so the click is dropped with no
                // label.
                if (state is PopularLiveState.Error || state is PopularLiveState.Initial) {
                    return
                }
                // After the early return only Loaded remains of the three states, so the cast
                // holds.
                state as PopularLiveState.Loaded

                val domain = findLiveOutcome(
                    outcomeId = intent.id,
                    sports = state.popularLiveItemsListState.sports
                )

                // If the championship or the event cannot be found, the handler returns silently,
                // and OutcomeNotFound is not published either; that label appears only when both
                // parents exist but the outcome does not.
                val parentChampionship = state.popularLiveItemsListState.getMainChampionship(
                    intent.id.eventId.championshipId
                ) ?: return

                val parentEvent = state.popularLiveItemsListState.getMainEvent(
                    intent.id.eventId
                ) ?: return

                // Fast bet data for a live main event: isLive is always true and isDepEvent always
                // false here.
                val betSlipDataFast = DataForFastBet(
                    mainEventId = parentEvent.idEvent(),
                    homeTeamName = parentEvent.homeTeamName,
                    awayTeamName = parentEvent.awayTeamName,
                    championshipName = parentChampionship.name,
                    isLive = true,
                    typeCh = parentChampionship.typeCh,
                    isDepEvent = false,
                    liveTime = parentEvent.liveTime,
                    startedTime = parentEvent.startedTime,
                )

                if (domain != null) {
                    // Null for Info outcomes, which have no coefficient to report.
                    val analyticsData = getOnOutcomeClickAnalyticsData(
                        state = state,
                        outcome = domain
                    )

                    publish(
                        PopularLiveLabel.OutcomeClickAction(
                            outcome = domain,
                            analyticsData = analyticsData,
                            dataForFastBet = betSlipDataFast,
                        )
                    )
                } else {
                    publish(PopularLiveLabel.OutcomeNotFound)
                }
            }

            is PopularLiveIntent.OnMainEventClick -> {
                val eventId = intent.id
                val state = getState()

                // Navigation happens in every state; the open-event analytics are logged only when
                // the state is Loaded.
                when (state) {
                    is PopularLiveState.Initial, PopularLiveState.Error -> Unit
                    is PopularLiveState.Loaded -> liveAnalyticsManager.logEventOpenEvent(
                        analyticsData = getEventOpenAnalyticsData(eventId)
                    )
                }

                publish(PopularLiveLabel.NavigateToLiveEvent(eventId))
            }

            PopularLiveIntent.OnBtnListClick -> {
                // Logs the jump to the full live list before publishing navigation.
                val analyticsData = PopularAnalyticsData(type = PopularAnalyticsParam.Type.Value.FromMainLive)
                popularAnalyticsManager.logGoToEvents(analyticsData)

                publish(PopularLiveLabel.NavigateToLiveEvents)
            }

            is PopularLiveIntent.OnLiveOutcomeScrollStateChanged -> {
                // Scroll analytics depend on the Loaded state's flag; in other states the change
                // is ignored.
                when (val state = getState()) {
                    is PopularLiveState.Initial, PopularLiveState.Error -> Unit
                    is PopularLiveState.Loaded -> performOnOutcomeScrollStateChangedAnalytics(
                        state.popularLiveItemsListState.isNeedToLogBetScrollAnalytics
                    )
                }
            }

            is PopularLiveIntent.OnChampClick -> {
                publish(PopularLiveLabel.NavigateToLiveChamp(champId = intent.id))
            }

            is PopularLiveIntent.ChangeBetScrollAnalyticsState -> {
                // Copies the intent's isEnable into the message's isEnabled.
                dispatch(PopularLiveMessage.ChangeBetScrollAnalyticsState(isEnabled = intent.isEnable))
            }
        }
    }

    private fun initialize(getState: () -> PopularLiveState) {
        // Only one collection runs at a time; a finished, cancelled or never-started job lets a
        // new one launch.
        if (initializationJob?.isActive != true) {
            initializationJob = scope.launch {
                getLiveUseCase
                    .initialize(ItemsListDomainRequestType.BySectionName) {
                        // The use case calls this lambda to learn the store's current phase, so it
                        // reads the state anew on every call rather than capturing it once.
                        getState().popularLiveStateToUpdateStrategyItemsListDomainState()
                    }
                    .flowOn(Dispatchers.Default)
                    .collect { dataResult ->
                        when (dataResult) {
                            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                                // A common error ends the collection: unsubscribeFromLiveUpdates
                                // cancels the very job this code runs in, so no further results
                                // are handled.
                                dispatch(PopularLiveMessage.InitializationError)
                                unsubscribeFromLiveUpdates()
                            }

                            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                                // Waits 300 ms before navigating; the collection itself stays
                                // open.
                                delay(300)
                                publish(PopularLiveLabel.NavigateToUpdaterScreen)
                            }

                            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                                delay(300)
                                publish(PopularLiveLabel.NavigateToBlockScreen)
                            }

                            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                                // A success with no sports is treated as an initialization error,
                                // and the reset job is not started.
                                if (dataResult.sports.value.isEmpty()) {
                                    dispatch(PopularLiveMessage.InitializationError)
                                } else {
                                    dispatch(
                                        message = PopularLiveMessage.InitializationSuccess(
                                            sports = dataResult.sports,
                                            timeMark = appClockRepository.getAppClock().unixEpochSeconds
                                        )
                                    )

                                    // Started only after real data arrives; its own isActive guard
                                    // keeps later successes from launching a duplicate.
                                    subscribeOnOutcomesChangeStateReseter()
                                }
                            }

                            is ItemsListDomainUseCaseResultV2.UpdatedError -> {
                                // Cancelling clears the field at once, so the following initialize
                                // passes its guard; the new job is launched in the executor's
                                // scope rather than as a child of the cancelled one, so it keeps
                                // running.
                                unsubscribeFromLiveUpdates()
                                initialize(getState)
                            }

                            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                                dispatch(
                                    message = PopularLiveMessage.UpdateAllData(
                                        sports = dataResult.sports,
                                        dependEvents = dataResult.dependEvents,
                                        updatedOutcomes = dataResult.updatedOutcomes,
                                    )
                                )

                                // tryEmit on a MutableStateFlow never fails, so every updated map
                                // reaches the reset job unless it equals the previous one.
                                mutableStateFlow.tryEmit(dataResult.updatedOutcomes)
                                // An update that leaves no sports is treated as stale data: the
                                // running collection is cancelled and a fresh initialize starts.
                                // The cancelled job is no longer active, which lets the isActive
                                // check in initialize pass.
                                if (dataResult.sports.value.isEmpty()) {
                                    initializationJob?.cancel()
                                    initialize(getState)
                                }
                            }
                        }
                    }
            }.also { job ->
                // The handler clears the field once the job finishes, whether by cancellation,
                // error or completion, unless a newer job has already replaced it.
                job.invokeOnCompletion {
                    // In the UpdatedError and empty-update paths, a new job is assigned before the
                    // old one completes; without the identity check, the old job's late handler
                    // would null out the new job and let a second collection start.
                    if (initializationJob === job) initializationJob = null
                }
            }
        }

        // Logged on every call, including calls where the guard skips the launch.
        Napier.e("POPULAR_KMM :: initialize")
    }

    override fun dispose() {
        super.dispose()

        // Cancels the initialization job explicitly after the base disposal.
        initializationJob?.cancel()
    }

    /**
     * Fields are nulled right away rather than waiting for completion handlers, so an initialize
     * called straight after sees no job.
     */
    private fun unsubscribeFromLiveUpdates() {
        initializationJob?.cancel()
        onOutcomesChangeStateReseterJob?.cancel()
        initializationJob = null
        onOutcomesChangeStateReseterJob = null
    }

    // Each batch of updated outcomes is sent back 5 seconds later to reset its coefficient change state.
    private fun subscribeOnOutcomesChangeStateReseter() {
        // Only one reset collector runs at a time.
        if (onOutcomesChangeStateReseterJob?.isActive != true) {
            onOutcomesChangeStateReseterJob = scope.launch {
                // flatMapMerge gives each map its own delayed inner flow, and these run side by
                // side, so batches arriving at 0 s and 1 s are reset at 5 s and 6 s instead of
                // waiting in a queue, up to the library's default concurrency.
                mutableStateFlow
                    .flatMapMerge { resetUpdatedOutcomes ->
                        flow {
                            delay(5000)
                            emit(resetUpdatedOutcomes)
                        }
                    }
                    .collect { map ->
                        dispatch(PopularLiveMessage.ResetOutcomesCoefficientStateChange(resetUpdatedOutcomes = map))
                    }
            }.also {
                // Unlike the initialization handler, this one clears the field without checking
                // which job is stored there.
                it.invokeOnCompletion { onOutcomesChangeStateReseterJob = null }
            }
        }
    }

    /**
     * Looks the event up by its sport, then its championship, then its own id; if any level is
     * missing nothing is published, otherwise the label carries the id read from the found event.
     */
    private fun onMainEventSwipe(getState: () -> PopularLiveState, eventId: EventId) {
        val state = getState()
        if (state is PopularLiveState.Error || state is PopularLiveState.Initial) return

        state as PopularLiveState.Loaded

        val firstLiveEventId = state
            .popularLiveItemsListState
            .sports
            .value[eventId.championshipId.sportId]
            ?.championships
            ?.value
            ?.get(eventId.championshipId)
            ?.events
            ?.value
            ?.get(eventId)
            ?.id

        firstLiveEventId?.let { id ->
            publish(PopularLiveLabel.SwipeLiveMainEventAction(eventId = id))
        }
    }

    private fun onChampionshipSwipe(getState: () -> PopularLiveState, championshipId: ChampionshipId) {
        val state = getState()

        // Initial and Error have no championships to look up, so the swipe is ignored.
        if (state is PopularLiveState.Error || state is PopularLiveState.Initial) {
            return
        }
        state as PopularLiveState.Loaded

        val championshipAtomic = state
            .popularLiveItemsListState
            .sports
            .value[championshipId.sportId]
            ?.championships
            ?.value
            ?.get(championshipId)

        // A championship that is missing from the Loaded state still produces a label, with an
        // empty set of event ids.
        val firstEvents = championshipAtomic
            ?.events
            ?.value
            ?.keys ?: emptySet()

        publish(
            PopularLiveLabel.SwipeLiveChampionshipAction(
                championshipId = championshipId,
                eventIds = firstEvents,
            )
        )
    }

    private fun performOnOutcomeScrollStateChangedAnalytics(isNeedToLogBetScrollAnalytics: Boolean) {
        // Dispatches a message turning the flag off before logging, so the scroll event goes out
        // only while the flag is on.
        if (isNeedToLogBetScrollAnalytics) {
            dispatch(PopularLiveMessage.ChangeBetScrollAnalyticsState(isEnabled = false))
            liveAnalyticsManager.logBetScrollEvent(analyticsData = Line2BetScrollEventAnalyticsData(currentDestinationId = currentDestinationId))
        }
    }

    private fun getOnOutcomeClickAnalyticsData(
        state: PopularLiveState.Loaded,
        outcome: Outcome,
    ): Line2BetClickAnalyticsData? {
        // Only Kf outcomes yield analytics data; Info returns null.
        return when (outcome) {
            is Outcome.Kf -> {
                val outcomeId = outcome.id
                val eventId = outcomeId.eventId
                val championshipId = eventId.championshipId
                // The event lookup may fail, in which case liveTime stays null and hasVideo is
                // false, yet the analytics are still built from the outcome id.
                val eventDomain = state
                    .popularLiveItemsListState
                    .sports
                    .value[championshipId.sportId]
                    ?.championships
                    ?.value
                    ?.get(championshipId)
                    ?.events
                    ?.value
                    ?.get(eventId)

                val liveTime = eventDomain?.liveTime
                Line2BetClickAnalyticsData(
                    currentDestinationId = currentDestinationId,
                    eventId = eventId,
                    sportId = championshipId.sportId,
                    liveTimeType = liveTime,
                    templateId = outcomeId.templateId,
                    betName = outcome.name,
                    kf = outcome.kf,
                    isLive = true,
                    isFavorite = isEventContainsInLiveFavorites(eventId.value),
                    hasVideo = when (val videoType = eventDomain?.videoType) {
                        // Video counts as available if any of the live stream, YouTube or TV flags
                        // is set.
                        LiveVideoTypeDomain.VideoNotAvailable, null -> false

                        is LiveVideoTypeDomain.VideoAvailable ->
                            videoType.isShowLiveStream || videoType.isShowYouTube || videoType.isShowTv
                    },
                )
            }

            is Outcome.Info -> null
        }
    }

    /**
     * Builds open-event analytics for a live event, taking the sport id from the event id's
     * championship.
     */
    private fun getEventOpenAnalyticsData(eventId: EventId) = Line2AnalyticsEventOpenData(
        eventId = eventId,
        sportId = eventId.championshipId.sportId,
        currentDestinationId = currentDestinationId,
        eventType = Line2AnalyticsEventOpenData.EventType.LIVE,
    )

    /**
     * Bootstrapper actions are Unit and nothing is done for them.
     */
    override fun executeAction(action: Unit, getState: () -> PopularLiveState) {
    }
}

/**
 * Maps the store state to the phase the updater use case expects: Error becomes UpdatedError,
 * Initial stays Initial and Loaded becomes InitializedSuccess.
 */
internal fun PopularLiveStore.PopularLiveState.popularLiveStateToUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState = when (this) {
    PopularLiveStore.PopularLiveState.Error -> UpdaterItemsListDomainState.UpdatedError
    is PopularLiveStore.PopularLiveState.Initial -> UpdaterItemsListDomainState.Initial
    is PopularLiveStore.PopularLiveState.Loaded -> UpdaterItemsListDomainState.InitializedSuccess
}
