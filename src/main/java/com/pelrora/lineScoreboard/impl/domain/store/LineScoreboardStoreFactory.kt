/*
 * Builds the MVIKotlin store for the line scoreboard screen by wiring a network-backed repository,
 * a DTO-to-domain mapper and a chain of use cases into a single LineScoreboardOutcomesExecutor.
 * create() hands the injected StoreFactory an initial State.Initial holding the event ids from
 * params, no bootstrapper, that executor factory and a LineScoreboardReducer. The executor and the
 * reducer pass the nested Message types between them to change state. Constructor values reach the
 * store only through this wiring: params supplies ids, paths and URLs, and the callbacks are
 * passed on to the mapper, a use case and the executor.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.impl.data.LineScoreboardRepositoryImpl
import com.pelrora.lineScoreboard.impl.data.datasources.remote.LineScoreboardRemoteDataSourceImpl
import com.pelrora.lineScoreboard.impl.data.datasources.remote.LineScoreboardServiceImpl
import com.pelrora.lineScoreboard.impl.domain.mappers.LineScoreboardDTOToDomainMapper
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.Intent
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.Label
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore.State
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardFavouriteOutcomesUseCaseImpl
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardFindCoefficientStateChangeUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardGetFirstTimeUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardGetUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardGroupFilterDependedUseCaseImpl
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardGroupFilterUseCaseImpl
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardMainFilterUseCaseImpl
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardPrepareUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardSearchOutcomesUseCaseImpl
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardSubscribeOnUpdatesUseCase
import com.pelrora.lineScoreboard.impl.domain.usecases.LineScoreboardUpdateUseCase
import com.pelrora.lineScoreboard.impl.presentation.controller.LineScoreboardParams
import com.pelrora.network.api.RestService
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

import kotlinx.coroutines.Dispatchers

/**
 * The three function parameters are not called here: recordExceptionToServer goes to the mapper,
 * isOutcomeGroupInFavourite to the favourite outcomes use case, and isEventInFavourites to the
 * executor.
 */
