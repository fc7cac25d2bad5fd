/*
 * Builds a PopularLineStore from endpoint paths, setting providers, analytics managers and a REST
 * service factory, using MVIKotlin's StoreFactory. The executor lambda assembles the data side:
 * REST services, remote data sources, repositories, a DTO-to-domain mapper and the use cases. It
 * wraps all of that in one get-line use case and passes it to PopularLineStoreExecutor. The
 * Message types declared at the end are what the executor hands to PopularLineStoreReducer to
 * change State. Nothing is built until create() runs the executor factory, so constructing this
 * class does no network or repository work.
 */
package com.pelrora.popular.line.impl.presentation.lineStore

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.line.linesettings.impl.data.repositories.PopularLineSettingsRepositoryImpl
import com.pelrora.network.api.RestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore.Intent
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore.Label
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore.State
import com.pelrora.popular.line.impl.presentation.mappers.dtoToDomain.LineDtoSportsToDomainMapper
import com.pelrora.popular.line.impl.remote.PopularLineServiceImpl
import com.pelrora.popular.line.impl.remote.datasource.PopularLineRemoteDataSourceImpl
import com.pelrora.popular.line.impl.remote.repository.PopularLineRepositoryImpl
import com.pelrora.popular.line.impl.usecases.FindLineCoefficientStateChangeUseCase
import com.pelrora.popular.line.impl.usecases.GetPopularLineFirstTimeUseCase
import com.pelrora.popular.line.impl.usecases.SimpleGetLineUseCase
import com.pelrora.popular.line.impl.usecases.SimplePreparePopularLineUseCase
import com.pelrora.popular.line.impl.usecases.SubscribeOnLineUpdatesUseCase
import com.pelrora.popular.line.impl.usecases.UpdatePopularLineUseCase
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
 * The three path strings pass unchanged into the remote data sources: templatesPath goes to the
 * templates source, and popularLineEventsPath with lineEventsPath goes to the popular-line source.
 * getNow backs one clock repository per executor, which the mapper, the prepare use case and the
 * executor all share. restServiceFactory.createRestService() is called twice per executor, once
 * for each service.
 */
