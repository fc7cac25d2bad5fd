/*
 * Builds the MVIKotlin store for the line screen: the constructor only gathers paths, setting
 * providers, navigation arguments and callbacks, and create() passes them to the injected
 * StoreFactory. Whenever the store asks for an executor, the executorFactory lambda wires a new
 * REST service, data sources and repositories into six use cases and a LineStoreExecutor. The
 * store starts in LineStore.State.Initial, gets one Unit action from its bootstrapper and reduces
 * state with LineStoreReducer. Message is a sealed set of state-change messages covering initial
 * loading, per-sport and per-championship loading, line refreshes, settings application and
 * analytics.
 */
package com.pelrora.line.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.ApplyLineSettingsUseCase
import com.pelrora.line.api.domain.usecases.GetEventsUseCase
import com.pelrora.line.api.domain.usecases.GetLineFirstTimeUseCase
import com.pelrora.line.api.domain.usecases.GetLineSportUseCase
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.line.api.domain.usecases.LoadFirstChampionshipsIfNeededUseCase
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.api.domain.usecases.UpdateLineUseCase
import com.pelrora.line.impl.data.remote.datasources.LineRemoteDataSourceImpl
import com.pelrora.line.impl.data.remote.services.LineServiceImpl
import com.pelrora.line.impl.data.repositories2.LineRepositoryImpl2
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.line.linesettings.impl.data.repositories.LineSettingsRepositoryImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Holds configuration only, and nothing is built until create() runs. The function-typed
 * parameters are passed on as lambdas, so values such as time zone, theme or display types are
 * read each time a repository calls them, not captured once here. The nullable sportIdArgument,
 * championshipIdArgument and eventIdArgument reach the executor unchanged, null included.
 */