class LineScoreboardStoreFactory(
    private val storeFactory: StoreFactory,
    private val params: LineScoreboardParams,
    private val serverErrorChecker: ServerErrorChecker,
    private val settingsRepository: AppSettingsRepository,
    private val clockRepository: AppClockRepository,
    private val lineScoreboardAnalyticsManager: ILineScoreboardAnalyticsManager,
    private val isEventInFavourites: (eventId: Int) -> Boolean,
    private val isOutcomeGroupInFavourite: (outcomeGroupId: String, eventId: Int) -> Boolean,
    private val recordExceptionToServer: (Throwable) -> Unit
) {
    /**
     * The anonymous object gets every Store<Intent, State, Label> member by delegation, so its
     * body stays empty and LineScoreboardStore must declare nothing beyond what Store provides.
     * Each call builds a new store. executorFactory is declared below but is a property set during
     * construction, so it is already initialised whenever create() runs.
     */
    fun create(): LineScoreboardStore =
        object :
            LineScoreboardStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "LineScoreboardStore",
                initialState = State.Initial(
                    eventId = params.eventId,
                    depEventId = params.depEventId
                ),
                bootstrapper = null,
                executorFactory = executorFactory,
                reducer = LineScoreboardReducer()
            ) {}

    /**
     * Each run of this lambda builds a new dependency graph and returns the executor. A single
     * RestService feeds both the templates data source and the scoreboard service. Loading runs as
     * follows: the first-time use case fetches through the repository (on Dispatchers.Default),
     * maps with the templates-aware mapper and prepares the result. The update use case reuses the
     * same mapper and prepare instances and adds coefficient-change detection. The subscribe use
     * case wraps the update with delayTime 60_000L, and the get use case combines the first load
     * with that subscription. One searchOutcomesUseCase instance is shared by all four filter use
     * cases. The executor's depGroupFilterUseCase receives the
     * LineScoreboardGroupFilterUseCaseImpl, and its groupFilterUseCase receives the Depended
     * implementation.
     */
    private val executorFactory = {
        // one rest service is shared by the templates and the line event data sources
        val restService: RestService = BaseRestServiceFactory.createRestService()

        val templatesRepository: TemplatesRepository =
            TemplatesRepositoryFactory.create(
                TemplatesDataSourceImpl(
                    service = TemplatesServiceImpl(restService),
                    serverErrorChecker = serverErrorChecker,
                    templatesPath = params.templatesPath
                )
            )

        val repository =
            LineScoreboardRepositoryImpl(
                coroutineDispatcher = Dispatchers.Default,
                remoteDataSource = LineScoreboardRemoteDataSourceImpl(
                    restApiService = LineScoreboardServiceImpl(
                        baseRestService = restService
                    ),
                    serverErrorChecker = serverErrorChecker,
                    scoreboardEventPath = params.lineEventPath
                )
            )
        val mapper = LineScoreboardDTOToDomainMapper(
            templatesRepository = templatesRepository,
            appClockRepository = clockRepository,
            settingsRepository = settingsRepository,
            baseFlagsUrl = params.baseFlagsUrl,
            recordExceptionToServer = recordExceptionToServer
        )
        val prepareUC = LineScoreboardPrepareUseCase()

        val lineScoreboardMainGetFirstTimeUseCase =
            LineScoreboardGetFirstTimeUseCase(
                itemsListDomainRepository = repository,
                dtoSportsToDomainMapper = mapper,
                prepareSportsDomainUseCase = prepareUC
            )
        val lineScoreboardMainFindCoefficientStateChangeUseCase =
            LineScoreboardFindCoefficientStateChangeUseCase()
        val lineScoreboardMainUpdateUseCase =
            LineScoreboardUpdateUseCase(
                scoreboardRepository = repository,
                prepareItemsListDomainUseCase = prepareUC,
                findCoefficientStateChangeUseCase = lineScoreboardMainFindCoefficientStateChangeUseCase,
                dtoSportsToDomainMapper = mapper
            )
        val lineScoreboardMainSubscribeOnUpdatesUseCase =
            LineScoreboardSubscribeOnUpdatesUseCase(
                updateUseCase = lineScoreboardMainUpdateUseCase,
                delayTime = 60_000L
            )
        val lineScoreboardGetUseCase =
            LineScoreboardGetUseCase(
                getLiveFirstTimeUseCase = lineScoreboardMainGetFirstTimeUseCase,
                updaterOnItemsListDomainUseCase = lineScoreboardMainSubscribeOnUpdatesUseCase
            )
        val searchOutcomesUseCase = LineScoreboardSearchOutcomesUseCaseImpl()
        val groupFilterUseCase = LineScoreboardGroupFilterUseCaseImpl(
            searchOutcomeUseCases = searchOutcomesUseCase
        )
        val groupFilterDependedUseCase = LineScoreboardGroupFilterDependedUseCaseImpl(
            searchOutcomeUseCases = searchOutcomesUseCase
        )
        val favouriteOutcomesUseCase = LineScoreboardFavouriteOutcomesUseCaseImpl(
            isOutcomeGroupInFavourite = isOutcomeGroupInFavourite,
            searchOutcomeUseCases = searchOutcomesUseCase
        )
        val lineScoreboardMainFilterUseCase = LineScoreboardMainFilterUseCaseImpl(
            searchOutcomeUseCases = searchOutcomesUseCase
        )
        LineScoreboardOutcomesExecutor(
            lineScoreboardAnalyticsManager = lineScoreboardAnalyticsManager,
            mainFilterUseCase = lineScoreboardMainFilterUseCase,
            lineScoreboardUseCase = lineScoreboardGetUseCase,
            depGroupFilterUseCase = groupFilterUseCase,
            groupFilterUseCase = groupFilterDependedUseCase,
            favouriteFilterUseCase = favouriteOutcomesUseCase,
            screenDestinationId = params.screenDestinationId,
            isEventInFavourites = isEventInFavourites
        )
    }

    /**
     * These types are absent from the Store's Intent, State and Label types, so they stay inside
     * the store as the results the executor produces and the reducer consumes.
     */
    sealed interface Message {
        /**
         * Has no payload, so every EventLoading is equal and signals only that a load is in
         * progress.
         */
        data object EventLoading : Message
        /**
         * Carries the main and dependent group lists together with the already filtered list and
         * the selected filter ids, so the reducer can replace all event-related state at once.
         * changedOutcomes maps each OutcomeId to its CoefficientStateChange, and
         * dependsCheckedFilterId is null when no dependent filter is selected.
         */
        data class EventLoaded(
            val event: LineScoreboardDomain,
            val mainGroups: List<LineScoreboardOutcomesGroup>,
            val depGroups: List<LineScoreboardOutcomesGroup>,
            val filteredGroups: List<LineScoreboardOutcomesGroup>,
            val filters: List<LineScoreboardFilterDomain>,
            val dependsFilters: List<LineScoreboardFilterDomain.GroupFilter>,
            val changedOutcomes: Map<OutcomeId, CoefficientStateChange>,
            val checkedFilterId: Int,
            val dependsCheckedFilterId: Int?
        ) : Message

        /**
         * eventId keeps the EventId type while depEventId stays a nullable Int, the same pair
         * State.Initial is built from. errorMessage may be null when no text is available.
         */
        data class EventLoadedFail(
            val eventId: EventId,
            val depEventId: Int?,
            val errorMessage: String?
        ) : Message

        /**
         * Has no payload, so the finished state comes from the message type alone.
         */
        data object EventFinished : Message

        /**
         * Together with HideToolbarSearch, toggles toolbar search visibility without any data.
         */
        data object ShowToolbarSearch : Message
        data object HideToolbarSearch : Message
        /**
         * Holds the raw text typed in the toolbar search field, which may be empty.
         */
        data class OnToolbarInputSearchText(
            val searchText: String
        ) : Message

        /**
         * Replaces only the filtered groups and the selected filter ids, leaving the main and
         * dependent group lists as EventLoaded set them. dependsCheckedFilterId is null when no
         * dependent filter is selected.
         */
        data class OutcomesFiltered(
            val checkedFilterId: Int,
            val dependsCheckedFilterId: Int?,
            val filteredOutcomeGroups: List<LineScoreboardOutcomesGroup>
        ) : Message

        /**
         * Holds the complete opened and closed sets rather than the single clicked group, so the
         * reducer can store them as given.
         */
        data class OutcomeGroupClicked(
            val openedOutcomeGroups: Set<LineScoreboardOutcomesGroup>,
            val closedOutcomeGroups: Set<LineScoreboardOutcomesGroup>
        ) : Message
    }
}
