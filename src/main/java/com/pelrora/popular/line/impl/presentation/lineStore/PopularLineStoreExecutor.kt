/*
 * Drives the popular-line screen as an MVIKotlin executor: it turns each intent into store
 * messages through dispatch and one-off labels through publish, and sends analytics on the way.
 * Line data comes from a long-running collection of the items-list use case, held in
 * initializationJob, which asks for the current store state through a callback whenever it needs
 * it. Each update dispatches new data and pushes the changed outcome coefficients into a state
 * flow. A second job, started after the first successful load, reads that flow and clears each
 * batch of coefficient-change marks five seconds later. OnStart starts the line collection, OnStop
 * and dispose cancel it, and the two job fields decide whether a new collection may start.
 */
package com.pelrora.popular.line.impl.presentation.lineStore

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.idEvent
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.findOutcome
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.linever2.logger.Napier
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam
import com.pelrora.popular.line.impl.presentation.state.getter.championship.getMainChampionship
import com.pelrora.popular.line.impl.presentation.state.getter.event.getMainEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The favorites lambda is called with the raw event id value, and currentDestinationId is passed
 * unchanged into every analytics payload built here.
 */
internal class PopularLineStoreExecutor(
    private val getLineUseCase: IGetItemsListDomainUseCase<LineSports, Events, ItemsListDomainRequestType.BySectionName>,
    private val lineAnalyticsManager: ILine2AnalyticsManager,
    private val appClockRepository: AppClockRepository,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val isEventContainsInLineFavorites: (Int) -> Boolean,
    private val currentDestinationId: Int?,
) :
    CoroutineExecutor<PopularLineStore.Intent, Unit, PopularLineStore.State, PopularLineStoreFactory.Message, PopularLineStore.Label>() {
    
    /**
     * Holds the coroutine that collects line updates; while it is null or no longer active,
     * initialize may launch a new one, and its completion handler clears it only if it still
     * refers to the same job.
     */
    private var initializationJob: Job? = null
    
    /**
     * Holds the coefficient-reset collector; it is started once after a successful load and is not
     * cancelled by OnStop, so it keeps running across stop and start.
     */
    private var onOutcomesChangeStateReseterJob: Job? = null

    /**
     * No bootstrapper actions are handled; all work starts from intents.
     */
    override fun executeAction(action: Unit, getState: () -> PopularLineStore.State) {
    }

    override fun executeIntent(
        intent: PopularLineStore.Intent,
        getState: () -> PopularLineStore.State,
    ) {
        // Every intent is logged at error level together with the state before handling.
        Napier.e("POPULAR_KMM :: executeIntent $intent :: ${getState()}")
        when (intent) {
            is PopularLineStore.Intent.OnChampionshipSwipe -> {
                val state = getState()
                // Only the Loaded state gets past these two checks, so a swipe in Error or Initial
                // publishes nothing.
                if (state !is PopularLineStore.State.Error && state !is PopularLineStore.State.Initial) {
                    if (state is PopularLineStore.State.Loaded) {
                        // The championship is found through the sport id inside the championship
                        // id; if it is missing, the label is still published with an empty set of
                        // event ids.
                        val mainChampionship =
                            state.popularLineItemsListState.lineSports.value[intent.id.sportId]
                                ?.championships?.value?.get(intent.id)
                        publish(
                            PopularLineStore.Label.SwipeLineChampionshipAction(
                                championshipId = intent.id,
                                eventIds = mainChampionship?.events?.value?.keys ?: setOf()
                            )
                        )
                    }
                }
            }

            is PopularLineStore.Intent.OnChampClick -> {
                // Navigation is published in every state, with no lookup.
                publish(PopularLineStore.Label.NavigateToLineChamp(intent.id))
            }

            is PopularLineStore.Intent.OnMainEventSwipe -> {
                val state = getState()
                if (state !is PopularLineStore.State.Error && state !is PopularLineStore.State.Initial) {
                    if (state is PopularLineStore.State.Loaded) {
                        val mainEvent =
                            state.popularLineItemsListState.lineSports.value[intent.id.championshipId.sportId]
                                ?.championships?.value?.get(intent.id.championshipId)
                                ?.events?.value?.get(intent.id)
                        // Unlike a championship swipe, a missing event publishes no label at all.
                        if (mainEvent != null) {
                            publish(
                                PopularLineStore.Label.SwipeLineMainEventAction(
                                    eventId = mainEvent.id,
                                )
                            )
                        }
                    }
                }
            }

            is PopularLineStore.Intent.OnOutcomeClick -> {
                val state = getState()
                if (state !is PopularLineStore.State.Error && state !is PopularLineStore.State.Initial) {
                    if (state is PopularLineStore.State.Loaded) {
                        val clickOutcome = findOutcome(intent.id, state.popularLineItemsListState.lineSports)
                        // These early returns leave executeIntent entirely, so if the championship
                        // or event is missing, neither OutcomeNotFound nor a click label is
                        // published, even when the outcome itself was found.
                        val mainChampionship = state.popularLineItemsListState.getMainChampionship(intent.id.eventId.championshipId) ?: return
                        val mainEvent = state.popularLineItemsListState.getMainEvent(intent.id.eventId) ?: return
                        val homeTeam = mainEvent.homeTeamName
                        val awayTeam = mainEvent.awayTeamName
                        val champName = mainChampionship.name
                        val champType = mainChampionship.typeCh
                        val eventId = mainEvent.idEvent()
                        val startedTime = mainEvent.startedTime
                        // The fast-bet data uses fixed values for this screen: not live, not a
                        // dependent event, and no live time.
                        val fastBetData = DataForFastBet(
                            mainEventId = eventId,
                            homeTeamName = homeTeam,
                            awayTeamName = awayTeam,
                            championshipName = champName,
                            isLive = false,
                            typeCh = champType,
                            isDepEvent = false,
                            liveTime = null,
                            startedTime = startedTime
                        )
                        when (clickOutcome) {
                            null -> {
                                publish(
                                    PopularLineStore.Label.OutcomeNotFound
                                )
                            }

                            else -> {
                                // This is null for an Info outcome, so the click label then
                                // carries no analytics.
                                val source = getOnOutcomeClickAnalyticsData(state, clickOutcome)
                                publish(
                                    PopularLineStore.Label.OutcomeClickAction(
                                        outcome = clickOutcome,
                                        analyticsData = source,
                                        dataForFastBet = fastBetData
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is PopularLineStore.Intent.OnOutcomeFilterItemClick -> {
                when (val state = getState()) {
                    is PopularLineStore.State.Error,
                    is PopularLineStore.State.Initial,
                        -> {
                    }

                    is PopularLineStore.State.Loaded -> {
                        // Filter analytics are sent only in Loaded and only when the chosen
                        // template differs from the one already checked; clicking the current
                        // filter again logs nothing.
                        if (state.outcomeFilterState.checkedOutcomeFilterItem != intent.templateId) {
                            val data = PopularAnalyticsData(
                                type = PopularAnalyticsParam.Type.Value.Filter(intent.templateId),
                                screen = PopularAnalyticsParam.Screen.Value.MainLine
                            )
                            popularAnalyticsManager.logSortBetsApplyFilter(analyticsData = data)
                        }
                    }
                }
                // The filter change is dispatched in every state, even for a repeated template,
                // stamped with the app clock in Unix seconds.
                dispatch(
                    PopularLineStoreFactory.Message.OutcomeFilterItemChange(
                        templateId = intent.templateId,
                        timeMark = appClockRepository.getAppClock().unixEpochSeconds
                    )
                )
            }

            is PopularLineStore.Intent.OnMainEventClick -> {
                val state = getState()
                when (state) {
                    is PopularLineStore.State.Error, is PopularLineStore.State.Initial -> {}
                    is PopularLineStore.State.Loaded -> {
                        // Event-open analytics are sent only when data is loaded, but navigation
                        // to the event is published in any state.
                        lineAnalyticsManager.logEventOpenEvent(
                            analyticsData = getEventOpenAnalyticsData(intent.id)
                        )
                    }
                }
                publish(PopularLineStore.Label.NavigateToLineEvent(mainEventId = intent.id))
            }

            is PopularLineStore.Intent.OnBtnListClick -> {
                // This is logged and published in every state.
                val data = PopularAnalyticsData(type = PopularAnalyticsParam.Type.Value.FromMainLine)
                popularAnalyticsManager.logGoToEvents(analyticsData = data)
                publish(PopularLineStore.Label.NavigateToLineEvents)
            }

            is PopularLineStore.Intent.ChangeBetScrollAnalyticsState -> {
                dispatch(
                    PopularLineStoreFactory.Message.ChangeBetScrollAnalyticsState(intent.isEnable)
                )
            }

            is PopularLineStore.Intent.OnLineOutcomeScrollStateChanged -> {
                when (val state = getState()) {
                    is PopularLineStore.State.Error, is PopularLineStore.State.Initial -> {

                    }

                    is PopularLineStore.State.Loaded -> {
                        // Bet-scroll analytics depend on a flag in the loaded state, which the
                        // helper clears after logging once.
                        performOnOutcomeScrollStateChangedAnalytics(state.popularLineItemsListState.isNeedToLogBetScrollAnalytics)
                    }
                }
            }


            is PopularLineStore.Intent.OnStart -> {
                Napier.e("POPULAR_KMM :: executeIntent PopularLineStore.Intent.OnStart : ${getState()}")
                // From Error the store is reset first, so the state callback given to the use case
                // reports Initial rather than UpdatedError; initialize then does nothing if a
                // collection is already running.
                when (getState()) {
                    is PopularLineStore.State.Error -> {
                        dispatch(PopularLineStoreFactory.Message.ResetToInitializationState)
                    }

                    else -> {}
                }
                initialize(getState)
            }


            is PopularLineStore.Intent.OnStop -> {
                // Only the line collection stops; the coefficient-reset job and the current state
                // stay as they are.
                unsubscribeFromLineUpdates()
            }

            is PopularLineStore.Intent.OnRetryAfterErrorClick -> {
                // Retry acts only in Error: it resets to the initial state and starts loading
                // again; in other states it is ignored.
                when (val state = getState()) {
                    is PopularLineStore.State.Error -> {
                        dispatch(PopularLineStoreFactory.Message.ResetToInitializationState)
                        initialize(getState)
                    }

                    is PopularLineStore.State.Loaded, is PopularLineStore.State.Initial -> {

                    }
                }
            }
        }

    }


    
    /**
     * Starts one line-update collection in the executor scope unless one is already active, and
     * maps each use-case result to a message or a navigation label.
     */
    private fun initialize(
        getState: () -> PopularLineStore.State,
    ) {
        Napier.e("POPULAR_KMM :: initialize")
        // A job that has been cancelled but has not finished is no longer active, so a new
        // collection may start while the old one is still winding down.
        val isNotActive = initializationJob == null || initializationJob?.isActive != true
        if (isNotActive) {
            initializationJob = scope.launch {
                // The callback reads the live store state each time the use case invokes it, so
                // the use case sees state changes made after launch.
                getLineUseCase
                    .initialize(
                        requestType = ItemsListDomainRequestType.BySectionName,
                        getUpdaterItemsListDomainState = {
                            getState().toUpdateStrategyItemsListDomainState()
                        }
                    )
                    .collect { value: ItemsListDomainUseCaseResultV2<LineSports, Events> ->
                        when (value) {
                            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                                dispatch(PopularLineStoreFactory.Message.InitializationError)
                            }

                            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                                // The delay runs inside the collecting coroutine, so collection
                                // pauses for 300 ms before the updater-screen label is published.
                                delay(300L)
                                publish(PopularLineStore.Label.NavigateToUpdaterScreen)
                            }

                            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                                delay(300L)
                                publish(PopularLineStore.Label.NavigateToBlockScreen)
                            }

                            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                                // A successful result with no sports is treated as an
                                // initialization error.
                                if (value.sports.value.isEmpty()) {
                                    dispatch(PopularLineStoreFactory.Message.InitializationError)
                                } else {
                                    dispatch(
                                        PopularLineStoreFactory.Message.InitializationSuccess(
                                            lineSports = value.sports,
                                            timeMark = appClockRepository.getAppClock().unixEpochSeconds
                                        )
                                    )
                                    // This is called on every non-empty success, but it launches
                                    // nothing while the reset job is active.
                                    subscribeOnOutcomesChangeStateReseter()
                                }
                            }

                            is ItemsListDomainUseCaseResultV2.UpdatedError -> {

                            }

                            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                                dispatch(
                                    PopularLineStoreFactory.Message.UpdateAllData(
                                        lineSports = value.sports,
                                        dependEvents = value.dependEvents,
                                        updatedOutcomes = value.updatedOutcomes
                                    )
                                )
                                // The changed outcomes are sent only after the store holds the new
                                // data, so their marks are cleared five seconds after they are
                                // shown.
                                mutableStateFlow.emit(value.updatedOutcomes)
                                // When an update arrives with no sports, the collection restarts
                                // itself: cancel makes the current job inactive, initialize then
                                // launches and stores a new job, and this coroutine stops at its
                                // next suspension.
                                if (value.sports.value.isEmpty()) {
                                    initializationJob?.cancel()
                                    initialize(getState)
                                }
                            }
                        }
                    }

            }
                .also { job: Job ->
                    job.invokeOnCompletion {
                        // Comparing by identity stops an old, cancelled job from clearing the
                        // field after a restart has already stored the new job.
                        if (initializationJob === job) initializationJob = null
                    }
                }
        }
    }


    /**
     * The field is not cleared here; it is cleared by the job's completion handler.
     */
    private fun unsubscribeFromLineUpdates() {
        initializationJob?.cancel()
    }

    /**
     * Holds the latest batch of changed coefficients and starts as an empty map, so the reset job
     * receives an empty batch first; as a StateFlow, it skips a batch equal to the current value.
     */
    private val mutableStateFlow: MutableStateFlow<Map<OutcomeId, CoefficientStateChange>> =
        MutableStateFlow(mapOf())

    private fun subscribeOnOutcomesChangeStateReseter() {
        // This uses the same guard as initialize, so repeated calls while the job runs start
        // nothing.
        val isNotActive = onOutcomesChangeStateReseterJob == null || onOutcomesChangeStateReseterJob?.isActive != true
        if (isNotActive) {
            onOutcomesChangeStateReseterJob = scope.launch {
                // Each batch of coefficient changes is reset 5 seconds after it arrives
                mutableStateFlow
                    .flatMapMerge { value ->
                        flow {
                            // flatMapMerge runs each batch's wait in parallel: batches arriving at
                            // 0 s and 2 s are reset at 5 s and 7 s, not one after the other; the
                            // number of waits running at once is limited by its default
                            // concurrency.
                            delay(5000L)
                            emit(value)
                        }
                    }
                    .collect { outcomesCoefficientsStateUpdateMap ->
                        dispatch(
                            PopularLineStoreFactory.Message.ResetOutcomesCoefficientStateChange(
                                resetUpdatedOutcomes = outcomesCoefficientsStateUpdateMap
                            )
                        )
                    }
            }
                .also { job: Job ->
                    job.invokeOnCompletion {
                        // The field is cleared whenever this job completes, which lets a later
                        // successful load start the reset job again.
                        onOutcomesChangeStateReseterJob = null
                    }
                }
        }

    }

    /**
     * Maps the store state to the updater state the use case asks for: Error gives UpdatedError,
     * Initial gives Initial, Loaded gives InitializedSuccess.
     */
    private fun PopularLineStore.State.toUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState {
        return when (this) {
            is PopularLineStore.State.Error -> {
                UpdaterItemsListDomainState.UpdatedError
            }

            is PopularLineStore.State.Initial -> {
                UpdaterItemsListDomainState.Initial
            }

            is PopularLineStore.State.Loaded -> {
                UpdaterItemsListDomainState.InitializedSuccess
            }
        }
    }

    /**
     * Logs the bet-scroll event at most once per enabled period: the flag is turned off before
     * logging, and it is turned on again only by a ChangeBetScrollAnalyticsState intent.
     */
    private fun performOnOutcomeScrollStateChangedAnalytics(isNeedToLogBetScrollAnalytics: Boolean) {
        if (isNeedToLogBetScrollAnalytics) {
            dispatch(PopularLineStoreFactory.Message.ChangeBetScrollAnalyticsState(false))
            lineAnalyticsManager.logBetScrollEvent(
                analyticsData = Line2BetScrollEventAnalyticsData(
                    currentDestinationId = currentDestinationId
                )
            )
        }
    }

    /**
     * Builds bet-click analytics only for coefficient outcomes, taking the sport, championship and
     * event ids from the outcome id; if the event cannot be found, the start time is null.
     */
    private fun getOnOutcomeClickAnalyticsData(
        state: PopularLineStore.State.Loaded,
        outcome: Outcome,
    ): Line2BetClickAnalyticsData? {
        return when (outcome) {
            is Outcome.Kf -> {
                val eventId = outcome.id.eventId
                val championshipId = eventId.championshipId
                val sportId = championshipId.sportId
                val event = state.popularLineItemsListState.lineSports.value[sportId]
                    ?.championships?.value?.get(championshipId)
                    ?.events?.value?.get(eventId)
                Line2BetClickAnalyticsData(
                    currentDestinationId,
                    eventId,
                    sportId,
                    event?.startedTime,
                    templateId = outcome.id.templateId,
                    betName = outcome.name,
                    kf = outcome.kf,
                    isFavorite = isEventContainsInLineFavorites(eventId.value),
                    isLive = false
                )
            }

            is Outcome.Info -> null
        }
    }

    /**
     * Builds event-open analytics, with the sport taken from the event id's championship and the
     * event type fixed to LINE.
     */
    private fun getEventOpenAnalyticsData(eventId: EventId): Line2AnalyticsEventOpenData {
        return Line2AnalyticsEventOpenData(
            eventId,
            eventId.championshipId.sportId,
            currentDestinationId,
            Line2AnalyticsEventOpenData.EventType.LINE
        )
    }


    override fun dispose() {
        super.dispose()
        // After the base disposal, the line collection is also cancelled explicitly.
        initializationJob?.cancel()
    }



}
