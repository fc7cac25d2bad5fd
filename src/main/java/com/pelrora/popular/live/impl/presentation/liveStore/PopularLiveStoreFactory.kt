/*
 * Builds the MVIKotlin store for the popular live screen. create() calls storeFactory.create with
 * an Initial(true) state, a bootstrapper, PopularLiveStoreReducer and executorFactory, then
 * exposes the result as a PopularLiveStore by delegation. The executorFactory lambda assembles the
 * data stack from constructor arguments: a templates repository over a REST service, clock and
 * settings repositories and a video-type use case feed a DTO-to-domain mapper, which feeds the
 * live-data use case that the executor consumes. The settings providers are functions, so their
 * values are read whenever the repositories call them, not when this factory is built.
 */
package com.pelrora.popular.live.impl.presentation.liveStore

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.impl.mappers.LiveDtoSportsToDomainMapper
import com.pelrora.live.impl.usecases.pure.events.prepare.PrepareVideoTypesUseCase
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.live.impl.domain.PopularGetLiveDomainUseCaseFactory
import com.pelrora.popular.live.impl.presentation.liveStore.executor.PopularLiveStoreExecutor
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
 * Each argument is passed straight into the objects built in executorFactory. The three List<Int>
 * arguments are plain lists, not functions, despite their Provider names, so they are captured
 * once, as they are at construction.
 */
internal class PopularLiveStoreFactory(
    private val storeFactory: StoreFactory,
    private val liveEventsPath: String,
    private val popularLiveEventsPath: String,
    private val templatesPath: String,
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,
    private val excludeVideoTypesProvider: List<Int>,
    private val videoTypeAllowProvider: List<Int>,
    private val sportsWithLiveSteamProvider: List<Int>,
    private val isUserCanViewVideoProvider: () -> Boolean,
    private val isVideoEnabledConst: Boolean,
    private val liveAnalyticsManager: ILine2AnalyticsManager,
    private val getNow: () -> Long,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val isEventContainsInLiveFavorites: (Int) -> Boolean,
    private val currentDestinationId: Int?,
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean,
    private val restServiceFactory: RestServiceFactory,
) {

    /**
     * Messages passed from the executor built in executorFactory to PopularLiveStoreReducer; only
     * the reducer turns them into PopularLiveState changes.
     */
    sealed interface PopularLiveMessage {
        data class InitializationSuccess(val sports: LiveSportsDomain, val timeMark: Long) : PopularLiveMessage

        data object InitializationError : PopularLiveMessage

        data object ResetToInitializationState : PopularLiveMessage

        /**
         * Bundles the sports, dependent events keyed by EventId and changed coefficients keyed by
         * OutcomeId in one message, so the reducer can apply all three in a single state update.
         */
        data class UpdateAllData(
            val sports: LiveSportsDomain,
            val dependEvents: Map<EventId, LiveEventsDomain>,
            val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        ) : PopularLiveMessage

        data class UpdatedData(val sports: LiveSportsDomain) : PopularLiveMessage

        data class LineSportFilterChecked(val sportId: SportId) : PopularLiveMessage

        /**
         * templateId is nullable, so this message can also carry the case where no template is
         * selected.
         */
        data class OutcomeFilterItemChange(
            val templateId: TemplateId?,
            val timeMark: Long,
        ) : PopularLiveMessage


        /**
         * Carries a map of the same shape as UpdateAllData.updatedOutcomes, keyed by OutcomeId.
         */
        data class ResetOutcomesCoefficientStateChange(
            val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>,
        ) : PopularLiveMessage

        data class ChangeBetScrollAnalyticsState(val isEnabled: Boolean) : PopularLiveMessage
    }


    /**
     * Each call builds a separate store with its own executor dependencies.
     * SimpleBootstrapper(Unit) dispatches a single Unit action when the store is initialized, so
     * the executor receives that action before any intent. The anonymous object's body is empty,
     * so every PopularLiveStore member must be covered by the delegated Store. The name falls back
     * to "PopularLiveStore" only when simpleName is null.
     */
    fun create(): PopularLiveStore =
        object :
            PopularLiveStore,
            Store<PopularLiveStore.PopularLiveIntent, PopularLiveStore.PopularLiveState, PopularLiveStore.PopularLiveLabel> by storeFactory.create(
                name = this::class.simpleName ?: "PopularLiveStore",
                initialState = PopularLiveStore.PopularLiveState.Initial(true),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = executorFactory,
                reducer = PopularLiveStoreReducer(),
            ) {}

    /**
     * Although declared after create(), this property is set during construction, so it already
     * holds a value whenever create() runs. Every invocation builds fresh instances.
     * limitedParallelism(1) gives a view of Dispatchers.Default that runs at most one task at a
     * time, and it is used as the use case's ioDispatcher. One ServerErrorCheckerImpl is shared by
     * the templates data source and the use case. One AppClockRepositoryImpl is shared by the
     * mapper and the executor. popularLiveEventsPath serves as the initial-load path and
     * liveEventsPath as the update path.
     */
    private val executorFactory = {
        val dispatcher = Dispatchers.Default.limitedParallelism(1)
        val serverErrorChecker = ServerErrorCheckerImpl()
        val templateRepository = TemplatesRepositoryFactory.create(
            templatesDataSource = TemplatesDataSourceImpl(
                service = TemplatesServiceImpl(
                    baseRestService = restServiceFactory.createRestService(),
                ),
                serverErrorChecker = serverErrorChecker,
                templatesPath = templatesPath,
            ),
        )
        val clockRepository = AppClockRepositoryImpl(getNow = getNow)
        val appSettingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider,
        )
        val prepareVideoTypesUseCase = PrepareVideoTypesUseCase(
            excludeVideoTypes = excludeVideoTypesProvider,
            videoTypeAllow = videoTypeAllowProvider,
            sportsWithLiveSteam = sportsWithLiveSteamProvider,
            isVideoEnabledConst = isVideoEnabledConst,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider
        )
        val liveDomainDtoMapper = LiveDtoSportsToDomainMapper(
            templatesRepository = templateRepository,
            getAppSettings = appSettingsRepository::getAppSettings,
            prepareVideoTypesUseCase = prepareVideoTypesUseCase,
            appClockRepository = clockRepository
        )
        PopularLiveStoreExecutor(
            getLiveUseCase = PopularGetLiveDomainUseCaseFactory(
                serverErrorChecker = serverErrorChecker,
                initialLiveEventsPath = popularLiveEventsPath,
                updateLiveEventsPath = liveEventsPath,
                ioDispatcher = dispatcher,
                dtoSportsToDomainMapper = liveDomainDtoMapper,
                isTestUserProvider = isTestUserProvider,
                isDebugProvider = isDebugProvider,
                isDeveloperUserProvider = isDeveloperUserProvider,
                restServiceFactory = restServiceFactory,
            ).create(),
            liveAnalyticsManager = liveAnalyticsManager,
            appClockRepository = clockRepository,
            popularAnalyticsManager = popularAnalyticsManager,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            currentDestinationId = currentDestinationId,
        )
    }
}
