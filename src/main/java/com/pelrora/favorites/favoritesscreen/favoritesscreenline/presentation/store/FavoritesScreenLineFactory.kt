/*
 * Builds the MVIKotlin store behind the favorites screen line, wiring by hand the whole object
 * graph its executor needs from the constructor's providers and paths. create() passes
 * createExecutor to the store factory by reference, so the graph is built only when the factory
 * asks for an executor, not when this class is constructed. Data flows from two REST services
 * through remote data sources into a favorites line repository and a templates repository, then
 * through a DTO-to-domain mapper and a prepare use case into use cases that load, refresh and
 * re-apply favorite ids. Several instances are shared between those use cases and the executor.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.FavoritesGetLineByEventIdsService
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.datasource.FavoritesLineRemoteDataSourceImpl
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository.FavoritesLineRepositoryImpl
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.GetFavoritesLineFirstTimeUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.SimpleGetFavoritesLineUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.SimplePrepareFavoritesLineUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.domain.usecases.UpdateFavoritesLineUseCase
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.Intent
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.Label
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore.State
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.api.domain.usecases.IsTestChampionshipsCanRaisedUpUseCase
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.models.SortingType
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.popular.line.impl.presentation.mappers.dtoToDomain.LineDtoSportsToDomainMapper
import com.pelrora.popular.line.impl.usecases.FindLineCoefficientStateChangeUseCase
import com.pelrora.popular.line.impl.usecases.SubscribeOnLineUpdatesUseCase
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.data.AppSettingsRepositoryImpl
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

import kotlinx.coroutines.Dispatchers

/**
 * The function-typed parameters are stored as lambdas and handed on uncalled, so consumers read
 * settings, user flags and the current time whenever they invoke them rather than at construction.
 */
