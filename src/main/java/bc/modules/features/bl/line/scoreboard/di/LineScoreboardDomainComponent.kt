/*
 * Wires the line-scoreboard business layer as a kotlin-inject component. Constructor arguments
 * bring in parent dependency graphs and plain values, and @Provides functions bind
 * scoreboard-specific classes to the generic items-list updater interfaces: response mapping,
 * filtering, merging, remote data source, repository, and the get, prepare and update use cases.
 * Data moves from a RestService through the scoreboard service, the remote data source and the
 * component-scoped repository, into the domain and filter use cases. The store is built once per
 * component by its factory, and its behaviour is split across action and intent executor
 * delegates, which @IntoSet gathers into two sets. Only the repository and store providers are
 * scoped, so every other provider function runs again for each injection point.
 */
package bc.modules.features.bl.line.scoreboard.di

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.api.line.scoreboard.data.datasources.remote.LineScoreboardService
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.bl.line.scoreboard.LineScoreboardBlDependencies
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory
import bc.modules.features.bl.line.scoreboard.data.LineScoreboardRepositoryImpl
import bc.modules.features.bl.line.scoreboard.data.datasrouces.remote.LineScoreboardRemoteDataSourceImpl
import bc.modules.features.bl.line.scoreboard.data.datasrouces.remote.LineScoreboardServiceImpl
import bc.modules.features.bl.line.scoreboard.data.mappers.LineScoreboardDTOMerger
import bc.modules.features.bl.line.scoreboard.data.mappers.LineScoreboardDTOToUpdateRequestTypeMapper
import bc.modules.features.bl.line.scoreboard.data.mappers.LineScoreboardEmptyAndDelEventsFilter
import bc.modules.features.bl.line.scoreboard.data.mappers.LineScoreboardResponseToDtoMapper
import bc.modules.features.bl.line.scoreboard.delegates.AddEventToFavouriteIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.AuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.AuthStoreCanAddToCartIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.CartStoreAddToCartFailedIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.CartStoreAddToCartLimitNumErrorIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.CartStoreAddToFastBetIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.CartStoreRemoveFromCartIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.CloseSearchOutcomesFilterIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.FavouriteStoreLimitIntentIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.FilterGroupOutcomesIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.InitDataActionExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.ObserveIsUserAuthorizedActionExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnAddToFavouriteIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnBackClickedIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnBetslipGoneIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnBetslipShowIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnDependsFilterIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnExpandedRowIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnFastBetClickedIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnOutcomeClickIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnOutcomeRemovedIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnSearchOutcomesIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnStartIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OnStopIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OpenEventStatisticIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OpenFastBetSettingsIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OpenLiveScreenIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OpenMakeFastBetIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.OpenSearchOutcomesFilterIntentExecutorDelegate
import bc.modules.features.bl.line.scoreboard.domain.mappers.LineScoreboardDTOToDomainMapper
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardFindCoefficientStateChangeUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardGetFirstTimeUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardGetUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardPrepareUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardSubscribeOnUpdatesUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.LineScoreboardUpdateUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardFavouriteOutcomesUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardFavouriteOutcomesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterDependedUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterDependedUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardMainFilterUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardMainFilterUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardSearchOutcomesUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardSearchOutcomesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardApiPathConfig
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsEventInFavouritesUseCase
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsEventInFavouritesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsOutcomeGroupInFavouriteUseCase
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsOutcomeGroupInFavouriteUseCaseImpl

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.clock.impl.data.repositories.AppClockRepositoryImpl
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.IGetItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.first.IGetItemsListDomainFirstTimeUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.linesettings.impl.data.repositories.PopularLineSettingsRepositoryImpl
import com.pelrora.network.api.RestService
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.settings.api.AppSettingsRepositoryDependencies
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

