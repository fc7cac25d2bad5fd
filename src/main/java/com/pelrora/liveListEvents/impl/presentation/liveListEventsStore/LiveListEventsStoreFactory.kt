/*
 * Builds the MVIKotlin store behind the live events list and wires, by hand, the whole object
 * graph its executor needs. create() hands the Store interface over to storeFactory.create, along
 * with the Initial state, a bootstrapper, LiveListEventsStoreReducer and executorFactory.
 * executorFactory is a lambda that, on each invocation, builds fresh REST and WebSocket services,
 * repositories, a DTO-to-domain mapper and the use cases. It then passes them into
 * LiveListEventsStoreExecutor. Within one invocation, one ServerErrorCheckerImpl,
 * AppClockRepositoryImpl, mapper and LiveRepositoryImpl are shared by every use case that needs
 * them. Message lists the state changes the store's internals exchange.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.applySettings.impl.IsBroadcastSettingOnUseCaseImpl
import com.pelrora.applySettings.impl.IsDefaultLiveSettingsUseCaseImpl
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.line.api.domain.usecases.StructuralChanges
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.impl.presentation.store.states.LineAnalyticsState
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.data.remote.datasource.LiveRemoteDataSourceImpl
import com.pelrora.live.impl.data.repository.LiveRepositoryImpl
import com.pelrora.live.impl.mappers.LiveDtoSportsToDomainMapper
import com.pelrora.live.impl.merger.socket.LiveSportsDtoSocketMerger
import com.pelrora.live.impl.usecases.applySettings.LiveListGetCachedDomainListUseCase
import com.pelrora.live.impl.usecases.pure.FindLiveCoefficientStateChangeUseCase
import com.pelrora.live.impl.usecases.pure.events.prepare.PrepareVideoTypesUseCase
import com.pelrora.live.impl.usecases.pure.prepare.SimplePrepareLiveUseCase
import com.pelrora.live.impl.usecases.socket.SimpleGetLiveBySectionNameWithSocketUseCase
import com.pelrora.live.impl.usecases.updater.GetLiveFirstTimeUseCase
import com.pelrora.live.impl.usecases.updater.PopularLiveUpdaterOnItemsListDomainUseCase
import com.pelrora.live.impl.usecases.updater.UpdateLiveUseCase
import com.pelrora.live.impl.usecases.updater.socket.PopularLiveUpdaterOnItemsListDomainWithSocketUseCase
import com.pelrora.liveListEvents.impl.data.remote.service.LiveListEventsServiceImpl
import com.pelrora.liveListEvents.liveSettings.api.domain.repositories.LiveSettingsRepository
import com.pelrora.liveListEvents.liveSettings.impl.data.repositories.LiveSettingsRepositoryImpl
import com.pelrora.liveListEvents.liveSettings.impl.domain.ResetLiveSettingsToDefaultUseCaseImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.api.WebSocketServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.popular.live.impl.remote.socket.LiveEventsSocketNetworkServiceImpl
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

import kotlinx.coroutines.Dispatchers

/**
 * Holds only configuration and collaborators, and builds nothing until create() runs. The
 * function-typed parameters are read whenever the built objects invoke them, so they reflect the
 * values current at that moment. The List and Boolean parameters are fixed at construction, even
 * those whose names end in Provider. Each executor build asks restServiceFactory for two separate
 * REST services, one for templates and one for live events, and webSocketServiceFactory for one
 * WebSocket service. sportIdArgument and championshipIdArgument may be null and are forwarded to
 * the executor unchanged.
 */
