/*
 * Wires the mini-banners domain layer with kotlin-inject. The constructor's @Component parameters
 * are parent components whose exposed types become injectable here, alongside the banner
 * configuration passed in directly. Five @IntoSet providers gather the intent executor delegates
 * into the set exposed as intentDelegates; all of them use the store's Intent, State, Message and
 * Label type arguments. The store is built once per component instance by MiniBannersStoreFactory.
 * The repository is assembled from the configuration, a REST service created with the
 * not-authorized configuration, the response mapper and a logger.
 */
package bc.modules.features.bl.minibanners.di

import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.api.network.domain.KMPCommonNetworkConfigurations
import bc.core.api.network.domain.KMPRestService
import bc.core.api.network.domain.KMPRestServiceFactory
import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.actionitem.actionItemAdapter
import bc.modules.features.api.deeplink.DeeplinkApiDependencies
import bc.modules.features.api.deeplink.KMPDeepLinkParserManager
import bc.modules.features.bl.minibanners.data.mapper.MiniBannersResponseToDomainModelMapper
import bc.modules.features.bl.minibanners.data.remote.repository.MiniBannersRepository
import bc.modules.features.bl.minibanners.data.remote.repository.MiniBannersRepositoryImpl
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import bc.modules.features.bl.minibanners.domain.store.delegates.ItemClickIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.ItemsSubmittedToListIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.RetryClickIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.StartPeriodicUpdatesIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.StopPeriodicUpdatesIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.ProcessAResultSharedDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.sort.SortComparator

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@ComponentScope
@Component
abstract class MiniBannersDomainComponent(
    @Component val mviCoreDependencies: MviCoreDependencies,
    @Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
    @Component val loggerDependencies: LoggerDependencies,
    @Component val userInfoApiDependencies: UserInfoApiDependencies,
    @Component val deeplinkDependencies: DeeplinkApiDependencies,
    @Component val miniBannersConfig: MiniBannersConfigDomain,
    @Component val kmpNetworkDependencies: KMPNetworkDependencies,
) : MiniBannersBlDependencies {

    abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label>>

    /**
     * Binds the concrete delegate to the shared interface type, so the graph must be able to
     * construct the implementation itself.
     */
    @IntoSet
    @Provides
    fun bindStartPeriodicUpdatesIntentExecutorDelegate(impl: StartPeriodicUpdatesIntentExecutorDelegate): IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label> = impl

    @IntoSet
    @Provides
    fun bindStopPeriodicUpdatesIntentExecutorDelegate(impl: StopPeriodicUpdatesIntentExecutorDelegate): IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label> = impl

    @IntoSet
    @Provides
    fun bindRetryClickIntentExecutorDelegate(impl: RetryClickIntentExecutorDelegate): IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label> = impl

    @IntoSet
    @Provides
    fun bindItemsSubmittedToListIntentExecutorDelegate(impl: ItemsSubmittedToListIntentExecutorDelegate): IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label> = impl

    /**
     * Scoped, so factory.create() runs once per component and every consumer shares the same store
     * and its state.
     */
    @ComponentScope
    @Provides
    fun provideProfileStore(factory: MiniBannersStoreFactory): MiniBannersStore = factory.create()

    /**
     * Re-exposes the constructor-supplied config so providers below can take
     * MiniBannersConfigDomain as a parameter.
     */
    @Provides
    fun provideMiniBannersConfig(): MiniBannersConfigDomain = miniBannersConfig

    /**
     * Pulls the parser out of the deep-link parent so it can be injected by type, as the
     * item-click delegate needs.
     */
    @Provides
    fun provideKMPDeepLinkParserManager(): KMPDeepLinkParserManager = deeplinkDependencies.kMPDeepLinkParserManager

    /**
     * Built by hand, unlike the other four delegates, because it takes the default dispatcher
     * rather than the provider. The dispatcher, config and parser are passed positionally.
     */
    @IntoSet
    @Provides
    fun provideItemClickIntentExecutorDelegate(
        dispatchersProvider: DispatchersProvider,
        miniBannersConfig: MiniBannersConfigDomain,
        kmpDeepLinkParserManager: KMPDeepLinkParserManager,
    ): IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label> =
        ItemClickIntentExecutorDelegate(dispatchersProvider.default(), miniBannersConfig, kmpDeepLinkParserManager)

    /**
     * Binds the interface to MiniBannersRepositoryImpl. It is unscoped, so each injection
     * constructs a new repository.
     */
    @Provides
    fun provideMiniBannersRepository(
        miniBannersConfig: MiniBannersConfigDomain,
        service: KMPRestService,
        mapper: MiniBannersResponseToDomainModelMapper,
        logger: Logger,
    ): MiniBannersRepository = MiniBannersRepositoryImpl(miniBannersConfig, service, mapper, logger)

    /**
     * Gives the shared result-processing delegate the sort comparator and the default dispatcher,
     * the same dispatcher the mapper and the item-click delegate get.
     */
    @Provides
    fun provideProcessAResultSharedDelegate(
        sortComparator: SortComparator,
        dispatchersProvider: DispatchersProvider,
    ): ProcessAResultSharedDelegate = ProcessAResultSharedDelegate(sortComparator, dispatchersProvider.default())

    /**
     * The service the repository receives is created from the not-authorized configuration that
     * the common network configurations return.
     */
    @Provides
    fun provideNetworkService(
        kmpRestServiceFactory: KMPRestServiceFactory,
        kmpCommonNetworkConfigurations: KMPCommonNetworkConfigurations,
    ): KMPRestService = kmpRestServiceFactory.create(
        kmpCommonNetworkConfigurations.createNotAuthorizedKMPRestServiceConfiguration()
    )

    /**
     * Arguments are passed by name, with the default dispatcher used for mapping.
     */
    @Provides
    fun provideMiniBannersResponseToDomainModelMapper(
        actionItemAdapter: ServerItemAdapter<out ServerItemDomain.ActionItem>,
        dispatchersProvider: DispatchersProvider,
    ): MiniBannersResponseToDomainModelMapper = MiniBannersResponseToDomainModelMapper(
        actionItemAdapter = actionItemAdapter,
        dispatcher = dispatchersProvider.default(),
    )

    /**
     * Supplies the shared actionItemAdapter instance for the adapter parameter the mapper
     * requests.
     */
    @Provides
    fun provideActionItemAdapter(): ServerItemAdapter<ServerItemDomain.ActionItem> =
        actionItemAdapter
}
