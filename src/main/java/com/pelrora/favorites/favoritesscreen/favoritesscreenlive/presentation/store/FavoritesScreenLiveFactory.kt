/*
 * Builds the MVIKotlin store for the live section of the favorites screen and wires by hand every
 * dependency its executor needs. create() asks the injected StoreFactory for a store that starts
 * in State.Initial, is bootstrapped with SimpleBootstrapper(Unit), is reduced by
 * FavoritesScreenLiveReducer and gets its executor from createExecutor. createExecutor links one
 * live-events remote data source and one repository by event ids into use cases for the first
 * load, repeated updates and applying new favorite ids. Those use cases share the same mapper,
 * preparation use case and clock.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.data.FavoritesGetLiveByEventIdsService
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.data.datasource.FavoritesLiveRemoteDataSourceImpl
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.domain.usecases.ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.live.impl.mappers.LiveDtoSportsToDomainMapper
import com.pelrora.live.impl.usecases.pure.FindLiveCoefficientStateChangeUseCase
import com.pelrora.live.impl.usecases.pure.events.prepare.PrepareVideoTypesUseCase
import com.pelrora.live.impl.usecases.pure.prepare.SimplePrepareLiveUseCase
import com.pelrora.live.impl.usecases.updater.PopularLiveUpdaterOnItemsListDomainUseCase
import com.pelrora.liveListEvents.liveSettings.impl.data.repositories.LiveSettingsRepositoryImpl
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsFirstTimeUseCase
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase
import com.pelrora.updaterItemsListDomainByEventIds.UpdateItemsListDomainByEventIdsUseCase
import com.pelrora.updaterItemsListDomainByEventIds.repository.LiveRepositoryByEventIdsImpl

import kotlinx.coroutines.Dispatchers

/**
 * Holds configuration handed in from outside: settings and user flags as lambdas, and a few values
 * fixed at construction. The three video-related "Provider" parameters are plain List<Int> values,
 * so they are captured once rather than re-read.
 */