class LiveListEventsStoreFactory(

    private val storeFactory: StoreFactory,

    private val fullLiveEventsPath: String,
    private val templatesPath: String,

    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,

    private val line2AnalyticsManager: ILine2AnalyticsManager,

    private val currentDestinationId: Int?,

    // Get now
    private val getNow: () -> Long,

    // Video types
    private val excludeVideoTypesProvider: List<Int>,
    private val videoTypeAllowProvider: List<Int>,
    private val sportsWithLiveSteamProvider: List<Int>,
    private val isUserCanViewVideoProvider: () -> Boolean,
    private val isVideoEnabledConst: Boolean,

    // Arguments
    private val sportIdArgument: Long?,
    private val championshipIdArgument: Long?,

    // Test championships
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean,

    // Live favorites
    private val isEventContainsInLiveFavorites: (eventId: Int) -> Boolean,

    private val restServiceFactory: RestServiceFactory,
    private val webSocketServiceFactory: WebSocketServiceFactory,
    private val requestInformation: RequestInformation,
) {

    /**
     * The store's Intent, State and Label types are fixed by LiveListEventsStore, and this type is
     * not one of them, so it stays inside the store rather than reaching callers. Because the
     * interface is sealed, a when over Message can be exhaustive, and adding a case forces every
     * such when to handle it.
     */
    sealed interface Message {

        /**
         * Carries no payload, so one shared instance serves every dispatch.
         */
        data object ResetToInitializationState : Message

        /**
         * Bundles everything a first successful load needs in one message, so the state can change
         * in a single step rather than through several partial updates. scrollToSportWithId and
         * scrollToChampionshipWithId are its only nullable fields. closedChampionships is a Set,
         * so a championship id listed twice counts once.
         */
        data class InitializationSuccess(
            val isSettingsDefault: Boolean,
            val isBroadcastSettingOn: Boolean,
            val checkedSportId: SportId,
            val sports: LiveSportsDomain,
            val scrollToSportWithId: SportId?,
            val scrollToChampionshipWithId: ChampionshipId?,
            val closedChampionships: Set<ChampionshipId>,
            val dependEvents: Map<EventId, LiveEventsDomain>,
            val lineAnalyticsState: LineAnalyticsState,
            val timeMark: Long,
        ) : Message

        /**
         * Has no fields, so the cause of a failed initialization is not carried along with it.
         */
        data object InitializationError : Message

        /**
         * Sports and their dependEvents arrive together with the outcome coefficient changes and
         * the structural changes for the same refresh, so all four stay consistent with one
         * another. updatedOutcomes is keyed by OutcomeId, so each outcome has at most one
         * CoefficientStateChange in a given update.
         */
        data class UpdateAllData(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>,
            val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val structuralLiveChanges: StructuralChanges,
        ) : Message

        /**
         * Forms an open/close pair with CloseChampionship, each naming exactly one championship by
         * its ChampionshipId.
         */
        data class OpenChampionship(val id: ChampionshipId) : Message

        data class CloseChampionship(val id: ChampionshipId) : Message

        /**
         * templateId is nullable, so this message can carry no template at all. timeMark is a Long
         * that travels with every filter change.
         */
        data class OutcomeFilterItemChange(
            val templateId: TemplateId?,
            val timeMark: Long,
        ) : Message

        /**
         * isNewData is the only field of this message besides the analytics payload itself.
         */
        data class ChangeAnalyticsDisplayingScreenData(
            val isNewData: Boolean,
            val analyticsData: Line2AnalyticsDisplayingScreenData,
        ) : Message

        /**
         * Carries a single flag that sets the state explicitly, so sending the same value twice
         * leaves it unchanged.
         */
        data class ChangeBetScrollAnalyticsState(val isEnabled: Boolean) : Message

        /**
         * Has no payload; it refers to the scroll targets delivered through InitializationSuccess.
         */
        data object ResetScrollToFlags : Message

        /**
         * Uses the same OutcomeId to CoefficientStateChange map shape as
         * UpdateAllData.updatedOutcomes, so a set of changes received there can be passed back
         * here.
         */
        data class ResetOutcomesCoefficientStateChange(
            val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        ) : Message

        // SportFilters
        data class LiveSportFilterChecked(val sportId: SportId) : Message

        // Video events
        data class OnOpenCloseDependEventsChange(val id: EventId) : Message

        // Hard update
        data object HardUpdateError : Message

        // APPLY SETTINGS
        data class LiveSettingsApplied(
            val isSettingsDefault: Boolean,
            val isBroadcastSettingOn: Boolean,
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>,
        ) : Message

        /**
         * Together with LiveSettingsApplied and LiveSettingsAppliedError, this message brackets
         * one settings application. It carries no data; only the success case brings new sports,
         * dependEvents and the two settings flags.
         */
        data object StartLiveSettingsApplying : Message

        /**
         * Has no fields, unlike LiveSettingsApplied, so the failure reason is not carried along.
         */
        data object LiveSettingsAppliedError : Message

    }

    /**
     * Returns an anonymous object that implements LiveListEventsStore by delegating every Store
     * member to the store from storeFactory.create, so it adds no behaviour of its own.
     * SimpleBootstrapper(Unit) gives the executor a single Unit action when the store initializes.
     * executorFactory is declared below this function, but property initializers run during
     * construction, so it is set before create() can be called. The executor's getLiveUseCase
     * combines a first-time loader, a REST updater built with delayTime 4_000 and a socket
     * updater. The live repository runs on Dispatchers.Default limited to parallelism 1, which
     * puts its work on that dispatcher one task at a time.
     */
    fun create(): LiveListEventsStore =

        object : LiveListEventsStore, Store<LiveListEventsStore.LiveListEventsIntent, LiveListEventsStore.LiveListEventsState, LiveListEventsStore.LiveListEventsLabel> by storeFactory.create(
            name = "LiveListEventsStore",
            initialState = LiveListEventsStore.LiveListEventsState.Initial,
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = executorFactory,
            reducer = LiveListEventsStoreReducer(),
        ) {}

    // Executor factory
    private val executorFactory = {
        val limitedParallelism = Dispatchers.Default.limitedParallelism(1)

        val serverErrorChecker = ServerErrorCheckerImpl()

        val templatesRepository = TemplatesRepositoryFactory.create(
            templatesDataSource = TemplatesDataSourceImpl(
                service = TemplatesServiceImpl(baseRestService = restServiceFactory.createRestService()),
                serverErrorChecker = serverErrorChecker,
                templatesPath = templatesPath
            )
        )

        val appClockRepository = AppClockRepositoryImpl(
            getNow = getNow,
        )

        val appSettingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
        )

        val liveSettingsRepository: LiveSettingsRepository = LiveSettingsRepositoryImpl

        val isTestChampionshipsCanRaisedUpUseCase = IsTestChampionshipsCanRaisedUpUseCase(
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider,
        )

        val simplePrepareLiveUseCase = SimplePrepareLiveUseCase(
            liveSettingsRepository = liveSettingsRepository,
            isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase,
        )

        val liveRepository = LiveRepositoryImpl(
            ioDispatcher = limitedParallelism,
            remoteDataSource = LiveRemoteDataSourceImpl(
                restApiService = LiveListEventsServiceImpl(baseRestService = restServiceFactory.createRestService()),
                serverErrorChecker = serverErrorChecker,
                liveEventsPath = fullLiveEventsPath,
            ),
            liveEventsSocketNetworkService = LiveEventsSocketNetworkServiceImpl(
                webSocketService = webSocketServiceFactory.createWebSocketService(),
                requestInformation = requestInformation,
            ),
            sportsDtoSocketMerger = LiveSportsDtoSocketMerger(),
        )

        val prepareVideoTypesUseCase = PrepareVideoTypesUseCase(
            excludeVideoTypes = excludeVideoTypesProvider,
            videoTypeAllow = videoTypeAllowProvider,
            sportsWithLiveSteam = sportsWithLiveSteamProvider,
            isVideoEnabledConst = isVideoEnabledConst,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider,
        )

        val findCoefficientStateChangeUseCase = FindLiveCoefficientStateChangeUseCase()

        val liveDtoSportsToDomainMapper = LiveDtoSportsToDomainMapper(
            templatesRepository = templatesRepository,
            getAppSettings = appSettingsRepository::getAppSettings,
            prepareVideoTypesUseCase = prepareVideoTypesUseCase,
            appClockRepository = appClockRepository,
        )

        val updateLiveUseCase = UpdateLiveUseCase(
            liveRepository = liveRepository,
            prepareItemsListDomainUseCase = simplePrepareLiveUseCase,
            findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
            dtoSportsToDomainMapper = liveDtoSportsToDomainMapper,
        )

        val liveUpdaterOnItemsListDomainUseCase = GetLiveFirstTimeUseCase(
            itemsListDomainRepository = liveRepository,
            dtoSportsToDomainMapper = liveDtoSportsToDomainMapper,
            prepareSportsDomainUseCase = simplePrepareLiveUseCase,
        )

        val popularLiveUpdaterOnItemsListDomainUseCase = PopularLiveUpdaterOnItemsListDomainUseCase(
            updateUseCase = updateLiveUseCase,
            delayTime = 4_000L,
        )

        val popularLiveUpdaterOnItemsListDomainWithSocketUseCase = PopularLiveUpdaterOnItemsListDomainWithSocketUseCase(
            itemsListDomainSocketRepository = liveRepository,
            prepareItemsListDomainUseCase = simplePrepareLiveUseCase,
            dtoSportsToDomainMapper = liveDtoSportsToDomainMapper,
            findCoefficientStateChangeUseCase = findCoefficientStateChangeUseCase,
        )

        val listGetCachedDomainListUseCase = LiveListGetCachedDomainListUseCase(
            itemsListDomainRepository = liveRepository,
            prepareItemsListDomainUseCase = simplePrepareLiveUseCase,
            dtoSportsToDomainMapper = liveDtoSportsToDomainMapper,
            liveSettingsRepository = liveSettingsRepository,
        )

        val isDefaultLiveSettingsUseCase = IsDefaultLiveSettingsUseCaseImpl(
            liveSettingsRepository = liveSettingsRepository,
        )

        val isBroadcastSettingOnUseCase = IsBroadcastSettingOnUseCaseImpl(
            liveSettingsRepository = liveSettingsRepository,
        )

        LiveListEventsStoreExecutor(
            getLiveUseCase = SimpleGetLiveBySectionNameWithSocketUseCase(
                getLiveFirstTimeUseCase = liveUpdaterOnItemsListDomainUseCase,
                restUpdaterOnItemsListDomainUseCase = popularLiveUpdaterOnItemsListDomainUseCase,
                socketUpdaterOnItemsListDomainUseCase = popularLiveUpdaterOnItemsListDomainWithSocketUseCase,
            ),
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            appClockRepository = appClockRepository,
            settingsUpdaterUseCase = listGetCachedDomainListUseCase,
            resetLiveSettingsToDefaultUseCase = ResetLiveSettingsToDefaultUseCaseImpl(liveSettingsRepository = liveSettingsRepository),
            isDefaultSettingsUseCase = isDefaultLiveSettingsUseCase,
            isBroadcastSettingOnUseCase = isBroadcastSettingOnUseCase,
            sportIdArgument = sportIdArgument,
            championshipIdArgument = championshipIdArgument,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
        )
    }

}
