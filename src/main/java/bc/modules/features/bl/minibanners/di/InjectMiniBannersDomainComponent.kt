/*
 * Wires the mini-banners domain graph on top of the abstract MiniBannersDomainComponent. Control
 * flows from the store down: the store factory gets an executor factory, a reducer and the MVI
 * store factory. The executor factory gets the intent delegate set, and most of those delegates
 * share one update delegate. That update delegate owns the repository, network service and mapper.
 * Scoped objects are cached in a LazyMap keyed by type name, and the KClass extension at the end
 * is how callers obtain an instance.
 */
package bc.modules.features.bl.minibanners.di

import bc.core.api.network.di.KMPNetworkDependencies
import bc.modules.features.api.deeplink.DeeplinkApiDependencies
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersExecutorFactory
import bc.modules.features.bl.minibanners.domain.store.MiniBannersReducer
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import bc.modules.features.bl.minibanners.domain.store.delegates.ItemsSubmittedToListIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.RetryClickIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.StartPeriodicUpdatesIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.StopPeriodicUpdatesIntentExecutorDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.UpdateMiniBannersSharedDelegate
import bc.modules.features.bl.minibanners.domain.store.delegates.shared.sort.SortComparator

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies

import kotlin.reflect.KClass

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

/**
 * Constructor arguments go straight to the abstract parent. The getters below call the parent's
 * provide and bind methods and its dependency properties.
 */
public class InjectMiniBannersDomainComponent(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    deeplinkDependencies: DeeplinkApiDependencies,
    miniBannersConfig: MiniBannersConfigDomain,
    kmpNetworkDependencies: KMPNetworkDependencies
) : MiniBannersDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    userInfoApiDependencies,
    deeplinkDependencies,
    miniBannersConfig,
    kmpNetworkDependencies
), ScopedComponent {

    // Scoped instances, created once per component and cached by type name.
    override val _scoped: LazyMap = LazyMap()

    /**
     * Because this value is scoped, the start, stop and retry delegates all receive this same
     * instance. The repository, network service, mapper and result-processing delegate built
     * inside it are created only on the first read.
     */
    private val updateMiniBannersSharedDelegate: UpdateMiniBannersSharedDelegate
        get() = _scoped.get("bc.modules.features.bl.minibanners.domain.store.delegates.shared.UpdateMiniBannersSharedDelegate") {
            // The dispatcher provider feeds both the mapper and the result-processing delegate,
            // and the latter also gets a new SortComparator.
            UpdateMiniBannersSharedDelegate(
                userInfoApiDependencies.getUserInfoRepository(),
                provideMiniBannersRepository(
                    provideMiniBannersConfig(),
                    provideNetworkService(
                        kmpNetworkDependencies.kMPRestServiceFactory,
                        kmpNetworkDependencies.kMPCommonNetworkConfigurations
                    ),
                    provideMiniBannersResponseToDomainModelMapper(
                        provideActionItemAdapter(),
                        coroutineUtilsDependencies.dispatcherProvider
                    ),
                    loggerDependencies.logger
                ),
                provideProcessAResultSharedDelegate(
                    SortComparator(),
                    coroutineUtilsDependencies.dispatcherProvider
                )
            )
        }

    /**
     * This set is not scoped, so each read builds a new set with new delegate instances, though
     * they share the scoped update delegate. In this class only the store initializer reads it, so
     * the store is given one set of five delegates.
     */
    override val intentDelegates: Set<IntentCoroutineExecutorDelegate<MiniBannersStore.Intent, MiniBannersStore.State, MiniBannersStoreFactory.Message, MiniBannersStore.Label>>
        get() = setOf(
            bindStartPeriodicUpdatesIntentExecutorDelegate(
                StartPeriodicUpdatesIntentExecutorDelegate(
                    updateMiniBannersSharedDelegate,
                    provideMiniBannersConfig()
                )
            ),
            bindStopPeriodicUpdatesIntentExecutorDelegate(
                StopPeriodicUpdatesIntentExecutorDelegate(updateMiniBannersSharedDelegate)
            ),
            bindRetryClickIntentExecutorDelegate(
                RetryClickIntentExecutorDelegate(
                    updateMiniBannersSharedDelegate,
                    provideMiniBannersConfig()
                )
            ),
            bindItemsSubmittedToListIntentExecutorDelegate(ItemsSubmittedToListIntentExecutorDelegate()),
            provideItemClickIntentExecutorDelegate(
                coroutineUtilsDependencies.dispatcherProvider,
                provideMiniBannersConfig(),
                deeplinkDependencies.kMPDeepLinkParserManager
            )
        )

    /**
     * The store is cached under its type name, so every caller of this component shares one store.
     * The executor factory, reducer and store factory are built only on the first read.
     */
    override val miniBannersStore: MiniBannersStore
        get() = _scoped.get("bc.modules.features.bl.minibanners.domain.store.MiniBannersStore") {
            // provideProfileStore receives the assembled store factory and returns the store that
            // gets cached.
            provideProfileStore(
                MiniBannersStoreFactory(
                    MiniBannersExecutorFactory(
                        coroutineUtilsDependencies.dispatcherProvider,
                        loggerDependencies.logger,
                        intentDelegates
                    ),
                    MiniBannersReducer(),
                    mviCoreDependencies.storeFactory
                )
            )
        }
}

/**
 * Called by buildMiniBannersBlDependencies. It forwards every argument, in order, to the concrete
 * component and returns it as the abstract type.
 */
public fun KClass<MiniBannersDomainComponent>.create(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    userInfoApiDependencies: UserInfoApiDependencies,
    deeplinkDependencies: DeeplinkApiDependencies,
    miniBannersConfig: MiniBannersConfigDomain,
    kmpNetworkDependencies: KMPNetworkDependencies
): MiniBannersDomainComponent = InjectMiniBannersDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    userInfoApiDependencies,
    deeplinkDependencies,
    miniBannersConfig,
    kmpNetworkDependencies
)