class FavoritesScreenLineFactory(
    private val storeFactory: StoreFactory,
    private val getNow: () -> Long,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
    private val currentDestinationId: Int?,
    private val isEventContainsInLineFavorites: (eventId: Int) -> Boolean,
    private val lineEventsPath: String,
    private val templatesPath: String,
    private val isBetNumberProvider: () -> Boolean,
    private val appTimeZoneProvider: () -> AppTimeZone,
    private val kfDisplayTypeProvider: () -> KfDisplayType,
    private val eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    private val appThemeProvider: () -> AppTheme,
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean,
    private val subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
) {

    /**
     * Each call yields a new store whose Store members delegate to the one created by
     * storeFactory. The SimpleBootstrapper dispatches a single Unit action once the store
     * initializes, so the executor can start loading without any intent from the UI.
     */
    fun create(): FavoritesScreenLineStore =
        object : FavoritesScreenLineStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "FavoritesScreenLineStore",
                initialState = State.Initial,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = ::createExecutor,
                reducer = FavoritesScreenLineReducer()
            ) {}

    /**
     * Every call builds a fresh, unshared graph, so a new store never reuses repositories,
     * services or caches from an earlier one.
     */
    private fun createExecutor(): FavoritesScreenLineExecutorImpl {
        // This one instance goes to the prepare use case, the mapper and the executor, so all of
        // them take time from the same getNow source.
        val appClockRepository = AppClockRepositoryImpl(getNow)
        // Shared by both remote data sources below.
        val serverErrorCheckerImpl = ServerErrorCheckerImpl()
        // createRestService is called separately here and for templates, so the two services get
        // distinct REST service instances.
        val getLineByEventIdsService =
            FavoritesGetLineByEventIdsService(BaseRestServiceFactory.createRestService())
        val lineEventsRemoteDataSource =
            FavoritesLineRemoteDataSourceImpl(getLineByEventIdsService, serverErrorCheckerImpl, lineEventsPath)

        // limitedParallelism(1) gives a view of the Default dispatcher that runs at most one
        // coroutine at a time. Work the repository runs on it is therefore serialized, even though
        // the first-time load, the periodic update and the id re-apply all use this same
        // repository.
        val favoritesLineRepository = FavoritesLineRepositoryImpl(
            remoteDataSource = lineEventsRemoteDataSource,
            ioDispatcher = Dispatchers.Default.limitedParallelism(1)
        )

        // Only the three user and build flag providers are passed in; nothing screen-specific
        // affects this decision.
        val isTestChampionshipsCanRaisedUpUseCase = IsTestChampionshipsCanRaisedUpUseCase(
            isTestUserProvider = isTestUserProvider,
            isDebugProvider = isDebugProvider,
            isDeveloperUserProvider = isDeveloperUserProvider
        )

        // One prepare instance is shared by the first-time load, the update and the id re-apply
        // use cases, so all three post-process the line the same way.
        val prepareFavoritesLineUseCase = SimplePrepareFavoritesLineUseCase(
            appClockRepository = appClockRepository,
            isTestChampionshipsCanRaisedUpUseCase = isTestChampionshipsCanRaisedUpUseCase
        )

        // The theme, time zone and display providers are forwarded without being called, so
        // settings changed later are picked up on the next getAppSettings call.
        val appSettingsRepository = AppSettingsRepositoryImpl(
            isBetNumberProvider = isBetNumberProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            appThemeProvider = appThemeProvider
        )

        // The templates chain mirrors the line chain: service, then data source using the shared
        // error checker and templatesPath, then repository.
        val templatesRestService = TemplatesServiceImpl(BaseRestServiceFactory.createRestService())
        val templatesRemoteDataSource =
            TemplatesDataSourceImpl(templatesRestService, serverErrorCheckerImpl, templatesPath)
        val templatesRepository = TemplatesRepositoryFactory.create(templatesRemoteDataSource)

        // getLineSettings builds a new fixed LineSettings on every call: popularity sorting in
        // both sorting slots and no time or duration filter. Favorites therefore ignore any line
        // settings the user chose elsewhere.
        val lineDtoSportsToDomainMapper = LineDtoSportsToDomainMapper(
            templatesRepository = templatesRepository,
            getAppSettings = { appSettingsRepository.getAppSettings() },
            getLineSettings = {
                LineSettings(
                    SortingType.POPULARITY,
                    FilterByTime.ALL,
                    FilterByDuration.ALL,
                    SortingType.POPULARITY
                )
            },
            appClockRepository = appClockRepository
        )

        // Loads the initial line from the shared favorites repository and runs it through the
        // mapper and the prepare step.
        val getFavoritesLineFirstTimeUseCase = GetFavoritesLineFirstTimeUseCase(
            itemsListDomainRepository = favoritesLineRepository,
            dtoSportsToDomainMapper = lineDtoSportsToDomainMapper,
            prepareSportsDomainUseCase = prepareFavoritesLineUseCase
        )

        // A new FindLineCoefficientStateChangeUseCase is created here and is used only by this
        // update path.
        val updateFavoritesLineUseCase = UpdateFavoritesLineUseCase(
            favoritesLineRepository = favoritesLineRepository,
            prepareItemsListDomainUseCase = prepareFavoritesLineUseCase,
            findCoefficientStateChangeUseCase = FindLineCoefficientStateChangeUseCase(),
            dtoSportsToDomainMapper = lineDtoSportsToDomainMapper
        )

        // Combines the first-time load with SubscribeOnLineUpdatesUseCase, which wraps the update
        // use case and is given 10000L as its delay time between updates.
        val simpleGetFavoritesLineUseCase = SimpleGetFavoritesLineUseCase(
            getLineFirstTimeUseCase = getFavoritesLineFirstTimeUseCase,
            updaterOnItemsListDomainUseCase = SubscribeOnLineUpdatesUseCase(
                updateUseCase = updateFavoritesLineUseCase,
                delayTime = 10000L
            )
        )

        // Uses the same repository, mapper and prepare instances as the loading path, so a new
        // favorites id set is applied to the events that path already holds.
        val applyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase =
            ApplyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase(
                favoritesLineRepository = favoritesLineRepository,
                lineDtoSportsToDomainMapper = lineDtoSportsToDomainMapper,
                simplePrepareFavoritesLineUseCase = prepareFavoritesLineUseCase
            )

        // The executor receives only the top-level use cases plus the clock, analytics,
        // destination id and favorites check. The repositories and services stay reachable only
        // through those use cases.
        return FavoritesScreenLineExecutorImpl(
            appClockRepository = appClockRepository,
            line2AnalyticsManager = line2AnalyticsManager,
            currentDestinationId = currentDestinationId,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            getLineUseCase = simpleGetFavoritesLineUseCase,
            applyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase = applyNewFavoritesLineIdsToCurrentFavoriteLineEventsUseCase,
            subscribeOnLineEventsInFavoritesIdsUpdatesUseCase = subscribeOnLineEventsInFavoritesIdsUpdatesUseCase
        )
    }

}
