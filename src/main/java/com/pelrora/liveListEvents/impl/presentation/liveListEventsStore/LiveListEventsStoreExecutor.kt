/*
 * Drives the live events list store by turning user intents into state messages and one-off
 * labels, while keeping long-running subscriptions to live data and to filter settings. On
 * bootstrap it launches a collection of the live use case's results. An initialize success
 * dispatches InitializationSuccess and starts a reset job. Each update success dispatches the new
 * data and hands the changed outcomes to a StateFlow, which releases each batch again 1200 ms
 * later as a reset message. An update error, a retry after a hard-update error, or a start while
 * Loaded all go through hardUpdate, which cancels the running jobs and starts the live and
 * settings collections again without the incoming sport and championship arguments. Most click
 * intents look up ids in the Loaded state's nested sports, championships and dependent-event maps,
 * then publish navigation or bet labels and log analytics.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.applySettings.api.IIsBroadcastSettingOnUseCase
import com.pelrora.applySettings.api.IIsDefaultSettingsUseCase
import com.pelrora.applySettings.api.ISettingsUpdaterUseCase
import com.pelrora.applySettings.api.result.ApplySettingsUseCaseResult
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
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
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.linever2.domain.cartStore.data.DataForFastBet
import com.pelrora.linever2.logger.Napier
import com.pelrora.live.api.domain.mappers.outcome.findLiveOutcome
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.api.domain.models.idEvent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStoreFactory.Message
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.findDepLiveEventOutcome
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.getDepEvent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.getMainChampionship
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.getMainEvent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.getMainEventIdWithDepEventId
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.ResetLiveSettingsToDefaultUseCase
import com.pelrora.templates.api.domain.models.TemplateId

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds three jobs and one flow as mutable state; the constructor values are read-only inputs.
 * sportIdArgument and championshipIdArgument only steer the initial sport and scroll targets, on
 * the first load and on a retry after an initialize error; hardUpdate passes null for both.
 * currentDestinationId goes into every analytics payload built here.
 * isEventContainsInLiveFavorites is called with a raw event id value when a bet click is logged.
 */
