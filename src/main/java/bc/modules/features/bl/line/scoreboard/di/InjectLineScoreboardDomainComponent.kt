/*
 * Builds the line scoreboard's MVI store along with the repository, mappers, use cases and action
 * and intent delegates it runs on, and passes its ten constructor dependencies up to
 * LineScoreboardDomainComponent. Reading lineScoreboardStore is the entry point: its first read
 * builds an executor factory from the action and intent delegate sets, and those sets pull in the
 * use-case chain for loading and live-updating the scoreboard and the shared outcome-filter
 * delegate. Only two objects are cached in _scoped per component instance, the repository and the
 * store. Each other property getter constructs new objects on every read. Data flows from the
 * remote data source through the repository, the DTO-to-domain mapper and the prepare use case,
 * and reaches the store via OnStartIntentExecutorDelegate.
 */
package bc.modules.features.bl.line.scoreboard.di

import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManager
import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.model.LineScoreboardDomain
import bc.modules.features.bl.line.scoreboard.LineScoreboardExecutorFactory
import bc.modules.features.bl.line.scoreboard.LineScoreboardReducer
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory
import bc.modules.features.bl.line.scoreboard.data.LineScoreboardRepositoryImpl
import bc.modules.features.bl.line.scoreboard.data.datasrouces.remote.LineScoreboardRemoteDataSourceImpl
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
import bc.modules.features.bl.line.scoreboard.delegates.FilterGroupOutcomesSharedDelegate
import bc.modules.features.bl.line.scoreboard.delegates.InitDataActionExecutorDelegate
import bc.modules.features.bl.line.scoreboard.delegates.LineScoreboardAnalyticsSharedDelegate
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
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardFavouriteOutcomesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterDependedUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardGroupFilterUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardMainFilterUseCaseImpl
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardSearchOutcomesUseCase
import bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases.LineScoreboardSearchOutcomesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsEventInFavouritesUseCaseImpl
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsOutcomeGroupInFavouriteUseCaseImpl

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.settings.api.AppSettingsRepositoryDependencies

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

/**
 * Passes all ten parameters to LineScoreboardDomainComponent unchanged and in the same order. They
 * are not declared as properties here. Names such as coroutineUtilsDependencies,
 * loggerDependencies, mviCoreDependencies and userInfoApiDependencies inside the getters below
 * therefore resolve to members reachable through the base class, not to these constructor
 * parameters.
 */
