/*
 * Runs the line screen's store: it turns the startup action and user intents into messages that
 * change State, and into labels the UI acts on, such as navigation, error notices and fast-bet
 * data. Startup runs the first-time load and, on success, starts three long-lived jobs: one
 * consumes settings changes, one runs the line-update loop, and one resets outcome
 * coefficient-change markers fed through mutableStateFlow. Settings, sport, championship-event and
 * full-line loads go through invokeInQueue, and executeAction's collector joins the jobs in
 * _mutableJobsQueue one after another. Helper classes get this executor and call back into its
 * internal members, which is why several fields and methods are internal rather than private.
 */
package com.pelrora.line.impl.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.analytics.Line2BetTypeFilterAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.ApplyLineSettingsUseCase
import com.pelrora.line.api.domain.usecases.GetEventsUseCase
import com.pelrora.line.api.domain.usecases.GetLineFirstTimeUseCase
import com.pelrora.line.api.domain.usecases.GetLineSportUseCase
import com.pelrora.line.api.domain.usecases.LoadFirstChampionshipsIfNeededUseCase
import com.pelrora.line.api.domain.usecases.UpdateLineUseCase
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.ItemsProcessingState
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.line.impl.presentation.store.states.findDepEventOutcome
import com.pelrora.line.impl.presentation.store.states.findOutcome
import com.pelrora.line.impl.presentation.store.states.getDepEvent
import com.pelrora.line.impl.presentation.store.states.getMainChampionship
import com.pelrora.line.impl.presentation.store.states.getMainEvent
import com.pelrora.line.impl.presentation.store.states.getMainEventIdWithDepEventId
import com.pelrora.line.impl.presentation.store.states.ifLoadedState
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.templates.api.domain.models.TemplateId
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch
import com.pelrora.line.impl.presentation.store.LineStore.Intent
import com.pelrora.line.impl.presentation.store.LineStore.Label
import com.pelrora.line.impl.presentation.store.LineStore.State
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message as Msg


/**
 * The three nullable Int arguments are passed unchanged to every first-load attempt, including
 * retries. currentDestinationId only goes into analytics payloads, and
 * isEventContainsInLineFavorites is used only when building bet-click analytics data.
 */