internal class LiveListEventsStoreExecutor(
    private val getLiveUseCase: IGetItemsListDomainUseCase<LiveSportsDomain, LiveEventsDomain, ItemsListDomainRequestType.BySectionName>,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val appClockRepository: AppClockRepository,

    private val settingsUpdaterUseCase: ISettingsUpdaterUseCase<LiveSportsDomain, LiveEventsDomain>,
    private val resetLiveSettingsToDefaultUseCase: ResetLiveSettingsToDefaultUseCase,
    private val isDefaultSettingsUseCase: IIsDefaultSettingsUseCase,
    private val isBroadcastSettingOnUseCase: IIsBroadcastSettingOnUseCase,
    private val sportIdArgument: Long?,
    private val championshipIdArgument: Long?,
    private val isEventContainsInLiveFavorites: (eventID: Int) -> Boolean,
) : CoroutineExecutor<LiveListEventsStore.LiveListEventsIntent, Unit, LiveListEventsStore.LiveListEventsState, Message, LiveListEventsStore.LiveListEventsLabel>() {
    /**
     * Job collecting the live use case flow. Its completion handler clears the field only while
     * the field still points at that same job, so an old job that was cancelled cannot null out
     * the job that replaced it.
     */
    private var initializationJob: Job? = null
    /**
     * Job collecting settings results, with the same set-and-clear rule as initializationJob, so a
     * second collection is never launched while one is active.
     */
    private var settingsUpdaterJob: Job? = null

    /**
     * Job that clears coefficient change marks after a delay. It is started after an initialize
     * success and cancelled by unsubscribeFromLiveUpdates, and hardUpdate does not restart it.
     */
    private var onOutcomesChangeStateReseterJob: Job? = null

    /**
     * Latest batch of changed outcomes from an update success, keyed by outcome id. As a StateFlow
     * it hands its current value to a new collector and skips a value equal to the one it holds,
     * so an identical batch arriving twice in a row does not start a second delay.
     */
    private val mutableStateFlow = MutableStateFlow<Map<OutcomeId, CoefficientStateChange>>(emptyMap())

    /**
     * Runs for the bootstrapper's action and starts the first load with the incoming sport and
     * championship arguments, plus the settings subscription.
     */
    override fun executeAction(action: Unit, getState: () -> LiveListEventsStore.LiveListEventsState) {
        initialize(getState = getState, sportIdArgument = sportIdArgument, championshipIdArgument = championshipIdArgument)
    }

    /**
     * Most branches act only in Loaded and do nothing in Initial, Error and
     * SettingsAppliedInProgress. OnRetryAfterError acts only in Error. The settings-open,
     * navigate-to-line, reset-filter, OnStop and depend-events toggle intents act without checking
     * the state. OnMainEventClick always publishes its navigation label.
     */
    override fun executeIntent(intent: LiveListEventsStore.LiveListEventsIntent, getState: () -> LiveListEventsStore.LiveListEventsState) {
        when (intent) {
            LiveListEventsStore.LiveListEventsIntent.Settings.OnOpenClick -> publish(LiveListEventsStore.LiveListEventsLabel.OpenSettings)

            is LiveListEventsStore.LiveListEventsIntent.OnSportClick -> onSportClickAction(
                state = getState(), intent = intent
            )

            is LiveListEventsStore.LiveListEventsIntent.OnChampionshipClick -> onChampionshipClickAction(state = getState(), championshipId = intent.id)

            is LiveListEventsStore.LiveListEventsIntent.OnChampionshipSwipe -> {
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Initial,
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

                    is LiveListEventsStore.LiveListEventsState.Loaded -> {
                        // Walks sports, then championships, then events to collect the event keys
                        // of the swiped championship. A missing sport or championship yields an
                        // empty set, and the label is still published with it.
                        val settings = state.liveEventsListItemsListState.sports.value[intent.id.sportId]
                            ?.championships?.value?.get(key = intent.id)
                            ?.events?.value?.keys ?: emptySet()

                        publish(LiveListEventsStore.LiveListEventsLabel.SwipeLiveChampionshipAction(championshipId = intent.id, eventIds = settings))
                    }

                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnMainEventSwipe -> {
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Initial,
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

                    is LiveListEventsStore.LiveListEventsState.Loaded -> {
                        // Same walk down to the single event entry, but the label carries the
                        // event's own id field, not the map key. If any level is missing, nothing
                        // is published.
                        val eventId = state.liveEventsListItemsListState.sports.value[intent.id.championshipId.sportId]
                            ?.championships?.value?.get(key = intent.id.championshipId)
                            ?.events?.value?.get(key = intent.id)
                            ?.id

                        if (eventId != null) {
                            publish(LiveListEventsStore.LiveListEventsLabel.SwipeLiveMainEventAction(eventId = eventId))
                        }
                    }

                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnStart -> {
                // Only a Loaded list is reloaded on start, and hardUpdate restarts the
                // subscriptions that OnStop cancelled.
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Initial,
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

                    is LiveListEventsStore.LiveListEventsState.Loaded -> hardUpdate(getState = getState)
                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnStop -> {
                // Cancels the settings, live and reset jobs, so no results are processed while
                // stopped.
                unsubscribeFromLiveUpdates()
                // Re-arms the bet scroll analytics flag so the next outcome scroll is logged once
                // more.
                dispatch(Message.ChangeBetScrollAnalyticsState(isEnabled = true))
            }

            is LiveListEventsStore.LiveListEventsIntent.OnOutcomeFilterItemClick -> {
                Napier.e("OnOutcomeFilterItemClick : ${intent.templateId}")

                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Loaded -> {
                        val checkedSportId = state.sportsFilterState.checkedSportId
                        Napier.e("OnOutcomeFilterItemClick : checkedSportId : ${checkedSportId}")

                        // Looks up the template already checked for the currently checked sport.
                        val checkedOutcomeFilterItem = state.outcomeFilterState.checkedOutcomeFilterItem[checkedSportId]
                        Napier.e("OnOutcomeFilterItemClick : checkedOutcomeFilterItem : ${checkedOutcomeFilterItem}")


                        // Clicking the template that is already checked for this sport dispatches
                        // nothing and logs nothing. Otherwise the change is stamped with the app
                        // clock in epoch seconds, and the analytics event is logged.
                        if (checkedOutcomeFilterItem != intent.templateId) {
                            dispatch(
                                Message.OutcomeFilterItemChange(
                                    templateId = intent.templateId,
                                    timeMark = appClockRepository.getAppClock().unixEpochSeconds
                                )
                            )

                            performOnOutcomeFilterItemClickAnalytics(sportId = checkedSportId, templateId = intent.templateId)
                        }
                    }

                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress,
                    is LiveListEventsStore.LiveListEventsState.Error,
                    LiveListEventsStore.LiveListEventsState.Initial -> Unit
                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnOpenCloseDependEventsClick -> {
                // Dispatched without looking at the current state.
                dispatch(Message.OnOpenCloseDependEventsChange(intent.id))
            }

            LiveListEventsStore.LiveListEventsIntent.OnRetryAfterError -> {
                val state = getState()
                // Only Error states are retried; every other state returns here, so the require
                // below holds for all states this when lists.
                if (
                    state is LiveListEventsStore.LiveListEventsState.Initial
                    || state is LiveListEventsStore.LiveListEventsState.Loaded
                    || state is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress
                ) return

                require(state is LiveListEventsStore.LiveListEventsState.Error)
                // The two retry paths differ. FromHardUpdate reloads through hardUpdate, which
                // drops the incoming arguments. FromInitialize cancels the jobs itself and calls
                // initialize with the constructor's sport and championship arguments, so the
                // initial sport choice and scroll targets apply again.
                when (state) {
                    LiveListEventsStore.LiveListEventsState.Error.FromHardUpdate -> {
                        // Sent before the reload starts, so the state the use case reads through
                        // getUpdaterItemsListDomainState is the one this message produces, not the
                        // Error state.
                        dispatch(Message.ResetToInitializationState)
                        hardUpdate(getState = getState)
                    }

                    LiveListEventsStore.LiveListEventsState.Error.FromInitialize -> {
                        dispatch(Message.ResetToInitializationState)
                        unsubscribeFromLiveUpdates()
                        initialize(getState = getState, sportIdArgument = sportIdArgument, championshipIdArgument = championshipIdArgument)
                    }
                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnMainEventClick -> {
                // Analytics is logged only in Loaded, because the checked sport comes from that
                // state. The navigation label below is published in every state.
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.Initial -> Unit

                    is LiveListEventsStore.LiveListEventsState.Loaded -> {
                        performOnEventClickAnalytics(eventId = intent.id, sportId = state.sportsFilterState.checkedSportId)
                    }

                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit
                }

                publish(label = LiveListEventsStore.LiveListEventsLabel.NavigateToLiveEvent(mainEventId = intent.id, depEventId = null))
            }

            is LiveListEventsStore.LiveListEventsIntent.OnDepEventClick -> {
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.Initial -> return

                    is LiveListEventsStore.LiveListEventsState.Loaded -> {
                        val depEventId = intent.id
                        // Finds the main event that owns the dep event. Entries are first narrowed
                        // to main events of the same sport, then the first entry whose dep-event
                        // map contains the id supplies its key. For example, a dep event in sport
                        // 3 is only searched among main events of sport 3.
                        val mainEventId = state.liveEventsListItemsListState.depEvents.filter {
                            it.key.championshipId.sportId == depEventId.championshipId.sportId
                        }.toList().firstOrNull {
                            it.second.value.keys.contains(element = depEventId)
                        }?.first

                        // If no owner is found, nothing is published or logged. Navigation is
                        // published before analytics are logged.
                        if (mainEventId != null) {
                            publish(label = LiveListEventsStore.LiveListEventsLabel.NavigateToLiveEvent(mainEventId = mainEventId, depEventId = depEventId))
                            performOnEventClickAnalytics(eventId = intent.id, sportId = state.sportsFilterState.checkedSportId)
                        }
                        // Leaves executeIntent at once. SettingsAppliedInProgress ignores the
                        // click.
                        return
                    }

                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit
                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnOutcomeClick -> {
                when (val state = getState()) {
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.Initial -> Unit
                    is LiveListEventsStore.LiveListEventsState.Loaded -> {

                        // Main-event outcomes are tried first, and the elvis tries dependent
                        // events only when findLiveOutcome gives null. The first let block ends in
                        // publish, which returns Unit, so a found main outcome never falls through
                        // to the dep lookup. The returns inside these inline let blocks leave
                        // executeIntent, so a missing championship or event drops the click
                        // without a label.
                        findLiveOutcome(intent.id, state.liveEventsListItemsListState.sports)?.let { outcome ->
                            val analyticsData = getOnOutcomeClickAnalyticsData(state = state, outcome = outcome)

                            val championship = state.liveEventsListItemsListState.getMainChampionship(mainChampionshipId = intent.id.eventId.championshipId)
                                ?: return

                            val mainEvent = state.liveEventsListItemsListState.getMainEvent(mainEventId = intent.id.eventId)
                                ?: return

                            // Fast-bet data for a main event takes team names and times from the
                            // event itself, and the championship name and typeCh from its
                            // championship.
                            val dataForFastBet = DataForFastBet(
                                mainEventId = mainEvent.idEvent(),
                                homeTeamName = mainEvent.homeTeamName,
                                awayTeamName = mainEvent.awayTeamName,
                                championshipName = championship.name,

                                isLive = true,
                                isDepEvent = false,
                                liveTime = mainEvent.liveTime,
                                startedTime = mainEvent.startedTime,
                                typeCh = championship.typeCh
                            )
                            publish(label = LiveListEventsStore.LiveListEventsLabel.OutcomeClickAction(outcome = outcome, analyticsData = analyticsData, dataForFastBet = dataForFastBet))
                        } ?: findDepLiveEventOutcome(intent.id, state.liveEventsListItemsListState.depEvents)?.let { outcome ->
                            val id = intent.id
                            val depEventId = id.eventId

                            // For a dep outcome, the outcome's event id is the dep event id. The
                            // owning main event is resolved first because the championship and the
                            // fast-bet mainEventId both come from it.
                            val mainEventId = state.liveEventsListItemsListState.getMainEventIdWithDepEventId(depEventId = depEventId)
                                ?: return

                            val championship = state.liveEventsListItemsListState.getMainChampionship(mainChampionshipId = mainEventId.championshipId)
                                ?: return

                            val depEvent = state.liveEventsListItemsListState.getDepEvent(
                                mainEventId = mainEventId,
                                depEventId = depEventId,
                            ) ?: return

                            val analyticsData = getOnOutcomeClickAnalyticsData(
                                state = state,
                                outcome = outcome,
                                isDeepEvent = true,
                            )

                            // Here mainEventId is the owner's id widened to Long, while team names
                            // and times come from the dep event.
                            val dataForFastBet = DataForFastBet(
                                mainEventId = mainEventId.value.toLong(),
                                homeTeamName = depEvent.homeTeamName,
                                awayTeamName = depEvent.awayTeamName,
                                championshipName = championship.name,

                                isLive = true,
                                isDepEvent = true,
                                liveTime = depEvent.liveTime,
                                startedTime = depEvent.startedTime,
                                typeCh = championship.typeCh
                            )

                            publish(label = LiveListEventsStore.LiveListEventsLabel.OutcomeClickAction(outcome = outcome, analyticsData = analyticsData, dataForFastBet = dataForFastBet))
                        }
                    }

                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit
                }
            }

            is LiveListEventsStore.LiveListEventsIntent.OnOutcomeScrollStateChanged -> {
                when (val state = getState()) {
                    LiveListEventsStore.LiveListEventsState.Initial,
                    is LiveListEventsStore.LiveListEventsState.Error,
                    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

                    is LiveListEventsStore.LiveListEventsState.Loaded -> performOnOutcomeScrollStateChangedAnalytics(
                        isNeedToLogBetScrollAnalytics = state.liveEventsListItemsListState.isNeedToLogBetScrollAnalytics
                    )
                }

            }

            LiveListEventsStore.LiveListEventsIntent.OnResetFilterClick -> {
                // Only calls the reset use case; no message or label is sent from here.
                resetLiveSettingsToDefaultUseCase.execute()
            }

            LiveListEventsStore.LiveListEventsIntent.OnNavigateToLineClick -> publish(label = LiveListEventsStore.LiveListEventsLabel.NavigateToLineScreen)
        }
    }

    /**
     * Toggles a championship: one not in closedChampionships is closed, and one already in it is
     * opened.
     */
    private fun onChampionshipClickAction(state: LiveListEventsStore.LiveListEventsState, championshipId: ChampionshipId) {
        when (state) {
            is LiveListEventsStore.LiveListEventsState.Initial,
            is LiveListEventsStore.LiveListEventsState.Error,
            is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

            is LiveListEventsStore.LiveListEventsState.Loaded -> {
                if (championshipId !in state.liveEventsListItemsListState.closedChampionships) {
                    dispatch(Message.CloseChampionship(id = championshipId))
                } else {
                    dispatch(Message.OpenChampionship(id = championshipId))
                }
            }
        }
    }

    private fun onSportClickAction(state: LiveListEventsStore.LiveListEventsState, intent: LiveListEventsStore.LiveListEventsIntent.OnSportClick) {
        when (state) {
            is LiveListEventsStore.LiveListEventsState.Initial,
            is LiveListEventsStore.LiveListEventsState.Error,
            is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> Unit

            is LiveListEventsStore.LiveListEventsState.Loaded -> {
                // The click arrives as a list position. getOrNull turns an out-of-range position
                // into null, and that case throws below.
                val clickedSportId = state.sportsFilterState.sports.getOrNull(intent.position)?.id

                val liveEventsSportId = state.sportsFilterState.checkedSportId
                if (clickedSportId != null) {
                    // Tapping the sport that is already checked asks the view to scroll to the top
                    // instead of checking it again.
                    if (clickedSportId == liveEventsSportId) {
                        publish(label = LiveListEventsStore.LiveListEventsLabel.ScrollToTopOfList)
                    } else {
                        dispatch(Message.LiveSportFilterChecked(sportId = clickedSportId))
                    }
                } else {
                    throw RuntimeException("clickedSportId == null")
                }
            }
        }
    }

    /**
     * Starts the live load with the given arguments and routes its errors: an initialize error
     * dispatches InitializationError, and an update error triggers hardUpdate. Both inner calls
     * are guarded by isActive checks, so calling this while the jobs are running starts nothing
     * new.
     */
    private fun initialize(
        getState: () -> LiveListEventsStore.LiveListEventsState,
        sportIdArgument: Long?,
        championshipIdArgument: Long?,
    ) {
        loadLiveAndSubscribeOnLiveChanges(
            getState = getState,
            sportIdArgument = sportIdArgument,
            championshipIdArgument = championshipIdArgument,
            initializeErrorHandler = { handleErrorFromInitialize() },
            updateErrorHandler = { handleUpdateError(getState) }
        )

        subscribeOnSettingsChanges()
    }

    /**
     * Full reload. It first cancels all three jobs, which lets the isActive guards in the two
     * subscribe calls pass. It then restarts the live load with null arguments, so no initial
     * sport or scroll target is taken from outside, and resubscribes to settings. The reset job
     * starts again only on the next initialize success.
     */
    private fun hardUpdate(getState: () -> LiveListEventsStore.LiveListEventsState) {
        unsubscribeFromLiveUpdates()
        loadLiveAndSubscribeOnLiveChanges(
            getState = getState,
            sportIdArgument = null,
            championshipIdArgument = null,
            initializeErrorHandler = { handleErrorFromHardUpdate() },
            updateErrorHandler = { handleUpdateError(getState) }
        )
        subscribeOnSettingsChanges()
    }

    private fun loadLiveAndSubscribeOnLiveChanges(
        getState: () -> LiveListEventsStore.LiveListEventsState,
        sportIdArgument: Long?,
        championshipIdArgument: Long?,
        initializeErrorHandler: () -> Unit,
        updateErrorHandler: () -> Unit,
    ) {
        // A load that is still running is never started twice. hardUpdate cancels first, and a
        // cancelled job is no longer active, so it gets through this guard at once.
        if (initializationJob?.isActive == true) return

        // launch returns the job, which is stored right away; the completion handler attached with
        // also clears the field once the job ends.
        initializationJob = scope.launch {
            // The use case gets the store state through this lambda, mapped by
            // toUpdateStrategyItemsListDomainState, rather than through a fixed snapshot.
            getLiveUseCase.initialize(
                requestType = ItemsListDomainRequestType.BySectionName,
                getUpdaterItemsListDomainState = { getState().toUpdateStrategyItemsListDomainState() }
            ).flowOn(Dispatchers.Default).collect {
                processLiveResult(
                    liveResult = it,
                    sportIdArgument = sportIdArgument,
                    championshipIdArgument = championshipIdArgument,
                    initializeErrorHandler = initializeErrorHandler,
                    updateErrorHandler = updateErrorHandler
                )
            }
        }.also { job -> job.invokeOnCompletion { if (initializationJob === job) initializationJob = null } }
    }

    private fun subscribeOnSettingsChanges() {
        // A running settings collection is kept. A cancelled or finished one lets a new one start.
        if (settingsUpdaterJob?.isActive == true) return

        settingsUpdaterJob = scope.launch {
            // Each settings result becomes one message through processSettingsChangedResult.
            settingsUpdaterUseCase().collect { processSettingsChangedResult(it) }
        }.also { job -> job.invokeOnCompletion { if (settingsUpdaterJob === job) settingsUpdaterJob = null } }
    }

    private fun unsubscribeFromLiveUpdates() {
        // Stops the settings collection, the live load and the delayed outcome reset, in that
        // order.
        settingsUpdaterJob?.cancel()
        initializationJob?.cancel()
        onOutcomesChangeStateReseterJob?.cancel()
    }

    private fun subscribeOnOutcomesChangeStateReseter() {
        // Keeps a single reset collector while one is active.
        if (onOutcomesChangeStateReseterJob?.isActive == true) return

        onOutcomesChangeStateReseterJob = scope.launch {
            // Each value the flow delivers, including the empty map it holds at subscription, gets
            // its own 1200 ms delay, and flatMapMerge runs these delays side by side. Example: an
            // update at 0 ms with outcomes A and B and another at 500 ms with C give resets for A
            // and B at 1200 ms and for C at 1700 ms. Removing processed keys sets a new value; if
            // it differs, for example an empty map, that value is delayed and reset too.
            mutableStateFlow
                .flatMapMerge { outcomesReset ->
                    flow {
                        delay(timeMillis = 1200L)
                        emit(outcomesReset)
                    }
                }
                .collect { processedOutcomes ->
                    mutableStateFlow.value -= processedOutcomes.keys
                    // Carries the whole delayed map, not just its keys.
                    dispatch(Message.ResetOutcomesCoefficientStateChange(resetUpdatedOutcomes = processedOutcomes))
                }
        }.also { job -> job.invokeOnCompletion { onOutcomesChangeStateReseterJob = null } }
    }

    /**
     * Logs the bet type filter change with the sport it applies to; templateId may be null.
     */
    private fun performOnOutcomeFilterItemClickAnalytics(sportId: SportId, templateId: TemplateId?) {
        val analyticsData = Line2BetTypeFilterAnalyticsData(
            sportId = sportId,
            currentDestinationId = currentDestinationId,
            type = templateId,
        )
        line2AnalyticsManager.logBetTypeFilterEvent(analyticsData = analyticsData)
    }

    /**
     * Logs an event opening with the LIVE event type. For a dep event click, the dep event id is
     * passed.
     */
    private fun performOnEventClickAnalytics(eventId: EventId, sportId: SportId) {
        val eventOpenAnalyticsManagerData = Line2AnalyticsEventOpenData(
            eventId = eventId,
            sportId = sportId,
            currentDestinationId = currentDestinationId,
            eventType = Line2AnalyticsEventOpenData.EventType.LIVE,
        )
        line2AnalyticsManager.logEventOpenEvent(analyticsData = eventOpenAnalyticsManagerData)
    }

    /**
     * Logs bet scroll at most once per enabled period. The flag is switched off before logging,
     * and within this executor only OnStop switches it back on.
     */
    private fun performOnOutcomeScrollStateChangedAnalytics(isNeedToLogBetScrollAnalytics: Boolean) {
        if (isNeedToLogBetScrollAnalytics) {
            dispatch(Message.ChangeBetScrollAnalyticsState(isEnabled = false))

            val analyticsData = Line2BetScrollEventAnalyticsData(currentDestinationId = currentDestinationId)
            line2AnalyticsManager.logBetScrollEvent(analyticsData = analyticsData)
        }
    }

    /**
     * Builds bet click analytics only for coefficient outcomes. An Info outcome gives null, and
     * that null is put into the label as is.
     */
    private fun getOnOutcomeClickAnalyticsData(
        state: LiveListEventsStore.LiveListEventsState.Loaded,
        outcome: Outcome,
        isDeepEvent: Boolean = false,
    ): Line2BetClickAnalyticsData? {
        return when (outcome) {
            is Outcome.Info -> null
            is Outcome.Kf -> {
                val eventId = outcome.id.eventId
                val championshipId = eventId.championshipId
                val sportId = championshipId.sportId
                // Dep events are not nested under championships, so every dep-event map is
                // flattened and searched by id. Main events are looked up by sport, championship
                // and event id. Either way, a miss leaves startEventTime null.
                val domainEvent = if (isDeepEvent) {
                    state.liveEventsListItemsListState.depEvents.map { it.value.value.values }.flatten()
                        .firstOrNull { it.id == outcome.id.eventId }
                } else {
                    state.liveEventsListItemsListState.sports.value[sportId]?.championships?.value?.get(championshipId)?.events?.value?.get(eventId)
                }
                val betTime = domainEvent?.startedTime
                // For a dep event, the favourite check uses idEvMM placed in a copy of the event
                // id. With no idEvMM, or no event found, isFavorite is null. Main events are
                // checked by their own id value.
                val isEventInFavorites = if (isDeepEvent) {
                    domainEvent?.idEvMM?.let { eventId.copy(value = it) }?.let {
                        isEventContainsInLiveFavorites(
                            it.value
                        )
                    }
                } else {
                    isEventContainsInLiveFavorites(eventId.value)
                }
                Line2BetClickAnalyticsData(
                    currentDestinationId = currentDestinationId,
                    eventId = eventId,
                    sportId = sportId,
                    startEventTime = betTime,
                    templateId = outcome.id.templateId,
                    betName = outcome.name,
                    kf = outcome.kf,
                    isFavorite = isEventInFavorites,
                    isLive = true
                )
            }
        }
    }

    /**
     * Runs for each element of the live flow inside initializationJob, with one reaction per
     * result kind; the error handlers come from initialize or hardUpdate.
     */
    internal suspend fun processLiveResult(
        liveResult: ItemsListDomainUseCaseResultV2<LiveSportsDomain, LiveEventsDomain>,
        sportIdArgument: Long?,
        championshipIdArgument: Long?,
        initializeErrorHandler: () -> Unit,
        updateErrorHandler: () -> Unit,
    ) {
        when (liveResult) {
            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                initializeErrorHandler()
                // Cancels the collecting job itself, so no further results from this flow are
                // handled until a retry starts a new load.
                coroutineContext.job.cancel()
            }

            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                // Waits 300 ms before asking for the updater screen, and collection carries on
                // afterwards. The block-screen branch below does the same.
                delay(300L)
                publish(LiveListEventsStore.LiveListEventsLabel.NavigateToUpdaterScreen)
            }

            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                delay(300L)
                publish(LiveListEventsStore.LiveListEventsLabel.NavigateToBlockScreen)
            }

            is ItemsListDomainUseCaseResultV2.UpdatedError -> updateErrorHandler()

            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                // Structural changes are always sent as empty sets; only the data fields carry the
                // update.
                val structuralChanges = StructuralChanges(
                    addedSportIds = emptySet(),
                    removedSportIds = emptySet(),
                    addedChampionshipIds = emptySet(),
                    removedChampionshipIds = emptySet(),
                    addedDepEventIds = emptySet(),
                    addedMainEventIds = emptySet(),
                    removedDepEventIds = emptySet(),
                    removedMainEventIds = emptySet(),
                )

                dispatch(
                    Message.UpdateAllData(
                        sports = liveResult.sports,
                        dependEvents = liveResult.dependEvents,
                        updatedOutcomes = liveResult.updatedOutcomes,
                        structuralLiveChanges = structuralChanges
                    )
                )

                // Emitted after UpdateAllData is dispatched, so each batch's 1200 ms reset is
                // timed from after its update message. The emit replaces the held batch and does
                // not merge with it.
                mutableStateFlow.emit(liveResult.updatedOutcomes)
            }

            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                // Example: arguments 5 and 12 give SportId(5) and ChampionshipId(SportId(5), 12).
                // A championship target exists only when both arguments are present; with a
                // championship argument alone, it is null.
                val sportId = sportIdArgument?.toInt()?.let { SportId(value = it) }

                val championshipId = if (sportId != null && championshipIdArgument != null) {
                    ChampionshipId(sportId = sportId, value = championshipIdArgument.toInt())
                } else {
                    null
                }

                val isExistsSportIdWithExternalSportArgument = sportId in liveResult.sports.value
                // If the argument's sport is present, it becomes the checked sport and the scroll
                // target. Otherwise the first key of the sports map is checked and no sport scroll
                // target is set, though the championship target built above is still passed.
                // firstNotNullOf throws NoSuchElementException when the sports map is empty.
                val liveEventsSportId = if (isExistsSportIdWithExternalSportArgument && sportId != null) sportId else liveResult.sports.value.firstNotNullOf { it.key }

                // startDateMs converts the clock's epoch seconds to milliseconds (100 s becomes
                // 100,000 ms), so it keeps only whole-second precision, while timeMark stays in
                // seconds.
                dispatch(
                    Message.InitializationSuccess(
                        isSettingsDefault = isDefaultSettingsUseCase.execute(),
                        isBroadcastSettingOn = isBroadcastSettingOnUseCase.execute(),
                        checkedSportId = liveEventsSportId,
                        sports = liveResult.sports,
                        scrollToSportWithId = if (isExistsSportIdWithExternalSportArgument) liveEventsSportId else null,
                        scrollToChampionshipWithId = championshipId,
                        closedChampionships = emptySet(),
                        lineAnalyticsState = LineAnalyticsState(
                            displayingScreenData = Line2AnalyticsDisplayingScreenData(
                                startDateMs = appClockRepository.getAppClock().unixEpochSeconds * 1000,
                                currentDestinationId = currentDestinationId
                            )
                        ),
                        timeMark = appClockRepository.getAppClock().unixEpochSeconds,
                        dependEvents = liveResult.dependEvents,
                    )
                )
                // Follows InitializationSuccess with no suspension between the two messages. The
                // reset job then starts, and its guard stops a later initialize success from
                // launching a second one.
                dispatch(Message.ResetScrollToFlags)
                subscribeOnOutcomesChangeStateReseter()
            }
        }
    }

    /**
     * SettingsAppliedInProgress is reported to the use case as Initial, the same as the Initial
     * state itself.
     */
    internal fun LiveListEventsStore.LiveListEventsState.toUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState {
        return when (this) {
            is LiveListEventsStore.LiveListEventsState.Error -> UpdaterItemsListDomainState.UpdatedError

            LiveListEventsStore.LiveListEventsState.Initial -> UpdaterItemsListDomainState.Initial

            is LiveListEventsStore.LiveListEventsState.Loaded -> UpdaterItemsListDomainState.InitializedSuccess

            is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> UpdaterItemsListDomainState.Initial
        }
    }

    /**
     * Maps each settings result to exactly one message. On success, the new sports and dependent
     * events travel with the flags.
     */
    internal fun processSettingsChangedResult(result: ApplySettingsUseCaseResult<LiveSportsDomain, LiveEventsDomain>) {
        when (result) {
            is ApplySettingsUseCaseResult.ApplySettingsError -> dispatch(Message.LiveSettingsAppliedError)

            ApplySettingsUseCaseResult.ApplySettingsInProgress -> dispatch(Message.StartLiveSettingsApplying)
            is ApplySettingsUseCaseResult.ApplySettingsSuccess -> {
                dispatch(
                    Message.LiveSettingsApplied(
                        isSettingsDefault = result.isSettingsDefault,
                        isBroadcastSettingOn = result.isBroadcastSettingOn,
                        sports = result.sports,
                        dependEvents = result.dependEvents
                    )
                )
            }
        }
    }

    internal fun handleErrorFromHardUpdate() {
        dispatch(Message.HardUpdateError)
    }

    internal fun handleErrorFromInitialize() {
        dispatch(Message.InitializationError)
    }

    /**
     * An error in the live update stream dispatches no error message; it restarts everything
     * through hardUpdate with null arguments.
     */
    private fun handleUpdateError(getState: () -> LiveListEventsStore.LiveListEventsState) {
        hardUpdate(getState = getState)
    }
}