internal class FavoritesScreenLiveFactory(
    private val storeFactory: StoreFactory,
    private val getNow: () -> Long,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLiveFavorites: (Int) -> Boolean,
    private val fullLiveEventsPath: String,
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
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean,
    private val subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
) {
    /**
     * Each call returns a new object that implements FavoritesScreenLiveStore by delegating every
     * Store member to a store from storeFactory. ::createExecutor is passed as a function
     * reference, so the executor graph is built when the factory invokes it, not when this method
     * is entered.
     */
    fun create(): FavoritesScreenLiveStore =
        object : FavoritesScreenLiveStore,
            Store<FavoritesScreenLiveStore.Intent, FavoritesScreenLiveStore.State, FavoritesScreenLiveStore.Label> by storeFactory.create(
                name = "FavoritesScreenLiveStore",
                initialState = FavoritesScreenLiveStore.State.Initial,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = ::createExecutor,
                reducer = FavoritesScreenLiveReducer(),
            ) {}

    /**
     * Every invocation builds a fresh graph, including two createRestService() calls: one for live
     * events and one for templates. Only values injected through the constructor are shared
     * between executors made by this factory.
     */
    private fun createExecutor(): FavoritesScreenLiveExecutorImpl {
        // The same clock instance goes to both the sports mapper and the executor, so both take
        // the current time from the one getNow lambda.
        val clockRepository: AppClockRepository = AppClockRepositoryImpl(
            getNow = getNow
        )
        // One error checker is shared by the live-events data source and the templates data
        // source.
        val serverErrorChecker: ServerErrorChecker = ServerErrorCheckerImpl()
        // fullLiveEventsPath from the constructor becomes the data source's liveEventsPath, the
        // endpoint used for fetching live events by id.
        val favoritesLiveRemoteDataSource = FavoritesLiveRemoteDataSourceImpl(
            restApiService = FavoritesGetLiveByEventIdsService(
                baseRestService = BaseRestServiceFactory.createRestService()
            ),
            serverErrorChecker = serverErrorChecker,
            liveEventsPath = fullLiveEventsPath
        )
        // Single-threaded dispatcher so repository work runs one task at a time
        val liveRepositoryByEventIds = LiveRepositoryByEventIdsImpl(
            remoteDataSource = favoritesLiveRemoteDataSource,
            ioDispatcher = Dispatchers.Default.limitedParallelism(1)
        )

        // Combines the test-user, debug and developer-user providers into the single use case that
        // SimplePrepareLiveUseCase consults.
        val isTestChampionshipsCanRaisedUpUseCase = IsTestChampionshipsCanRaisedUpUseCase(
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider
        )

        // LiveSettingsRepositoryImpl is referenced without a constructor call, so it is a Kotlin
        // object or companion object, and its state is not owned by this store.
        val simplePrepareLiveUseCase = SimplePrepareLiveUseCase(
            liveSettingsRepository = LiveSettingsRepositoryImpl,
            isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
        )
        // Video type filtering is set up from the fixed lists, the constant video flag and the
        // lambda telling whether the user can view video.
        val prepareVideoTypesUseCase = PrepareVideoTypesUseCase(
            excludeVideoTypes = excludeVideoTypesProvider,
            videoTypeAllow = videoTypeAllowProvider,
            sportsWithLiveSteam = sportsWithLiveSteamProvider,
            isVideoEnabledConst = isVideoEnabledConst,
            isUserCanViewVideoProvider = isUserCanViewVideoProvider
        )
        // Gathers the five settings providers into one repository; the mapper below reads it
        // through a lambda, so getAppSettings() runs each time the mapper invokes that lambda.
        val appSettingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider
        )
        // Turns sports DTOs into domain models using templates from a dedicated templates
        // repository, which loads them from templatesPath over its own rest service. It also
        // applies app settings, video types and the clock.
        val liveDtoSportToDomainMapper = LiveDtoSportsToDomainMapper(
            templatesRepository = TemplatesRepositoryFactory.create(
                templatesDataSource = TemplatesDataSourceImpl(
                    service = TemplatesServiceImpl(
                        baseRestService = BaseRestServiceFactory.createRestService(),
                    ),
                    serverErrorChecker = serverErrorChecker,
                    templatesPath = templatesPath
                )
            ),
            getAppSettings = { appSettingsRepository.getAppSettings() },
            prepareVideoTypesUseCase = prepareVideoTypesUseCase,
            appClockRepository = clockRepository
        )
        // The first load combines the shared repository, the mapper and the preparation step.
        val getItemsListDomainByEventIdsFirst = GetItemsListDomainByEventIdsFirstTimeUseCase(
            itemsListDomainRepository = liveRepositoryByEventIds,
            dtoSportsToDomainMapper = liveDtoSportToDomainMapper,
            prepareItemsListDomainUseCase = simplePrepareLiveUseCase,
        )
        // The update path uses the same repository, preparation and mapper as the first load, plus
        // a new FindLiveCoefficientStateChangeUseCase that compares coefficient states.
        val updateItemsListDomainByEventIdsUseCase = UpdateItemsListDomainByEventIdsUseCase(
            liveRepository = liveRepositoryByEventIds,
            prepareItemsListDomainUseCase = simplePrepareLiveUseCase,
            findCoefficientStateChangeUseCase = FindLiveCoefficientStateChangeUseCase(),
            dtoSportsToDomainMapper = liveDtoSportToDomainMapper
        )
        // Wraps the update use case in the updater. The second argument is passed by position
        // after a named one, which Kotlin accepts because it stays in its declared position.
        val popularLiveUpdaterOnItemsListDomainUseCase = PopularLiveUpdaterOnItemsListDomainUseCase(
            updateUseCase = updateItemsListDomainByEventIdsUseCase,
            4000L,
        )
        // Joins the first-time load and the updater into the single getLiveUseCase that the
        // executor calls.
        val getItemsListDomainByEventIdsUseCase = GetItemsListDomainByEventIdsUseCase(
            getLiveFirstTimeUseCase = getItemsListDomainByEventIdsFirst,
            updaterOnItemsListDomainUseCase = popularLiveUpdaterOnItemsListDomainUseCase,
        )
        // Uses the same repository instance as the loaders above, so any state that repository
        // keeps is visible both to the update flow and to applying changed favorite ids.
        val applyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase =
            ApplyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase(
                liveRepositoryByEventIdsImpl = liveRepositoryByEventIds,
                liveDtoSportsToDomainMapper = liveDtoSportToDomainMapper,
                simplePrepareLiveUseCase = simplePrepareLiveUseCase
            )
        // The executor receives the shared clock and the three use cases built here. Analytics,
        // the destination id, the favorite check and the favorite-ids subscription come straight
        // from the constructor.
        return FavoritesScreenLiveExecutorImpl(
            appClockRepository = clockRepository,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            getLiveUseCase = getItemsListDomainByEventIdsUseCase,
            applyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase = applyNewFavoritesLiveIdsToCurrentFavoriteLiveEventsUseCase,
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase = subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
        )
    }
}