@OptIn(FlowPreview::class)
internal class LineStoreExecutor(
    internal val lineSettingsRepository: LineSettingsRepository,
    private val getLineFirstTimeUseCase: GetLineFirstTimeUseCase,
    private val getLineSportUseCase: GetLineSportUseCase,
    private val getEventsUseCase: GetEventsUseCase,
    private val applyLineSettingsUseCase: ApplyLineSettingsUseCase,
    private val loadFirstChampionshipsIfNeededUseCase: LoadFirstChampionshipsIfNeededUseCase,
    internal val updateLineUseCase: UpdateLineUseCase,
    private val sportIdArgument: Int?,
    private val championshipIdArgument: Int?,
    private val eventIdArgument: Int?,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLineFavorites: (eventId: Int) -> Boolean,
    internal val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit,
    private val appClockRepository: AppClockRepository
) : CoroutineExecutor<Intent, Unit, State, Msg, Label>() {

    /**
     * Holds the running first load. initialize starts a new one only when this is null or
     * inactive, so a retry tapped during a load does not start a second one. The completion
     * handler sets it back to null.
     */
    private var initializationJob: Job? = null

    /**
     * Holds the job that collects mutableStateFlow. The same null-or-inactive guard keeps more
     * than one collector from running at a time.
     */
    private var onOutcomesChangeStateReseterJob: Job? = null

    /**
     * Holds the job that consumes the settings stream. It is started only after a successful first
     * load, so settings changes made before then are not handled by this executor.
     */
    private var onSettingsUpdatesJob: Job? = null

    /**
     * Holds the job running SubscribeOnLineUpdatesLoop. OnStop cancels it and OnStart relaunches
     * it once the state is Loaded, so the loop runs only while the screen is started.
     */
    private var subscribeOnLineUpdatesJob: Job? = null

    // Очередь задач, которые в executeAction() ожидаются по одной
    internal val _mutableJobsQueue = MutableSharedFlow<Job>()
    /**
     * With default MutableSharedFlow parameters there is no replay and no buffer. An emit
     * therefore waits until the collector takes the job, and the collector only takes the next job
     * after joining the previous one. A job emitted while nothing collects is not kept, so queued
     * work depends on the collector that executeAction starts.
     */
    private val jobsQueue = _mutableJobsQueue.asSharedFlow().filterNotNull()

    /**
     * Keys are outcome ids and values their coefficient-change markers. As a StateFlow it holds
     * only the latest map and skips a value equal to the current one, so the reseter only sees
     * distinct maps.
     */
    internal val mutableStateFlow = MutableStateFlow(mapOf<OutcomeId, CoefficientStateChange>())

    /**
     * Handles the bootstrapper action. It starts the first load right away and then starts the
     * queue collector. The first load itself does not go through the queue, so it does not wait
     * behind queued work.
     */
    override fun executeAction(action: Unit, getState: () -> State) {
        initialize(
            getState = getState,
            sportIdArgument,
            championshipIdArgument,
            eventIdArgument
        )
        scope.launch {
            // join suspends until the job finishes, whether it completes or is cancelled, so
            // queued blocks run strictly one at a time in emission order.
            jobsQueue.collect { job -> job.join() }
        }
    }

    /**
     * Most branches act only when the state is State.Loaded and otherwise ignore the intent. The
     * exceptions are settings click, OnStop, OnOpenCloseDependEvents, OnResetFilter, the
     * initialization retry and the navigation label for a main-event click.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            // Needs no state; the settings screen is opened by whoever collects the label.
            Intent.OnSettingsClick -> publish(Label.OpenSettings)
            is Intent.OnSportClick -> onSportClickAction(getState, intent)
            is Intent.OnChampionshipClick -> onChampionshipClickAction(getState, intent.id)
            is Intent.OnChampionshipSwipe -> {
                val state = getState()
                if (state is State.Loaded) {
                    // Collects the ids of the championship's loaded events. If the sport,
                    // championship or its events are missing, the chain gives null and an empty
                    // set is sent, so the label is still published whenever the state is Loaded.
                    val id = state.lineItemsListState.lineSports.value[intent.id.sportId]
                        ?.championships
                        ?.value
                        ?.get(intent.id)
                        ?.events
                        ?.value
                        ?.keys ?: setOf()
                    publish(
                        Label.SwipeLineChampionshipAction(intent.id, id)
                    )
                }
            }
            is Intent.OnMainEventSwipe -> {
                val state = getState()
                if (state is State.Loaded) {
                    // Looks the event up through sport, championship and event maps. The label is
                    // published only when the whole chain resolves; otherwise the swipe does
                    // nothing.
                    val id = state.lineItemsListState.lineSports.value[intent.id.championshipId.sportId]
                        ?.championships
                        ?.value
                        ?.get(intent.id.championshipId)
                        ?.events
                        ?.value
                        ?.get(intent.id)
                        ?.id
                    id?.let {
                        publish(
                            Label.SwipeLineMainEventAction(it)
                        )
                    }
                }
            }
            Intent.OnStart -> {
                val state = getState()
                if (state is State.Loaded) {
                    // Before the state is Loaded, the line-update loop is started by initialize
                    // with fromInitialize = true, so this branch only handles later restarts.
                    subscribeOnLineUpdates(fromInitialize = false, getState)
                    performOnStartAnalytics()
                }
            }
            Intent.OnStop -> {
                // Runs in any state. Cancelling the loop also clears subscribeOnLineUpdatesJob
                // through its completion handler, which lets the next OnStart relaunch it.
                unsubscribeFromLineUpdates()
                // Turns bet-scroll logging back on so that the first scroll after the next start
                // is logged again; performOnOutcomeScrollStateChangedAnalytics turns it off after
                // logging.
                dispatch(Msg.ChangeBetScrollAnalyticsState(isEnabled = true))
                // Closes the current display period and logs it; OnStart opens the next one.
                performOnStopAnalytics(getState)
            }
            is Intent.OnOutcomeFilterItemClick -> {
                val state = getState()
                if (state is State.Loaded) {
                    val checkedSportId = state.sportsFilterState.checkedSportId
                    // The checked filter item is stored per sport, so the comparison uses the
                    // entry of the currently checked sport.
                    val checkedOutcomeFilterItem =
                        state.outcomeFilterState.checkedOutcomeFilterItem[checkedSportId]
                    // Clicking the template that is already checked does nothing: no message and
                    // no analytics. Null equals null here too, so a null template id is ignored
                    // when no item is checked.
                    if (checkedOutcomeFilterItem != intent.templateId) {
                        dispatch(
                            Msg.OutcomeFilterItemChange(
                                templateId = intent.templateId,
                                timeMark = appClockRepository.getAppClock().unixEpochSeconds
                            )
                        )
                        performOnOutcomeFilterItemClickAnalytics(checkedSportId, intent.templateId)
                    }
                }
            }
            is Intent.OnOpenCloseDependEventsClick -> {
                dispatch(Msg.OnOpenCloseDependEventsChange(intent.id))
            }
            // Only writes to the repository; nothing is dispatched here. The store reacts through
            // the settings stream subscription, which exists only after a successful first load.
            Intent.OnResetFilter -> {
                val defaultSettings = lineSettingsRepository.defaultSettings
                lineSettingsRepository.settings = defaultSettings
            }
            Intent.OnRetryAfterInitializationError -> {
                // The state is reset first, so the UI shows the initialization state while the new
                // attempt runs. initialize ignores the call if an earlier attempt is still active.
                dispatch(Msg.ResetToInitializationState)
                initialize(getState, sportIdArgument, championshipIdArgument, eventIdArgument)
            }
            Intent.OnRetryAfterErrorClick -> {
                // Only the two Error subtypes trigger work; the Loaded, Loading, Empty and
                // EmptyWithAppliedFilter states make this intent a no-op.
                getState().ifLoadedState { state ->
                    when (val itemsProcessingState = state.lineItemsListState.itemsProcessingState) {
                        ItemsProcessingState.Loaded -> {
                        }
                        is ItemsProcessingState.Error -> {
                            when (itemsProcessingState) {
                                is ItemsProcessingState.Error.ErrorAfterApplyingSettings -> {
                                    // Applies the settings currently in the repository again, not
                                    // a saved copy from the failed attempt.
                                    val currentSettings = lineSettingsRepository.settings
                                    applySettings(currentSettings, getState)
                                }
                                is ItemsProcessingState.Error.ErrorAfterLoadChampionships -> {
                                    val sportId = itemsProcessingState.sportId
                                    // Reloads the sport whose championship load failed, using the
                                    // id stored in the error state.
                                    loadSport(sportId, getState)
                                }
                            }
                        }
                        ItemsProcessingState.Loading -> {
                        }
                        ItemsProcessingState.Empty -> {
                        }
                        ItemsProcessingState.EmptyWithAppliedFilter -> {
                        }
                    }
                }
            }
            is Intent.OnMainEventClick -> {
                val state = getState()
                if (state is State.Loaded) {
                    val id = intent.id
                    // Analytics are logged only when Loaded, but the navigation label below is
                    // published in every state.
                    performOnEventClickAnalytics(id, state.sportsFilterState.checkedSportId)
                }
                val id = intent.id
                publish(
                    Label.NavigateToLineEvent(
                        mainEventId = id,
                        depEventId = null
                    )
                )
            }
            is Intent.OnDepEventClick -> {
                val state = getState()
                if (state is State.Loaded) {
                    val id = intent.id
                    // Finds the main event that owns this dependent event. It only looks at
                    // depEvents entries whose key has the same sport, and takes the first one
                    // whose map of dependent events contains the id. For example, a dependent
                    // event of sport 5 is searched only under main events of sport 5.
                    val mainEventId =
                        state.lineItemsListState.depEvents
                            .filter { it.key.championshipId.sportId == id.championshipId.sportId }
                            .toList()
                            .find { it.second.value.keys.contains(id) }
                            ?.first
                    // If no owner is found there is no navigation, but the analytics call below
                    // still runs.
                    mainEventId?.let {
                        publish(
                            Label.NavigateToLineEvent(
                                mainEventId = mainEventId,
                                depEventId = id
                            )
                        )
                    }
                    performOnEventClickAnalytics(intent.id, state.sportsFilterState.checkedSportId)
                }
            }
            is Intent.OnOutcomeClick -> {
                val state = getState()
                if (state is State.Loaded) {
                    // Main events are searched first; only when the outcome is not there does the
                    // else branch search dependent events. Each ?: return below leaves
                    // executeIntent silently, so a missing piece means no label is published.
                    val outcome = findOutcome(intent.id, state.lineItemsListState.lineSports)
                    if (outcome != null) {
                        // Null for Outcome.Info; the label is still published with null analytics
                        // data.
                        val data = getOnOutcomeClickAnalyticsData(state, outcome)

                        // The championship supplies name and typeCh for the fast-bet data, so the
                        // click is dropped when it cannot be resolved.
                        val mainChampionship =
                            state.lineItemsListState.getMainChampionship(intent.id.eventId.championshipId)
                                ?: return

                        val mainEvent = state.lineItemsListState.getMainEvent(intent.id.eventId)
                            ?: return

                        val homeTeamName = mainEvent.homeTeamName
                        val awayTeamName = mainEvent.awayTeamName
                        val championshipName = mainChampionship.name
                        val championshipTyp = mainChampionship.typeCh

                        // Line outcomes are never live, so isLive is false and liveTime is null.
                        // The event id Int is widened to Long.
                        val dataForFastBet = DataForFastBet(
                            mainEventId = mainEvent.id.value.toLong(),
                            homeTeamName = homeTeamName,
                            awayTeamName = awayTeamName,
                            championshipName = championshipName,
                            isLive = false,
                            typeCh = championshipTyp,
                            isDepEvent = false,
                            liveTime = null,
                            startedTime = mainEvent.startedTime
                        )

                        publish(
                            Label.OutcomeClickAction(
                                outcome = outcome,
                                analyticsData = data,
                                dataForFastBet = dataForFastBet
                            )
                        )
                    } else {
                        val depOutcome =
                            findDepEventOutcome(intent.id, state.lineItemsListState.depEvents)
                                ?: return
                        // Dependent-event ids are mapped to their owning main event. Championship
                        // lookup and the fast-bet mainEventId both use the main event's id.
                        val mainEventId =
                            state.lineItemsListState.getMainEventIdWithDepEventId(intent.id.eventId)
                                ?: return

                        val mainChampionship =
                            state.lineItemsListState.getMainChampionship(mainEventId.championshipId)
                                ?: return

                        val depEvent =
                            state.lineItemsListState.getDepEvent(mainEventId, intent.id.eventId)
                                ?: return

                        // true makes the analytics lookup search depEvents and check favorites
                        // through idEvMM.
                        val data = getOnOutcomeClickAnalyticsData(state, depOutcome, true)

                        val homeTeamName = depEvent.homeTeamName
                        val awayTeamName = depEvent.awayTeamName
                        val championshipName = mainChampionship.name
                        val championshipTyp = mainChampionship.typeCh

                        // mainEventId is the owning main event, while team names and startedTime
                        // come from the dependent event itself, marked with isDepEvent = true.
                        val dataForFastBet = DataForFastBet(
                            mainEventId = mainEventId.value.toLong(),
                            homeTeamName = homeTeamName,
                            awayTeamName = awayTeamName,
                            championshipName = championshipName,
                            isLive = false,
                            typeCh = championshipTyp,
                            isDepEvent = true,
                            liveTime = null,
                            startedTime = depEvent.startedTime
                        )

                        publish(
                            Label.OutcomeClickAction(
                                outcome = depOutcome,
                                analyticsData = data,
                                dataForFastBet = dataForFastBet
                            )
                        )
                    }
                }
            }
            is Intent.OnOutcomeScrollStateChanged -> {
                val state = getState()
                if (state is State.Loaded) {
                    // The flag read from state decides whether anything is logged; see
                    // performOnOutcomeScrollStateChangedAnalytics.
                    performOnOutcomeScrollStateChangedAnalytics(state.lineItemsListState.isNeedToLogBetScrollAnalytics)
                }
            }
        }
    }

    /**
     * Hands the work to ChampionshipClickHandler. It gets this executor and the getState function
     * rather than a snapshot, so it can read the state again at the time it runs.
     */
    private fun onChampionshipClickAction(
        getState: () -> State,
        championshipId: ChampionshipId
    ) = getState().ifLoadedState(
        ChampionshipClickHandler(championshipId, this, getState)
    )

    /**
     * Same pattern as onChampionshipClickAction, with the whole intent passed to
     * SportClickHandler.
     */
    private fun onSportClickAction(
        getState: () -> State,
        intent: Intent.OnSportClick
    ) = getState().ifLoadedState(
        SportClickHandler(intent, this, getState)
    )

    /**
     * Result handling: CommonError sets the initialization error and reports the throwable;
     * EmptySportsError sets the same error without reporting. The two blocking errors wait and
     * navigate without changing the state. Success fills the state, publishes the data label,
     * clears scroll targets and starts the subscriptions.
     */
    private fun initialize(
        getState: () -> State,
        sportIdArgument: Int?,
        championshipIdArgument: Int?,
        eventIdArgument: Int?
    ) {
        val currentJob = initializationJob
        // A finished or cancelled job counts as absent, so a new attempt may start.
        if (currentJob == null || !currentJob.isActive) {
            initializationJob = scope.launch {
                when (
                    val result = getLineFirstTimeUseCase.invoke(
                        sportIdArgument,
                        championshipIdArgument,
                        eventIdArgument
                    )
                ) {
                    is GetLineFirstTimeUseCase.Result.LoadedError.CommonError -> {
                        dispatch(Msg.InitializationError)
                        sendNonFatalExceptionToAnalytics(result.throwable)
                    }
                    GetLineFirstTimeUseCase.Result.LoadedError.EmptySportsError -> {
                        dispatch(Msg.InitializationError)
                    }
                    GetLineFirstTimeUseCase.Result.LoadedError.OldApplicationVersionError -> {
                        // Waits 300 ms before the navigation label; the state stays unchanged.
                        delay(300L)
                        publish(Label.NavigateToUpdaterScreen)
                    }
                    GetLineFirstTimeUseCase.Result.LoadedError.TechnicalWorksOrBlockAppError -> {
                        delay(300L)
                        publish(Label.NavigateToBlockScreen)
                    }
                    is GetLineFirstTimeUseCase.Result.LoadedSuccess -> {
                        // startDateMs converts whole Unix seconds to milliseconds; for example 12
                        // s gives 12000 ms, so precision is one second. timeMark stays in seconds.
                        // Each value comes from its own clock read.
                        val msg = Msg.InitializationSuccess(
                            isSettingsDefault = result.isDefaultSettings,
                            checkedSportId = result.loadedSportId,
                            lineSports = result.line.lineSports,
                            scrollToSportWithId = result.scrollToSportId,
                            scrollToChampionshipWithId = result.scrollToChampionshipId,
                            scrollToEventWithId = result.scrollToEventId,
                            openedChampionships = result.loadedChampionships,
                            dependEvents = result.line.dependEvents,
                            lineAnalyticsState = LineAnalyticsState(
                                displayingScreenData = Line2AnalyticsDisplayingScreenData(
                                    startDateMs = appClockRepository.getAppClock().unixEpochSeconds * 1000,
                                    currentDestinationId = currentDestinationId
                                )
                            ),
                            timeMark = appClockRepository.getAppClock().unixEpochSeconds
                        )
                        dispatch(msg)

                        // The state is read after the dispatch, so the label carries the sports
                        // and dependent events that the success message produced.
                        publishDataUpdatedLabel(getState())

                        // The scroll targets have already gone into the state with the success
                        // message. If any of the three is set, one reset is dispatched; if none is
                        // set, nothing is sent.
                        if (result.scrollToSportId != null) {
                            dispatch(Msg.ResetScrollToFlags)
                        } else if (result.scrollToChampionshipId != null) {
                            dispatch(Msg.ResetScrollToFlags)
                        } else if (result.scrollToEventId != null) {
                            dispatch(Msg.ResetScrollToFlags)
                        }

                        // Started only after a successful load, in this order. Each one has its
                        // own guard, so a second successful initialize does not duplicate a
                        // running subscription.
                        subscribeOnSettingsUpdates(getState)
                        subscribeOnLineUpdates(fromInitialize = true, getState)
                        subscribeOnOutcomesChangeStateReseter()
                    }
                }
            }
            // Registered right after launch. Clearing the field is what lets a later retry pass
            // the guard in initialize.
            initializationJob?.invokeOnCompletion {
                initializationJob = null
            }
        }
    }

    @OptIn(FlowPreview::class)
    private fun subscribeOnSettingsUpdates(getState: () -> State) {
        val currentJob = onSettingsUpdatesJob
        if (currentJob == null || !currentJob.isActive) {
            onSettingsUpdatesJob = scope.launch {
                // distinctUntilChanged drops consecutive equal settings. reduce takes the first
                // emitted value as the initial accumulator and calls the handler for every later
                // value with the previous result, so the first value is never passed to the
                // handler on its own. The job lasts until the stream completes or the scope is
                // cancelled.
                lineSettingsRepository.stream()
                    .distinctUntilChanged()
                    .reduce(SettingsChangeHandler(this@LineStoreExecutor, getState)::invoke)
            }
            onSettingsUpdatesJob?.invokeOnCompletion {
                onSettingsUpdatesJob = null
            }
        }
    }

    /**
     * Runs from a settings change or from the retry. The applying flag is set at once, outside the
     * queue, while the use-case calls wait their turn in the queue.
     */
    internal fun applySettings(
        lineSettings: LineSettings,
        getState: () -> State
    ) {
        dispatch(Msg.StartLineSettingsApplying)

        invokeInQueue(
            {
                when (val result = applyLineSettingsUseCase.invoke(lineSettings)) {
                    is ApplyLineSettingsUseCase.Result.AppliedError.CommonError -> {
                        // The applying flag is cleared by onComplete, not here.
                        dispatch(Msg.LineSettingsAppliedError)
                        sendNonFatalExceptionToAnalytics(result.throwable)
                    }
                    ApplyLineSettingsUseCase.Result.AppliedError.OldApplicationVersionError ->
                        publish(Label.NavigateToUpdaterScreen)
                    ApplyLineSettingsUseCase.Result.AppliedError.TechnicalWorksOrBlockAppError ->
                        publish(Label.NavigateToBlockScreen)
                    is ApplyLineSettingsUseCase.Result.AppliedSuccess -> {
                        val msg = Msg.LineSettingsApplied(
                            lineSports = result.line.lineSports,
                            dependEvents = result.line.dependEvents
                        )
                        dispatch(msg)

                        // The second step works on the line returned by the first step and may
                        // open more championships.
                        val result2 = loadFirstChampionshipsIfNeededUseCase.invoke(result.line)
                        when (result2) {
                            LoadFirstChampionshipsIfNeededUseCase.Result.Success.DidNotLoadAdditionalChampionships -> {
                                // This branch clears the applying flag itself, in addition to the
                                // onComplete callback.
                                dispatch(Msg.StopLineSettingsApplying)
                            }
                            is LoadFirstChampionshipsIfNeededUseCase.Result.Success.Loaded -> {
                                val msg2 = Msg.FirstChampionshipsLoadedSuccess(
                                    lineSports = result2.line.lineSports,
                                    dependEvents = result2.line.dependEvents,
                                    additionalOpenedChampionships = result2.loadedChampionships
                                )
                                // The data label is published only when extra championships were
                                // loaded; the other branches change no line data here.
                                dispatch(msg2)
                                publishDataUpdatedLabel(getState())
                            }
                            is LoadFirstChampionshipsIfNeededUseCase.Result.Error.CommonError -> {
                                // Only reported; the state keeps the line from the first step.
                                sendNonFatalExceptionToAnalytics(result2.throwable)
                            }
                            LoadFirstChampionshipsIfNeededUseCase.Result.Error.OldApplicationVersionError -> {
                                publish(Label.NavigateToUpdaterScreen)
                            }
                            LoadFirstChampionshipsIfNeededUseCase.Result.Error.TechnicalWorksOrBlockAppError -> {
                                publish(Label.NavigateToBlockScreen)
                            }
                        }
                    }
                }
            },
            onComplete = {
                dispatch(Msg.StopLineSettingsApplying)
            }
        )
    }

    /**
     * Marks the sport open and loading at once, then queues the request.
     */
    internal fun loadSport(
        sportId: SportId,
        getState: () -> State
    ) {
        dispatch(Msg.OpenSportAndStartLoadingChampionships(sportId))

        // The settings are read when the method is called, not when the queued block runs, so the
        // request uses the settings in effect at the click.
        val settings = lineSettingsRepository.settings

        // LoadSportStopLoading, built with the sport id and this executor, is the completion
        // callback for this queued block.
        invokeInQueue(
            block = {
                when (val result = getLineSportUseCase.invoke(sportId, settings)) {
                    is GetLineSportUseCase.Result.Success.Loaded -> {
                        val msg = Msg.ChampionshipsLoadedSuccess(
                            sportId = sportId,
                            sports = result.fullLine.lineSports,
                            dependEvents = result.fullLine.dependEvents,
                            additionalOpenedChampionships = result.loadedChampionships
                        )
                        dispatch(msg)
                        publishDataUpdatedLabel(getState())
                    }
                    is GetLineSportUseCase.Result.Error.CommonError -> {
                        dispatch(Msg.ChampionshipsLoadedError(sportId))
                        sendNonFatalExceptionToAnalytics(result.throwable)
                    }
                    GetLineSportUseCase.Result.Error.OldApplicationVersionError -> {
                        publish(Label.NavigateToUpdaterScreen)
                    }
                    GetLineSportUseCase.Result.Error.TechnicalWorksOrBlockAppError -> {
                        publish(Label.NavigateToBlockScreen)
                    }
                    // Empty and null championship results dispatch different messages so the
                    // reducer can tell them apart.
                    GetLineSportUseCase.Result.Success.EmptyChampionships -> {
                        dispatch(Msg.ChampionshipsLoadedEmpty(sportId))
                    }
                    GetLineSportUseCase.Result.Success.NullChampionships -> {
                        dispatch(Msg.ChampionshipsLoadedNull(sportId))
                    }
                }
            },
            onComplete = LoadSportStopLoading(sportId, this)
        )
    }

    internal fun loadEvents(
        championshipId: ChampionshipId,
        getState: () -> State
    ) {
        // Same pattern as loadSport: the open-and-loading message is sent at once and the settings
        // snapshot is taken at call time.
        dispatch(Msg.OpenChampionshipAndStartLoadingEvents(championshipId))

        val settings = lineSettingsRepository.settings

        invokeInQueue(
            {
                when (val result = getEventsUseCase.invoke(championshipId, settings)) {
                    is GetEventsUseCase.Result.Success.Loaded -> {
                        val msg = Msg.EventsLoadedSuccess(
                            id = championshipId,
                            sports = result.line.lineSports,
                            dependEvents = result.line.dependEvents
                        )
                        dispatch(msg)
                        publishDataUpdatedLabel(getState())
                    }
                    GetEventsUseCase.Result.Error.OldApplicationVersionError -> {
                        publish(Label.NavigateToUpdaterScreen)
                    }
                    GetEventsUseCase.Result.Error.TechnicalWorksOrBlockAppError -> {
                        publish(Label.NavigateToBlockScreen)
                    }
                    is GetEventsUseCase.Result.Error.CommonError -> {
                        // Waits 400 ms, then dispatches the error and shows the notice, before
                        // reporting.
                        delay(400L)
                        dispatch(Msg.EventsLoadedError(championshipId))
                        publish(Label.ShowCommonEventsLoadingError)
                        sendNonFatalExceptionToAnalytics(result.throwable)
                    }
                    is GetEventsUseCase.Result.Success.RemoveEmptyChampionship -> {
                        // The use case reports that the championship has no events. The updated
                        // line replaces the state, the championship is removed, and the
                        // empty-events notice is shown.
                        val msg = Msg.RemoveChampionship(
                            lineSports = result.line.lineSports,
                            dependEvents = result.line.dependEvents,
                            championshipId = championshipId
                        )
                        dispatch(msg)
                        publish(Label.ShowEmptyEventsLoadingError)
                        publishDataUpdatedLabel(getState())
                    }
                }
            },
            onComplete = {
                dispatch(Msg.StopLoadingEvents(championshipId))
            }
        )
    }

    /**
     * fromInitialize is passed through to SubscribeOnLineUpdatesLoop; both callers set it
     * explicitly.
     */
    private fun subscribeOnLineUpdates(
        fromInitialize: Boolean = false,
        getState: () -> State
    ) {
        val currentJob = subscribeOnLineUpdatesJob
        // The guard keeps repeated OnStart intents from starting a second loop.
        if (currentJob == null || !currentJob.isActive) {
            subscribeOnLineUpdatesJob = scope.launch {
                SubscribeOnLineUpdatesLoop(fromInitialize, executor = this@LineStoreExecutor, getState).run()
            }
            subscribeOnLineUpdatesJob?.invokeOnCompletion {
                subscribeOnLineUpdatesJob = null
            }
        }
    }

    /**
     * Queued like the other loads, so a full refresh waits behind pending settings, sport and
     * event work. UpdateAllLineNoOp is passed as its completion callback.
     */
    internal fun updateAllLine(getState: () -> State) {
        invokeInQueue(
            UpdateAllLineSuspend(getState, this@LineStoreExecutor)::invoke,
            onComplete = UpdateAllLineNoOp
        )
    }

    private fun unsubscribeFromLineUpdates() {
        subscribeOnLineUpdatesJob?.cancel()
    }

    @OptIn(FlowPreview::class)
    private fun subscribeOnOutcomesChangeStateReseter() {
        val currentJob = onOutcomesChangeStateReseterJob
        if (currentJob == null || !currentJob.isActive) {
            onOutcomesChangeStateReseterJob = scope.launch {
                // flatMapMerge keeps earlier inner flows running when a newer map arrives, so
                // resets begun for an older map are not cancelled by a later one.
                mutableStateFlow
                    .flatMapMerge(transform = ResetStateMapper()::map)
                    .collect(ResetStateCollector(this@LineStoreExecutor))
            }
            onOutcomesChangeStateReseterJob?.invokeOnCompletion {
                onOutcomesChangeStateReseterJob = null
            }
        }
    }

    /**
     * isNewData = true starts a new display period with only the start time in milliseconds;
     * unlike the first load, no currentDestinationId is passed.
     */
    private fun performOnStartAnalytics() {
        dispatch(
            Msg.ChangeAnalyticsDisplayingScreenData(
                isNewData = true,
                analyticsData = Line2AnalyticsDisplayingScreenData(
                    startDateMs = appClockRepository.getAppClock().unixEpochSeconds * 1000
                )
            )
        )
    }

    private fun performOnStopAnalytics(
        getState: () -> State
    ) {
        // isNewData = false supplies the end time for the current period.
        dispatch(
            Msg.ChangeAnalyticsDisplayingScreenData(
                isNewData = false,
                analyticsData = Line2AnalyticsDisplayingScreenData(
                    endDateMs = appClockRepository.getAppClock().unixEpochSeconds * 1000
                )
            )
        )

        // The state is read after the dispatch, so the logged data is whatever the reducer made
        // from the end-time message. Nothing is logged unless the state is Loaded.
        val state = getState()
        if (state is State.Loaded) {
            line2AnalyticsManager.logDisplayingTheLineEvent(state.lineAnalyticsState.displayingScreenData)
        }
    }

    private fun performOnOutcomeFilterItemClickAnalytics(
        sportId: SportId,
        templateId: TemplateId?
    ) {
        val data = Line2BetTypeFilterAnalyticsData(
            sportId = sportId,
            currentDestinationId = currentDestinationId,
            type = templateId
        )
        line2AnalyticsManager.logBetTypeFilterEvent(data)
    }

    private fun performOnEventClickAnalytics(
        eventId: EventId,
        sportId: SportId
    ) {
        val data = Line2AnalyticsEventOpenData(
            eventId = eventId,
            sportId = sportId,
            currentDestinationId = currentDestinationId,
            eventType = Line2AnalyticsEventOpenData.EventType.LINE
        )
        line2AnalyticsManager.logEventOpenEvent(data)
    }

    private fun performOnOutcomeScrollStateChangedAnalytics(
        isNeedToLogBetScrollAnalytics: Boolean
    ) {
        // The flag is dispatched as false before logging. Later scroll changes log nothing until
        // OnStop sets it back to true, so there is at most one scroll log per started period.
        if (isNeedToLogBetScrollAnalytics) {
            dispatch(Msg.ChangeBetScrollAnalyticsState(false))
            line2AnalyticsManager.logBetScrollEvent(
                Line2BetScrollEventAnalyticsData(
                    currentDestinationId = currentDestinationId
                )
            )
        }
    }

    /**
     * Returns null for Outcome.Info. For Outcome.Kf it builds the click data, with isFavorite and
     * startEventTime set to null when the event cannot be found.
     */
    private fun getOnOutcomeClickAnalyticsData(
        state: State.Loaded,
        outcome: Outcome,
        isDeepEvent: Boolean = false
    ): Line2BetClickAnalyticsData? {
        // kf is the outcome narrowed to Outcome.Kf, or null for Outcome.Info.
        val kf = when (outcome) {
            is Outcome.Kf -> {
                outcome
            }
            is Outcome.Info -> null
        }
        return kf?.let {
            val eventId = kf.id.eventId
            val championshipId = eventId.championshipId
            val sportId = championshipId.sportId
            val event = if (isDeepEvent) {
                // Dependent events of all main events are flattened and searched by id; the first
                // match wins.
                state.lineItemsListState.depEvents
                    .flatMap { it.value.value.values }
                    .find { it.id == eventId }
            } else {
                // Main events are looked up directly through the sport, championship and event
                // maps.
                state.lineItemsListState.lineSports.value[sportId]
                    ?.championships
                    ?.value
                    ?.get(championshipId)
                    ?.events
                    ?.value
                    ?.get(eventId)
            }
            val startedTime = event?.startedTime
            val isContainsInFavorites = if (isDeepEvent) {
                // For a dependent event, favorites are checked with its idEvMM value. If the event
                // is not found or idEvMM is null, isFavorite is null.
                event?.idEvMM?.let {
                    isEventContainsInLineFavorites(eventId.copy(value = it).value)
                }
            } else {
                // For a main event, favorites are checked with its own id value.
                isEventContainsInLineFavorites(eventId.value)
            }
            Line2BetClickAnalyticsData(
                currentDestinationId = currentDestinationId,
                eventId = eventId,
                sportId = sportId,
                startEventTime = startedTime,
                templateId = kf.id.templateId,
                betName = kf.name,
                kf = kf.kf,
                isFavorite = isContainsInFavorites,
                isLive = false
            )
        }
    }

    /**
     * Nothing is published for states that have no line data.
     */
    internal fun publishDataUpdatedLabel(state: State) {
        createDataLineWillBeUpdatedLabel(state)?.let {
            publish(it)
        }
    }

    /**
     * Only Loaded carries sports and dependent events; Error and Initial give null.
     */
    private fun createDataLineWillBeUpdatedLabel(state: State) = when (state) {
        is State.Loaded -> {
            Label.LineDataWillBeUpdated(
                sports = state.lineItemsListState.lineSports,
                dependEvents = state.lineItemsListState.depEvents,
                currentSportId = state.sportsFilterState.checkedSportId
            )
        }
        State.Error, State.Initial -> null
    }

    /**
     * Returns at once: the launch only schedules the work. Messages dispatched by callers before
     * invokeInQueue therefore reach the state before the queued block runs.
     */
    private fun invokeInQueue(
        block: suspend () -> Unit,
        onComplete: () -> Unit
    ) {
        scope.launch {
            // The work runs in the store scope. The launcher receives the block, this executor and
            // the completion callback.
            InvokeInQueueJobLauncher(block, executor = this@LineStoreExecutor, onComplete)(this)
        }
    }
}