class LineStoreFactory(
    private val storeFactory: StoreFactory,
    private val lineSportsPath: String,
    private val lineChampsPath: String,
    private val lineEventsPath: String,
    private val templatesPath: String,
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,
    private val sportIdArgument: Int?,
    private val championshipIdArgument: Int?,
    private val eventIdArgument: Int?,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLineFavorites: (Int) -> Boolean,
    private val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit,
    private val getNow: () -> Long,
    private val serverErrorChecker: ServerErrorChecker,
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean,
    private val restServiceFactory: RestServiceFactory
) {

    /**
     * Each call builds a complete new object graph, so executors never share a REST service or
     * repositories. Within one graph, every use case receives the same lineRepository,
     * appClockRepository, appSettingsRepository, templatesRepository and
     * IsTestChampionshipsCanRaisedUpUseCase instances. lineRepositoryDispatcher is a view of
     * Dispatchers.Default that runs at most one coroutine at a time, so work the repository starts
     * on it is serialized, while the use cases get plain Default as their ioDispatcher.
     * LineSettingsRepositoryImpl is referenced without a constructor call, so that single instance
     * is shared across every executor this factory creates.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val executorFactory: () -> LineStoreExecutor = {
        val lineRepositoryDispatcher = Dispatchers.Default.limitedParallelism(1)
        val dispatcher = Dispatchers.Default

        val restService = restServiceFactory.createRestService()

        val templatesRepositoryPart = TemplatesDataSourceImpl(
            TemplatesServiceImpl(restService),
            serverErrorChecker,
            templatesPath
        )
        val templatesRepository: TemplatesRepository = TemplatesRepositoryFactory.create(
            templatesDataSource = templatesRepositoryPart
        )
        val lineSettingsRepository: LineSettingsRepository = LineSettingsRepositoryImpl
        val appClockRepository: AppClockRepository = AppClockRepositoryImpl(getNow)
        val lineRepository = LineRepositoryImpl2(
            LineRemoteDataSourceImpl(
                restApiService = LineServiceImpl(restService),
                serverErrorChecker = serverErrorChecker,
                lineSportsPath = lineSportsPath,
                lineChampsPath = lineChampsPath,
                lineEventsPath = lineEventsPath
            ),
            lineRepositoryDispatcher
        )
        val appSettingsRepository: AppSettingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider,
            appTimeZoneProvider,
            kfDisplayTypeProvider,
            eventsDisplayingTypeProvider,
            appThemeProvider
        )

        val isTestChampionshipsCanRaisedUpUseCase = IsTestChampionshipsCanRaisedUpUseCase(
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider
        )

        LineStoreExecutor(
            lineSettingsRepository = lineSettingsRepository,
            getLineFirstTimeUseCase = GetLineFirstTimeUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                lineSettingsRepository = lineSettingsRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            getLineSportUseCase = GetLineSportUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            getEventsUseCase = GetEventsUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            applyLineSettingsUseCase = ApplyLineSettingsUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            loadFirstChampionshipsIfNeededUseCase = LoadFirstChampionshipsIfNeededUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                lineSettings = lineSettingsRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            updateLineUseCase = UpdateLineUseCase(
                lineRepository = lineRepository,
                appClockRepository = appClockRepository,
                lineSettings = lineSettingsRepository,
                appSettingsRepository = appSettingsRepository,
                templatesRepository = templatesRepository,
                ioDispatcher = dispatcher,
                isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
            ),
            sportIdArgument = sportIdArgument,
            championshipIdArgument = championshipIdArgument,
            eventIdArgument = eventIdArgument,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            sendNonFatalExceptionToAnalytics = sendNonFatalExceptionToAnalytics,
            appClockRepository = appClockRepository
        )
    }

    /**
     * Each call creates a separate store, and because the store factory invokes executorFactory
     * itself, each store gets its own executor and data-layer graph. Calling create() twice
     * therefore doubles the REST services and repositories in use.
     */
    fun create(): LineStore {
        // KClass.simpleName is nullable, hence the "LineStore" fallback below. LineStoreFactory is
        // final, so this::class is always this class and the fallback only guards the nullable
        // type.
        val simpleName = this::class.simpleName
        // The anonymous object implements LineStore by delegating every Store member to the store
        // built by storeFactory, which is why its body is empty.
        return object :
            LineStore, Store<LineStore.Intent, LineStore.State, LineStore.Label> by storeFactory
            .create(
                name = simpleName ?: "LineStore",
                initialState = LineStore.State.Initial,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = executorFactory,
                reducer = LineStoreReducer()
            ) {}
    }

    /**
     * Being sealed, any exhaustive when over Message must handle each subtype below, so adding a
     * message forces every such when to be updated. Several messages carry both a LineSports tree
     * and a dependEvents map keyed by EventId, which travel together through loading, refresh,
     * settings and removal.
     */
    sealed interface Message {

        /**
         * Same pair as ChampionshipsLoadedSuccess, but with no sportId, plus the set of
         * championships to open in addition to those already open.
         */
        data class FirstChampionshipsLoadedSuccess(
            val lineSports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val additionalOpenedChampionships: Set<ChampionshipId>
        ) : Message

        object InitializationError : Message

        /**
         * Carries everything needed to leave the Initial state in one step: the checked sport, the
         * sport tree, open championships, dependEvents, analytics state and a time mark. All three
         * scrollTo fields are nullable, and scrollToEventWithId is a plain Int rather than
         * EventId, matching the type of eventIdArgument.
         */
        data class InitializationSuccess(
            val isSettingsDefault: Boolean,
            val checkedSportId: SportId,
            val lineSports: LineSports,
            val scrollToSportWithId: SportId?,
            val scrollToChampionshipWithId: ChampionshipId?,
            val scrollToEventWithId: Int?,
            val openedChampionships: Set<ChampionshipId>,
            val dependEvents: Map<EventId, Events>,
            val lineAnalyticsState: LineAnalyticsState,
            val timeMark: Long
        ) : Message

        /**
         * A null templateId is a valid value here, and the message carries its own timeMark like
         * InitializationSuccess.
         */
        data class OutcomeFilterItemChange(
            val templateId: TemplateId?,
            val timeMark: Long
        ) : Message

        data class ChangeBetScrollAnalyticsState(
            val isEnabled: Boolean
        ) : Message

        /**
         * Besides the sport tree and dependEvents, a refresh carries a CoefficientStateChange per
         * OutcomeId and a StructuralChanges value; ResetOutcomesCoefficientStateChange later takes
         * the same map type.
         */
        data class UpdateAllData(
            val lineSports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val structuralChanges: StructuralChanges
        ) : Message

        /**
         * On success only the tree and dependEvents are replaced; LineSettingsAppliedError carries
         * no data at all.
         */
        data class LineSettingsApplied(
            val lineSports: LineSports,
            val dependEvents: Map<EventId, Events>
        ) : Message

        object LineSettingsAppliedError : Message

        object ResetToInitializationState : Message

        /**
         * OpenSport and OpenSportAndStartLoadingChampionships take the same sportId; only the
         * second also signals that a championship load has begun, which StopLoadingChampionships
         * or one of the ChampionshipsLoaded messages for that sportId can follow.
         */
        data class OpenSport(
            val sportId: SportId
        ) : Message

        data class OpenSportAndStartLoadingChampionships(
            val sportId: SportId
        ) : Message

        /**
         * Unlike FirstChampionshipsLoadedSuccess, this names the sport the load was for, so it can
         * be matched with the earlier OpenSportAndStartLoadingChampionships.
         */
        data class ChampionshipsLoadedSuccess(
            val sportId: SportId,
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val additionalOpenedChampionships: Set<ChampionshipId>
        ) : Message

        /**
         * Empty, Null and Error are three distinct outcomes of a championship load, each keyed
         * only by sportId, so each needs its own branch.
         */
        data class ChampionshipsLoadedEmpty(
            val sportId: SportId
        ) : Message

        data class ChampionshipsLoadedNull(
            val sportId: SportId
        ) : Message

        data class ChampionshipsLoadedError(
            val sportId: SportId
        ) : Message

        /**
         * OpenChampionship and CloseChampionship carry only the id; the variant with loading
         * starts an events load for that championship.
         */
        data class OpenChampionship(
            val id: ChampionshipId
        ) : Message

        data class CloseChampionship(
            val id: ChampionshipId
        ) : Message

        data class OpenChampionshipAndStartLoadingEvents(
            val id: ChampionshipId
        ) : Message

        /**
         * Keyed by the championship whose events were requested, with the whole sport tree and
         * dependEvents replaced together.
         */
        data class EventsLoadedSuccess(
            val id: ChampionshipId,
            val sports: LineSports,
            val dependEvents: Map<EventId, Events>
        ) : Message

        /**
         * Named championshipId here while the sibling championship messages use id; both are
         * ChampionshipId.
         */
        data class EventsLoadedError(
            val championshipId: ChampionshipId
        ) : Message

        /**
         * StopLoadingEvents and StopLoadingChampionships end a load by id without supplying any
         * data.
         */
        data class StopLoadingEvents(
            val id: ChampionshipId
        ) : Message

        data class StopLoadingChampionships(
            val sportId: SportId
        ) : Message

        /**
         * Keyed by EventId only, so the same message serves both opening and closing dependent
         * events for that event.
         */
        data class OnOpenCloseDependEventsChange(
            val id: EventId
        ) : Message

        /**
         * The removed championship's id is sent together with the already updated tree and
         * dependEvents rather than being removed from them here.
         */
        data class RemoveChampionship(
            val lineSports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val championshipId: ChampionshipId
        ) : Message

        /**
         * Carries no data, so all scrollTo flags are reset together.
         */
        object ResetScrollToFlags : Message

        data class ResetOutcomesCoefficientStateChange(
            val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>
        ) : Message

        /**
         * StartLineSettingsApplying and StopLineSettingsApplying form a pair around settings
         * application; neither carries data.
         */
        object StartLineSettingsApplying : Message
        object StopLineSettingsApplying : Message
        /**
         * LineSettingsChangeToNotDefault and LineSettingsChangeToDefault correspond to the
         * isSettingsDefault flag carried by InitializationSuccess.
         */
        object LineSettingsChangeToNotDefault : Message
        object LineSettingsChangeToDefault : Message
        /**
         * isNewData travels with the analytics payload, so the same message type covers both new
         * and repeated screen data.
         */
        data class ChangeAnalyticsDisplayingScreenData(
            val isNewData: Boolean,
            val analyticsData: Line2AnalyticsDisplayingScreenData
        ) : Message
    }
}