import kotlinx.coroutines.runBlocking

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@Component
@ComponentScope
abstract class LineScoreboardDomainComponent(
    @Component val mviCoreDependencies: MviCoreDependencies,
    @Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
    @Component
    val loggerDependencies: LoggerDependencies,
    private val lineScoreboardParams: LineScoreboardParams,
    private val serverErrorChecker: ServerErrorChecker,
    private val appSettingsRepositoryDependencies: AppSettingsRepositoryDependencies,
    private val timeApiDependencies: TimeApiDependencies,
    private val favouriteStoreDependencies: FavouriteStoreDependencies,
    @Component
    val userInfoApiDependencies: UserInfoApiDependencies,
    private val analyticsManager: LineScoreboardAnalyticsManager,
) : LineScoreboardBlDependencies {

    //region providers
    @Provides
    fun provideServerErrorChecker(): ServerErrorChecker = serverErrorChecker

    /**
     * The return type is inferred as LineScoreboardParams. Every class that injects it receives
     * the same params object that was passed to the constructor.
     */
    @Provides
    fun provideLineScoreboardParams() = lineScoreboardParams

    /**
     * Any class injecting LineScoreboardApiPathConfig gets the config nested inside the params.
     * provideTemplatesRepository reads the same config object directly rather than through this
     * binding, so both draw on one source.
     */
    @Provides
    fun provideLineScoreboardApiPathConfig(): LineScoreboardApiPathConfig = lineScoreboardParams.lineScoreboardApiPathConfig

    /**
     * Binds the constructor-supplied analytics manager, so every injected consumer receives that
     * exact instance rather than a new one.
     */
    @Provides
    fun provideAnalyticsManager(): LineScoreboardAnalyticsManager = analyticsManager
    //endregion

    //#GenericUpdaterItemsListDomain impl
    @Provides
    fun provideISportsResponseToDtoMapper(
        impl: LineScoreboardResponseToDtoMapper
    ): ISportsResponseToDtoMapper<LineScoreboardResponse, LineScoreboardDTO> = impl

    /**
     * Each binding in this group maps a generic items-list interface to its scoreboard class.
     * kotlin-inject resolves by the full generic type, so the LineScoreboardDTO argument here must
     * match the DTO type that the response mapper above produces. The impl parameter is created by
     * kotlin-inject itself, so the class needs an injectable constructor.
     */
    @Provides
    fun provideIEmptyAndDelEventsFilter(
        impl: LineScoreboardEmptyAndDelEventsFilter
    ): IEmptyAndDelEventsFilter<LineScoreboardDTO> = impl

    /**
     * The merger works over the same LineScoreboardDTO type. How two DTOs combine is decided
     * entirely inside LineScoreboardDTOMerger, not here.
     */
    @Provides
    fun provideISportDtoMerger(
        impl: LineScoreboardDTOMerger
    ): ISportsDtoMerger<LineScoreboardDTO> = impl

    /**
     * Maps a DTO to ItemsListDomainRequestType.ByEventId, the same request type used by the data
     * source, repository and get use-case bindings below. Switching to another request subtype
     * means changing all of those signatures together, or the graph will not resolve.
     */
    @Provides
    fun provideIUpdateRequestTypeMapper(
        impl: LineScoreboardDTOToUpdateRequestTypeMapper
    ): IUpdateRequestTypeMapper<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId> = impl

    /**
     * Final mapping step, from LineScoreboardDTO to LineScoreboardDomain. LineScoreboardDomain is
     * the model type that the domain use cases and the coefficient-change finder are parameterised
     * on.
     */
    @Provides
    fun provideIDtoSportsToDomainMapper(
        impl: LineScoreboardDTOToDomainMapper
    ):IDtoSportsToDomainMapper<LineScoreboardDTO,LineScoreboardDomain> = impl
    //#GenericUpdaterItemsListDomain impl

    //#LineScoreboard
    @Provides
    fun provideBaseRestService(): RestService {
        // This provider has no scope annotation, so the factory call runs again for each class
        // that needs a RestService. provideLineScoreboardService and provideTemplatesRepository
        // each receive the result of their own call.
        return BaseRestServiceFactory.createRestService()
    }

    /**
     * Whichever RestService the graph supplies is passed in as a parameter.
     * LineScoreboardServiceImpl itself is constructed by hand rather than injected, so any new
     * constructor argument it gains must be added here.
     */
    @Provides
    fun provideLineScoreboardService(baseRestService: RestService): LineScoreboardService {
        // Exposed only as the LineScoreboardService interface, which is the type other classes
        // must request.
        return LineScoreboardServiceImpl(baseRestService)
    }

    //#GenericUpdaterItemsListDomain dataSource
    @Provides
    fun provideIItemsListDomainRemoteDataSource(
        impl: LineScoreboardRemoteDataSourceImpl
    ): IItemsListDomainRemoteDataSource<LineScoreboardResponse,ItemsListDomainRequestType.ByEventId, ItemsListDomainRequestType.ByEventId> = impl

    @ComponentScope
    @Provides
    fun bindLineScoreboardRepositoryImpl(
        impl: LineScoreboardRepositoryImpl
    ): IItemsListDomainRepository<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId> = impl
    //#GenericUpdaterItemsListDomain dataSource

    @Provides
    fun provideTemplatesRepository(baseRestService: RestService): TemplatesRepository {
        // Builds the templates chain by hand from the inside out. First the service over the
        // RestService parameter, then the data source with the server error checker and
        // templatesPath from the API path config, and finally the repository via
        // TemplatesRepositoryFactory.create. The function is unscoped, so a new chain is built for
        // each injection.
        return TemplatesRepositoryFactory.create(
            TemplatesDataSourceImpl(
                TemplatesServiceImpl(baseRestService),
                serverErrorChecker,
                lineScoreboardParams.lineScoreboardApiPathConfig.templatesPath,
            )
        )
    }

    /**
     * The return type is inferred as the concrete PopularLineSettingsRepositoryImpl, so only
     * classes asking for that exact class can receive it. A fresh instance is created per
     * injection.
     */
    @Provides
    internal fun provideLineSettingsRepository() = PopularLineSettingsRepositoryImpl()


    /**
     * Forwards the current-time repository from the time API dependencies. The bound type is
     * whatever type currentTimeRepository is declared with.
     */
    @Provides
    fun provideClockRepository() = timeApiDependencies.currentTimeRepository

    /**
     * Forwards the app settings repository from the settings dependencies. As above, the bound
     * type follows the property's declared type.
     */
    @Provides
    fun provideAppSettingsRepository() = appSettingsRepositoryDependencies.appSettingsRepository

    /**
     * AppClockRepositoryImpl receives a lambda that yields the current timestamp. runBlocking runs
     * getCurrentTimestamp to completion inside that lambda, blocking whichever thread invokes it
     * until the value is returned. The lambda reads the same currentTimeRepository that
     * provideClockRepository exposes.
     */
    @Provides
    fun providesAppClockRepository(): AppClockRepository =
        AppClockRepositoryImpl { runBlocking { timeApiDependencies.currentTimeRepository.getCurrentTimestamp() } }

    //#LineScoreboardFilterUseCases
    @Provides
    fun provideLineScoreboardFavouriteOutcomesUseCase(
        impl: LineScoreboardFavouriteOutcomesUseCaseImpl
    ): LineScoreboardFavouriteOutcomesUseCase = impl

    /**
     * This function shares its Kotlin name with the next one. The two are legal overloads because
     * their parameter types differ, and kotlin-inject keys bindings by return type, so this one
     * answers requests for LineScoreboardGroupFilterDependedUseCase.
     */
    @Provides
    fun provideLineScoreboardGroupFilterUseCase(
        impl: LineScoreboardGroupFilterDependedUseCaseImpl
    ): LineScoreboardGroupFilterDependedUseCase = impl

    /**
     * Answers requests for LineScoreboardGroupFilterUseCase. Renaming either overload would not
     * change which type it binds.
     */
    @Provides
    fun provideLineScoreboardGroupFilterUseCase(
        impl: LineScoreboardGroupFilterUseCaseImpl
    ): LineScoreboardGroupFilterUseCase = impl

    /**
     * Consumers request the interface, and kotlin-inject builds
     * LineScoreboardMainFilterUseCaseImpl with its own injected dependencies. Because the binding
     * is unscoped, this happens at every injection point.
     */
    @Provides
    fun provideLineScoreboardMainFilterUseCase(
        impl: LineScoreboardMainFilterUseCaseImpl
    ): LineScoreboardMainFilterUseCase = impl

    /**
     * The search use case is also unscoped, so anything the implementation keeps in fields is not
     * shared between the classes that inject it.
     */
    @Provides
    fun provideLineScoreboardSearchOutcomesUseCase(
        impl: LineScoreboardSearchOutcomesUseCaseImpl
    ): LineScoreboardSearchOutcomesUseCase = impl

    /**
     * Supplies the coefficient-change finder for LineScoreboardDomain. It operates on the same
     * type that LineScoreboardDTOToDomainMapper produces, not on DTOs.
     */
    @Provides
    fun provideIFindCoefficientStateChangeUseCase(
        impl: LineScoreboardFindCoefficientStateChangeUseCase
    ): IFindCoefficientStateChangeUseCase<LineScoreboardDomain> = impl

    //#LineScoreboardFilterUseCases

    //#LineScoreboardDomain usecases
    @Provides
    fun provideIGetItemsListDomainFirstTimeUseCase(
        impl: LineScoreboardGetFirstTimeUseCase
    ): IGetItemsListDomainFirstTimeUseCase<LineScoreboardDomain,Events, ItemsListDomainRequestType.ByEventId> =
        impl

    /**
     * These use-case bindings share LineScoreboardDomain and Events as type arguments. The get and
     * first-time variants also carry ByEventId, which matches the repository binding above.
     */
    @Provides
    fun provideIGetItemsListDomainUseCase(
        impl: LineScoreboardGetUseCase
    ): IGetItemsListDomainUseCase<LineScoreboardDomain,Events, ItemsListDomainRequestType.ByEventId> = impl

    /**
     * The prepare use case is parameterised only on the domain and Events types, with no request
     * type, unlike the get use cases.
     */
    @Provides
    fun provideIPrepareItemsListDomainUseCase(
        impl: LineScoreboardPrepareUseCase
    ): IPrepareItemsListDomainUseCase<LineScoreboardDomain,Events> = impl

    /**
     * Any IItemsListDomainRepository with matching type arguments that the subscriber injects is
     * the single scoped instance it shares with the get use cases.
     */
    @Provides
    fun provideIUpdaterOnItemsListDomainUseCase(
        impl: LineScoreboardSubscribeOnUpdatesUseCase
    ): IUpdaterOnItemsListDomainUseCase<LineScoreboardDomain,Events> = impl

    /**
     * The update use case is bound separately from the subscriber above, so each interface can be
     * requested and replaced on its own.
     */
    @Provides
    fun provideIItemsListDomainUpdateUseCase(
        impl: LineScoreboardUpdateUseCase
    ): IItemsListDomainUpdateUseCase<LineScoreboardDomain,Events> = impl
    //#LineScoreboardDomain usecases

    //region favourite providers
    @Provides
    fun provideLineScoreboardFavouriteProvider(
        impl: LineScoreboardIsOutcomeGroupInFavouriteUseCaseImpl,
    ): LineScoreboardIsOutcomeGroupInFavouriteUseCase = impl

    /**
     * This event-level favourites check sits beside the outcome-group check bound just above. Both
     * are unscoped interface-to-impl bindings.
     */
    @Provides
    fun provideLineScoreboardIsEventInFavouritesUseCase(
        impl: LineScoreboardIsEventInFavouritesUseCaseImpl,
    ): LineScoreboardIsEventInFavouritesUseCase = impl
    //endregion favourite providers

    //region Store
    @ComponentScope
    @Provides
    fun provideProfileStore(factory: LineScoreboardStoreFactory): LineScoreboardStore =
        factory.create()

    /**
     * Exposes the favourites store held by the favourites dependencies, so classes in this graph
     * receive that instance rather than constructing their own.
     */
    @Provides
    fun provideFavouritesStore(): FavoritesStore = favouriteStoreDependencies.favouriteStore

    @IntoSet
    @Provides
    fun bindInitDataActionIntentExecutorDelegate(
        impl: InitDataActionExecutorDelegate
    ): ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * This is the second and last action delegate contributed by this component, so it adds two
     * entries to the action set against twenty-seven to the intent set.
     */
    @IntoSet
    @Provides
    fun bindObserveIsUserAuthorizedActionIntentExecutorDelegate(
        impl: ObserveIsUserAuthorizedActionExecutorDelegate
    ): ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * This is the first intent delegate. Its element type pairs Intent, State and Label from
     * LineScoreboardStore with Message from LineScoreboardStoreFactory. Every provider below
     * repeats that exact signature so that it joins intentDelegates.
     */
    @IntoSet
    @Provides
    internal fun provideOnStartIntentExecutorDelegate(
        impl: OnStartIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> = impl

    @IntoSet
    @Provides
    fun bindOnBackClickedIntentExecutorDelegate(
        impl: OnBackClickedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> = impl

    @IntoSet
    @Provides
    fun bindOnStopIntentExecutorDelegate(
        impl: OnStopIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> = impl

    @IntoSet
    @Provides
    fun bindOnExpandedRowIntentExecutorDelegate(
        impl: OnExpandedRowIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> = impl

    /**
     * Two favourite-related delegates are registered, this one and
     * AddEventToFavouriteIntentExecutorDelegate below. Each is a separate set entry built from its
     * own class.
     */
    @IntoSet
    @Provides
    fun bindOnAddToFavouriteIntentExecutorDelegate(
        impl: OnAddToFavouriteIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindFilterGroupOutcomesIntentExecutorDelegate(
        impl: FilterGroupOutcomesIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The internal modifier only limits Kotlin visibility of the provider function. kotlin-inject
     * still adds the returned delegate to the intent set.
     */
    @IntoSet
    @Provides
    internal fun bindAddEventToFavouriteIntentExecutorDelegate(
        impl: AddEventToFavouriteIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The close and open search-filter delegates are registered as two independent set entries, so
     * removing one leaves the other in place.
     */
    @IntoSet
    @Provides
    internal fun bindCloseSearchOutcomesFilterIntentExecutorDelegate(
        impl: CloseSearchOutcomesFilterIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    internal fun bindOpenSearchOutcomesFilterIntentExecutorDelegate(
        impl: OpenSearchOutcomesFilterIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOpenEventStatisticIntentExecutorDelegate(
        impl: OpenEventStatisticIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOnSearchOutcomesIntentExecutorDelegate(
        impl: OnSearchOutcomesIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * OnOutcomeClickIntentExecutorDelegate and
     * AuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate are distinct classes, and each
     * has its own entry in the set.
     */
    @IntoSet
    @Provides
    fun bindOnOutcomeClickIntentExecutorDelegate(
        impl: OnOutcomeClickIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOnDependsFilterIntentExecutorDelegate(
        impl: OnDependsFilterIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * This provider is internal like several others. As with the public ones, visibility has no
     * effect on set membership.
     */
    @IntoSet
    @Provides
    internal fun bindFavouriteStoreLimitIntentIntentExecutorDelegate(
        impl: FavouriteStoreLimitIntentIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> = impl

    @IntoSet
    @Provides
    fun bindOnOutcomeRemovedIntentExecutorDelegate(
        impl: OnOutcomeRemovedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The betslip show and gone delegates, this one and the next, are registered separately with
     * the same element type.
     */
    @IntoSet
    @Provides
    fun bindOnBetslipShowIntentExecutorDelegate(
        impl: OnBetslipShowIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOnBetslipGoneIntentExecutorDelegate(
        impl: OnBetslipGoneIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The four CartStore delegates from here down are each contributed individually. Dropping one
     * provider removes only that delegate from intentDelegates.
     */
    @IntoSet
    @Provides
    internal fun bindCartStoreAddToCartFailedIntentExecutorDelegate(
        impl: CartStoreAddToCartFailedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    internal fun bindCartStoreAddToCartLimitNumErrorIntentExecutorDelegate(
        impl: CartStoreAddToCartLimitNumErrorIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    internal fun bindCartStoreAddToFastBetIntentExecutorDelegate(
        impl: CartStoreAddToFastBetIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    internal fun bindCartStoreRemoveFromCartIntentExecutorDelegate(
        impl: CartStoreRemoveFromCartIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The two AuthStore delegates follow the same pattern, each an internal provider returning the
     * shared intent-delegate type.
     */
    @IntoSet
    @Provides
    internal fun bindAuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate(
        impl: AuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    internal fun bindAuthStoreCanAddToCartIntentExecutorDelegate(
        impl: AuthStoreCanAddToCartIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The three fast-bet delegates from here down join the same intent set as every provider
     * above.
     */
    @IntoSet
    @Provides
    fun bindOnFastBetClickedIntentExecutorDelegate(
        impl: OnFastBetClickedIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOpenFastBetSettingsIntentExecutorDelegate(
        impl: OpenFastBetSettingsIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    @IntoSet
    @Provides
    fun bindOpenMakeFastBetIntentExecutorDelegate(
        impl: OpenMakeFastBetIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    /**
     * The provider's function name does not matter to kotlin-inject. Binding and set membership
     * depend only on the parameter and return types.
     */
    @IntoSet
    @Provides
    fun bindOpenLiveScreenExecutorDelegate(
        impl: OpenLiveScreenIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent,LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label> =
        impl

    abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>

    /**
     * The intent counterpart gathers the twenty-seven intent providers above. A provider declaring
     * different type arguments, such as another Message or Label type, would fall outside this set
     * without any compile error.
     */
    abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>
    //endregion Store
}