class PopularLineStoreFactory(
    private val storeFactory: StoreFactory,
    private val lineEventsPath: String,
    private val popularLineEventsPath: String,
    private val templatesPath: String,
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,
    private val lineAnalyticsManager: ILine2AnalyticsManager,
    private val getNow: () -> Long,

    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val isEventContainsInLineFavorites: (Int) -> Boolean,
    private val currentDestinationId: Int?,

    private val restServiceFactory: RestServiceFactory
) {

    /**
     * Runs once per store, so every object below belongs to a single executor.
     * limitedParallelism(1) gives a view of Dispatchers.Default that runs at most one coroutine at
     * a time, and the line repository uses it as its ioDispatcher. The first-load and update use
     * cases share one ServerErrorChecker, one mapper and one prepare use case. The prepare use
     * case takes lineSettingsRepository.settings as a value read at build time, while the mapper
     * takes lambdas it can call later.
     */
    private val executorFactory: () -> PopularLineStoreExecutor = {
        val dispatchers = Dispatchers.Default.limitedParallelism(1)
        val serverErrorChecker = ServerErrorCheckerImpl()
        val templatesRepository =
            TemplatesRepositoryFactory.create(
                TemplatesDataSourceImpl(
                    TemplatesServiceImpl(restServiceFactory.createRestService()),
                    serverErrorChecker,
                    templatesPath
                )
            )
        val lineSettingsRepository = PopularLineSettingsRepositoryImpl()
        val clockRepository = AppClockRepositoryImpl(getNow)
        val lineRepository = PopularLineRepositoryImpl(
            PopularLineRemoteDataSourceImpl(
                PopularLineServiceImpl(restServiceFactory.createRestService()),
                serverErrorChecker,
                popularLineEventsPath,
                lineEventsPath
            ), ioDispatcher = dispatchers
        )
        val settingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider
        )
        val dtoSportsToDomainMapper = LineDtoSportsToDomainMapper(
            templatesRepository,
            { settingsRepository.getAppSettings() },
            { lineSettingsRepository.settings },
            clockRepository
        )
        val preparePopularLineUseCase = SimplePreparePopularLineUseCase(lineSettingsRepository.settings, clockRepository)

        val getPopularLineFirstTimeUseCase = GetPopularLineFirstTimeUseCase(
            lineRepository = lineRepository,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper,
            preparePopularLineUseCase = preparePopularLineUseCase
        )
        val findLineCoefficientStateChangeUseCase = FindLineCoefficientStateChangeUseCase()

        val updatePopularLineUseCase = UpdatePopularLineUseCase(
            lineRepository = lineRepository,
            prepareItemsListDomainUseCase = preparePopularLineUseCase,
            findCoefficientStateChangeUseCase = findLineCoefficientStateChangeUseCase,
            dtoSportsToDomainMapper = dtoSportsToDomainMapper
        )

        val subscribeOnUpdate = SubscribeOnLineUpdatesUseCase(updatePopularLineUseCase, 10_000L)
        val getLineUseCase = SimpleGetLineUseCase(
            getPopularLineFirstTimeUseCase,
            subscribeOnUpdate
        )



        PopularLineStoreExecutor(
            getLineUseCase,
            lineAnalyticsManager,
            clockRepository,
            popularAnalyticsManager,
            isEventContainsInLineFavorites,
            currentDestinationId
        )
    }

    /**
     * Each call builds a new store backed by a fresh executor graph, so two stores never share
     * repositories or polling. The store starts in `Initial` with `isFirstTimeInitial = true` so the
     * loading state shows before any data arrives. `SimpleBootstrapper(Unit)` dispatches one
     * action at start-up, and that action starts the first load.
     */
    fun create(): PopularLineStore =
        object : PopularLineStore, Store<Intent, State, Label> by storeFactory.create(
            name = this::class.simpleName ?: "PopularLineStore",
            initialState = State.Initial(isFirstTimeInitial = true),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = executorFactory,
            reducer = PopularLineStoreReducer()
        ) {}

    /**
     * Carries the executor's outputs to PopularLineStoreReducer. The data classes compare by
     * value, and the object messages have no payload.
     */
    sealed interface Message {

        /**
         * Carries only the SportId of the checked filter.
         */
        data class LineSportFilterChecked(val sportId: SportId) : Message

        /**
         * templateId is nullable, so this message can be sent without a template. timeMark travels
         * as a plain Long alongside it.
         */
        data class OutcomeFilterItemChange(
            val templateId: TemplateId?,
            val timeMark: Long
        ) : Message

        /**
         * Carries only a LineSports snapshot, with no dependent events or outcome changes, unlike
         * UpdateAllData.
         */
        data class UpdatedData(val lineSports: LineSports) : Message

        /**
         * Bundles a new LineSports with two maps. Events are keyed by EventId, and coefficient
         * changes are keyed by OutcomeId using CoefficientStateChange from the shared line store.
         */
        data class UpdateAllData(
            val lineSports: LineSports,
            val dependEvents: Map<EventId, Events>,
            val updatedOutcomes: Map<OutcomeId, CoefficientStateChange>
        ) : Message

        /**
         * Uses the same OutcomeId-to-CoefficientStateChange map shape as updatedOutcomes in
         * UpdateAllData, so the reset entries line up with the changes being cleared.
         */
        data class ResetOutcomesCoefficientStateChange(
            val resetUpdatedOutcomes: Map<OutcomeId, CoefficientStateChange>
        ) : Message

        /**
         * A singleton with no error details, so every initialization failure looks the same to the
         * reducer.
         */
        object InitializationError : Message

        /**
         * A singleton with no payload, so every use of it is identical.
         */
        object ResetToInitializationState : Message

        /**
         * Pairs the first loaded LineSports with a timeMark Long, which has the same type as the
         * one in OutcomeFilterItemChange.
         */
        data class InitializationSuccess(
            val lineSports: LineSports,
            val timeMark: Long
        ) : Message

        /**
         * Carries a single Boolean, so one message both enables and disables the state.
         */
        data class ChangeBetScrollAnalyticsState(val isEnabled: Boolean) : Message
    }
}