class InjectLineScoreboardDomainComponent(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    lineScoreboardParams: LineScoreboardParams,
    serverErrorChecker: ServerErrorChecker,
    appSettingsRepositoryDependencies: AppSettingsRepositoryDependencies,
    timeApiDependencies: TimeApiDependencies,
    favouriteStoreDependencies: FavouriteStoreDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    analyticsManager: LineScoreboardAnalyticsManager,
) : LineScoreboardDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    lineScoreboardParams,
    serverErrorChecker,
    appSettingsRepositoryDependencies,
    timeApiDependencies,
    favouriteStoreDependencies,
    userInfoApiDependencies,
    analyticsManager,
), ScopedComponent {

    /**
     * Cache behind both scoped properties. LazyMap.get runs the factory lambda only on the first
     * request for a key and returns the stored instance after that. The keys are full type names
     * written out as strings, so each scoped binding needs its own distinct string; reusing a key
     * would hand back the other binding's object. Cached objects live as long as this component
     * instance.
     */
    override val _scoped: LazyMap = LazyMap()

    // Scoped: the repository is created once per component and reused
    private val iItemsListDomainRepositoryLineScoreboardDTOItemsListDomainRequestType_ByEventId: IItemsListDomainRepository<LineScoreboardDTO, ItemsListDomainRequestType.ByEventId>
        get() = _scoped.get("com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository<bc.modules.features.api.line.scoreboard.`data`.dto.LineScoreboardDTO, com.pelrora.genericUpdaterItemsListDomain.api.`data`.ItemsListDomainRequestType.ByEventId>") {
            // This lambda runs once, so LineScoreboardGetFirstTimeUseCase and
            // LineScoreboardUpdateUseCase below receive the same repository object for the first
            // load and for later updates. It is assembled from the dispatcher provider and a
            // remote data source, which is built from the REST service, the server error checker
            // and the scoreboard params. Four DTO helpers complete it: the response-to-DTO mapper,
            // the update-request-type mapper, the DTO merger and
            // LineScoreboardEmptyAndDelEventsFilter.
            bindLineScoreboardRepositoryImpl(
                LineScoreboardRepositoryImpl(
                    coroutineUtilsDependencies.dispatcherProvider,
                    provideIItemsListDomainRemoteDataSource(
                        LineScoreboardRemoteDataSourceImpl(
                            provideLineScoreboardService(provideBaseRestService()),
                            provideServerErrorChecker(),
                            provideLineScoreboardParams(),
                        )
                    ),
                    provideISportsResponseToDtoMapper(LineScoreboardResponseToDtoMapper()),
                    provideIUpdateRequestTypeMapper(LineScoreboardDTOToUpdateRequestTypeMapper()),
                    provideISportDtoMerger(LineScoreboardDTOMerger()),
                    provideIEmptyAndDelEventsFilter(LineScoreboardEmptyAndDelEventsFilter()),
                )
            )
        }

    /**
     * Unscoped. Each read constructs a new LineScoreboardDTOToDomainMapper and calls
     * provideBaseRestService() and the other provide functions again. intentDelegates reads this
     * property twice, so the first-time use case and the update use case each receive a separately
     * constructed mapper. The mapper is given the templates repository, the app clock, app
     * settings, the API path config and the logger.
     */
    private val iDtoSportsToDomainMapperLineScoreboardDTOLineScoreboardDomain: IDtoSportsToDomainMapper<LineScoreboardDTO, LineScoreboardDomain>
        get() = provideIDtoSportsToDomainMapper(
            LineScoreboardDTOToDomainMapper(
                provideTemplatesRepository(provideBaseRestService()),
                providesAppClockRepository(),
                provideAppSettingsRepository(),
                provideLineScoreboardApiPathConfig(),
                loggerDependencies.logger,
            )
        )

    /**
     * Unscoped like the mapper above. Each read constructs a new LineScoreboardPrepareUseCase. It
     * is read once for the first-time use case and once for the update use case.
     */
    private val iPrepareItemsListDomainUseCaseLineScoreboardDomainEvents: IPrepareItemsListDomainUseCase<LineScoreboardDomain, Events>
        get() = provideIPrepareItemsListDomainUseCase(LineScoreboardPrepareUseCase())

    /**
     * Builds a new delegate on every read. intentDelegates reads it four times: for the start,
     * group-filter, search and depends-filter delegates. Those four delegates therefore never
     * share one instance, and any state held inside it is per consumer. It combines four filter
     * use cases: main, group, depended group and favourite outcomes. The group and depended-group
     * use cases both go through provideLineScoreboardGroupFilterUseCase, and the favourite one is
     * backed by the favourites store. Each of the four receives
     * lineScoreboardSearchOutcomesUseCase.
     */
    private val filterGroupOutcomesSharedDelegate: FilterGroupOutcomesSharedDelegate
        get() = FilterGroupOutcomesSharedDelegate(
            provideLineScoreboardMainFilterUseCase(LineScoreboardMainFilterUseCaseImpl(lineScoreboardSearchOutcomesUseCase)),
            provideLineScoreboardGroupFilterUseCase(LineScoreboardGroupFilterUseCaseImpl(lineScoreboardSearchOutcomesUseCase)),
            provideLineScoreboardGroupFilterUseCase(LineScoreboardGroupFilterDependedUseCaseImpl(lineScoreboardSearchOutcomesUseCase)),
            provideLineScoreboardFavouriteOutcomesUseCase(
                LineScoreboardFavouriteOutcomesUseCaseImpl(
                    provideLineScoreboardFavouriteProvider(
                        LineScoreboardIsOutcomeGroupInFavouriteUseCaseImpl(provideFavouritesStore())
                    ),
                    lineScoreboardSearchOutcomesUseCase,
                )
            ),
        )

    /**
     * Each read constructs a new LineScoreboardSearchOutcomesUseCaseImpl with no arguments.
     * Building one filter delegate above reads it four times, so its four filter use cases get
     * four separate search objects. It is declared after its first use, which works because both
     * are getters evaluated on read, not fields initialised in declaration order.
     */
    private val lineScoreboardSearchOutcomesUseCase: LineScoreboardSearchOutcomesUseCase
        get() = provideLineScoreboardSearchOutcomesUseCase(LineScoreboardSearchOutcomesUseCaseImpl())

    /**
     * Getter that builds a fresh set of two action delegates on every read. The initial-data
     * delegate takes no arguments, and the authorization observer is given the user info
     * repository. The only read in this class happens inside the store's scoped lambda, so along
     * that path the set is built once per component.
     */
    override val actionDelegates: Set<ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>
        get() = setOf<ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>(
            bindInitDataActionIntentExecutorDelegate(InitDataActionExecutorDelegate()),
            bindObserveIsUserAuthorizedActionIntentExecutorDelegate(
                ObserveIsUserAuthorizedActionExecutorDelegate(userInfoApiDependencies.getUserInfoRepository())
            ),
        )

    /**
     * Getter that builds a fresh set on every read. setOf keeps the listed order, and entries that
     * compare equal would collapse into one. The first entry carries the load pipeline:
     * LineScoreboardGetUseCase pairs a first-time load with an update subscription. The first-time
     * load uses the scoped repository, the mapper and the prepare use case. The update
     * subscription adds the coefficient-state-change finder and the scoreboard params. Several
     * delegates get provideAnalyticsManager() and their own new
     * LineScoreboardAnalyticsSharedDelegate. The outcome-click delegate gets a favourites-store
     * check and the params. Most of the rest take no arguments.
     */
    override val intentDelegates: Set<IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>
        get() = setOf<IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>(
            provideOnStartIntentExecutorDelegate(
                OnStartIntentExecutorDelegate(
                    provideIGetItemsListDomainUseCase(
                        LineScoreboardGetUseCase(
                            provideIGetItemsListDomainFirstTimeUseCase(
                                LineScoreboardGetFirstTimeUseCase(
                                    iItemsListDomainRepositoryLineScoreboardDTOItemsListDomainRequestType_ByEventId,
                                    iDtoSportsToDomainMapperLineScoreboardDTOLineScoreboardDomain,
                                    iPrepareItemsListDomainUseCaseLineScoreboardDomainEvents,
                                )
                            ),
                            provideIUpdaterOnItemsListDomainUseCase(
                                LineScoreboardSubscribeOnUpdatesUseCase(
                                    provideIItemsListDomainUpdateUseCase(
                                        LineScoreboardUpdateUseCase(
                                            iItemsListDomainRepositoryLineScoreboardDTOItemsListDomainRequestType_ByEventId,
                                            iPrepareItemsListDomainUseCaseLineScoreboardDomainEvents,
                                            provideIFindCoefficientStateChangeUseCase(LineScoreboardFindCoefficientStateChangeUseCase()),
                                            iDtoSportsToDomainMapperLineScoreboardDTOLineScoreboardDomain,
                                        )
                                    ),
                                    provideLineScoreboardParams(),
                                )
                            ),
                        )
                    ),
                    filterGroupOutcomesSharedDelegate,
                )
            ),
            bindOnBackClickedIntentExecutorDelegate(OnBackClickedIntentExecutorDelegate()),
            bindOnStopIntentExecutorDelegate(
                OnStopIntentExecutorDelegate(provideAnalyticsManager(), LineScoreboardAnalyticsSharedDelegate())
            ),
            bindOnExpandedRowIntentExecutorDelegate(OnExpandedRowIntentExecutorDelegate()),
            bindOnAddToFavouriteIntentExecutorDelegate(
                OnAddToFavouriteIntentExecutorDelegate(provideAnalyticsManager(), LineScoreboardAnalyticsSharedDelegate())
            ),
            bindFilterGroupOutcomesIntentExecutorDelegate(
                FilterGroupOutcomesIntentExecutorDelegate(
                    provideAnalyticsManager(),
                    filterGroupOutcomesSharedDelegate,
                    LineScoreboardAnalyticsSharedDelegate(),
                )
            ),
            bindAddEventToFavouriteIntentExecutorDelegate(
                AddEventToFavouriteIntentExecutorDelegate(provideAnalyticsManager(), LineScoreboardAnalyticsSharedDelegate())
            ),
            bindCloseSearchOutcomesFilterIntentExecutorDelegate(CloseSearchOutcomesFilterIntentExecutorDelegate()),
            bindOpenSearchOutcomesFilterIntentExecutorDelegate(
                OpenSearchOutcomesFilterIntentExecutorDelegate(provideAnalyticsManager(), LineScoreboardAnalyticsSharedDelegate())
            ),
            bindOpenEventStatisticIntentExecutorDelegate(
                OpenEventStatisticIntentExecutorDelegate(provideAnalyticsManager(), LineScoreboardAnalyticsSharedDelegate())
            ),
            bindOnSearchOutcomesIntentExecutorDelegate(OnSearchOutcomesIntentExecutorDelegate(filterGroupOutcomesSharedDelegate)),
            bindOnOutcomeClickIntentExecutorDelegate(
                OnOutcomeClickIntentExecutorDelegate(
                    provideLineScoreboardIsEventInFavouritesUseCase(
                        LineScoreboardIsEventInFavouritesUseCaseImpl(provideFavouritesStore())
                    ),
                    provideLineScoreboardParams(),
                )
            ),
            bindOnDependsFilterIntentExecutorDelegate(OnDependsFilterIntentExecutorDelegate(filterGroupOutcomesSharedDelegate)),
            bindFavouriteStoreLimitIntentIntentExecutorDelegate(FavouriteStoreLimitIntentIntentExecutorDelegate()),
            bindOnOutcomeRemovedIntentExecutorDelegate(OnOutcomeRemovedIntentExecutorDelegate()),
            bindOnBetslipShowIntentExecutorDelegate(OnBetslipShowIntentExecutorDelegate()),
            bindOnBetslipGoneIntentExecutorDelegate(OnBetslipGoneIntentExecutorDelegate()),
            bindCartStoreAddToCartFailedIntentExecutorDelegate(CartStoreAddToCartFailedIntentExecutorDelegate()),
            bindCartStoreAddToCartLimitNumErrorIntentExecutorDelegate(CartStoreAddToCartLimitNumErrorIntentExecutorDelegate()),
            bindCartStoreAddToFastBetIntentExecutorDelegate(CartStoreAddToFastBetIntentExecutorDelegate()),
            bindCartStoreRemoveFromCartIntentExecutorDelegate(CartStoreRemoveFromCartIntentExecutorDelegate()),
            bindAuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate(AuthStoreAuthorizedAfterOutcomeClickIntentExecutorDelegate()),
            bindAuthStoreCanAddToCartIntentExecutorDelegate(AuthStoreCanAddToCartIntentExecutorDelegate()),
            bindOnFastBetClickedIntentExecutorDelegate(OnFastBetClickedIntentExecutorDelegate()),
            bindOpenFastBetSettingsIntentExecutorDelegate(OpenFastBetSettingsIntentExecutorDelegate()),
            bindOpenMakeFastBetIntentExecutorDelegate(OpenMakeFastBetIntentExecutorDelegate()),
            bindOpenLiveScreenExecutorDelegate(OpenLiveScreenIntentExecutorDelegate()),
        )

    // Scoped: the store is created once per component and reused
    override val lineScoreboardStore: LineScoreboardStore
        get() = _scoped.get("bc.modules.features.bl.line.scoreboard.LineScoreboardStore") {
            // Thanks to the scope this runs once, so actionDelegates and intentDelegates are each
            // built a single time here and handed to LineScoreboardExecutorFactory. The store
            // factory combines that executor factory, a new LineScoreboardReducer, the MVI core
            // store factory and the scoreboard params, and provideProfileStore receives the
            // result. The first read of lineScoreboardStore is what builds the repository and
            // every use case and delegate above.
            provideProfileStore(
                LineScoreboardStoreFactory(
                    LineScoreboardExecutorFactory(
                        coroutineUtilsDependencies.dispatcherProvider,
                        loggerDependencies.logger,
                        actionDelegates,
                        intentDelegates,
                    ),
                    LineScoreboardReducer(),
                    mviCoreDependencies.storeFactory,
                    provideLineScoreboardParams(),
                )
            )
        }
}
