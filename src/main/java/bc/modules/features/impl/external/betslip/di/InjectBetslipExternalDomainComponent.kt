/*
 * Builds the betslip component by calling every dependency's constructor directly and passing each
 * result through the abstract class's bind functions. Only the store is cached, in the _scoped
 * map; repositories, storages and delegates are built anew on each call. The first call to
 * provideStore builds the executor factory, which reads actionDelegates and intentDelegates and so
 * builds all delegates and their dependencies for that store. The create extension on the
 * component's KClass is how the top-level builder obtains an instance.
 */
package bc.modules.features.impl.external.betslip.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.api.external.analytics.AnalyticsExternalApiDependencies
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig
import bc.modules.features.api.external.betslip.BetslipExternalApiRepository
import bc.modules.features.api.external.betslip.BetslipExternalPlatformRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.BetslipExternalExecutorFactory
import bc.modules.features.impl.external.betslip.BetslipExternalReducer
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory
import bc.modules.features.impl.external.betslip.data.BetTappedStorage
import bc.modules.features.impl.external.betslip.data.BetslipExternalApiRepositoryImpl
import bc.modules.features.impl.external.betslip.delegates.AddBetAfterAuthActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.AuthorizedBetTappedSharedDelegate
import bc.modules.features.impl.external.betslip.delegates.BetTappedIntentExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.NotAuthorizedBetTappedSharedDelegate
import bc.modules.features.impl.external.betslip.delegates.ObserveAuthStateActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.ObserveBetsActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.PlatformLabelCallbackDelegate
import bc.modules.features.impl.external.betslip.delegates.PlatformLabelCallbackDelegateImpl
import bc.modules.features.impl.external.betslip.mapper.MakeBetEntityMapper

import kotlin.reflect.KClass

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

/**
 * Extends the abstract component and forwards each constructor argument by name. This way the
 * inherited properties that the overrides read, such as keyValueStorage and
 * coroutineUtilsDependencies, hold the caller's values. ScopedComponent supplies the contract for
 * holding scoped instances.
 */
@Suppress("UNCHECKED_CAST")
internal class InjectBetslipExternalDomainComponent(
    keyValueStorage: KMPKeyValueStorageDependencies,
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    analyticsExternalApiDependencies: AnalyticsExternalApiDependencies,
    authExternalApiDependencies: AuthExternalApiDependencies,
    betslipPlatformRepository: BetslipExternalPlatformRepository,
    applicationBuildConfig: ApplicationBuildConfig,
    config: BetslipExternalApiConfig,
) : BetslipExternalDomainComponent(
    keyValueStorage = keyValueStorage,
    mviCoreDependencies = mviCoreDependencies,
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    loggerDependencies = loggerDependencies,
    analyticsExternalApiDependencies = analyticsExternalApiDependencies,
    authExternalApiDependencies = authExternalApiDependencies,
    betslipPlatformRepository = betslipPlatformRepository,
    applicationBuildConfig = applicationBuildConfig,
    config = config,
), ScopedComponent {
    /**
     * Holds scoped instances keyed by type name. Each is created lazily on first request and
     * returned again on later requests for the life of this component.
     */
    override val `_scoped`: LazyMap = LazyMap()

    // Declarations
    public override fun provideBetslipExternalApiRepository(): BetslipExternalApiRepository =
        bindBetslipExternalApiRepository(
            BetslipExternalApiRepositoryImpl(
                keyValueStorageFactory = keyValueStorage.keyValueStorageFactory,
                json = bindJson(),
            ),
        )

    /**
     * Returns the component's single store. The first call runs the block and stores the result
     * under the BetslipExternalStore key, and later calls return the cached instance, which the
     * cast turns back into BetslipExternalStore.
     */
    public override fun provideStore(): BetslipExternalStore =
        _scoped.get("bc.modules.features.api.`external`.betslip.BetslipExternalStore") {
            // Builds the store through provideProfileStore, which calls factory.create(). The
            // executor factory receives both delegate sets, the dispatcher provider and a logger,
            // and the MVI store factory comes from the core bundle.
            provideProfileStore(BetslipExternalStoreFactory(
                executorFactory = BetslipExternalExecutorFactory(
                    dispatchersProvider = this@InjectBetslipExternalDomainComponent.coroutineUtilsDependencies.dispatcherProvider,
                    logger = this@InjectBetslipExternalDomainComponent.loggerDependencies.getKMPLogger(),
                    actionDelegates = this@InjectBetslipExternalDomainComponent.actionDelegates,
                    intentDelegates = this@InjectBetslipExternalDomainComponent.intentDelegates,
                ),
                reducer = BetslipExternalReducer(),
                mviKotlinStoreFactory = this@InjectBetslipExternalDomainComponent.mviCoreDependencies.storeFactory,
            ))
        } as BetslipExternalStore

    /**
     * Builds a new BetTappedStorage on each call, over the key-value storage factory from the
     * storage bundle. The action delegate set and the intent delegate set each build their own
     * instance.
     */
    private fun getBetTappedStorage(): BetTappedStorage = BetTappedStorage(
        keyValueStorageFactory = this@InjectBetslipExternalDomainComponent.keyValueStorage.keyValueStorageFactory,
        makeBetEntityMapper = MakeBetEntityMapper(),
        json = bindJson(),
    )

    /**
     * Built separately for AddBetAfterAuthActionExecutorDelegate and for
     * BetTappedIntentExecutorDelegate, so the two hold distinct instances. Each instance gets its
     * own PlatformLabelCallbackDelegate from getPlatformLabelCallbackDelegate.
     */
    private fun getAuthorizedBetTappedSharedDelegate(): AuthorizedBetTappedSharedDelegate =
        AuthorizedBetTappedSharedDelegate(
            platformRepository = betslipPlatformRepository,
            analyticsRepository = this@InjectBetslipExternalDomainComponent.analyticsExternalApiDependencies.repository,
            config = config,
            platformLabelCallbackDelegate = getPlatformLabelCallbackDelegate(),
        )

    /**
     * Not cached: each call wraps a new PlatformLabelCallbackDelegateImpl through the bind
     * function.
     */
    private fun getPlatformLabelCallbackDelegate(): PlatformLabelCallbackDelegate =
        bindPlatformLabelCallbackDelegate(PlatformLabelCallbackDelegateImpl())

    /**
     * This is a getter, not a stored property, so every read builds a new set of three action
     * delegates with a new repository, storage and shared delegate inside. provideStore reads it
     * inside its cached block, so building the store reads it once.
     */
    public override val actionDelegates:
        Set<ActionCoroutineExecutorDelegate<BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>>
        get() = setOf(
            bindInitDataActionIntentExecutorDelegate(
            ObserveBetsActionExecutorDelegate(
                repository = provideBetslipExternalApiRepository(),
            ),
        ),
            bindObserveAuthStateActionExecutorDelegate(
            ObserveAuthStateActionExecutorDelegate(
                authExternalRepository = this@InjectBetslipExternalDomainComponent.authExternalApiDependencies.authExternalRepository,
            ),
        ),
            bindMakeBetAfterAuthActionIntentExecutorDelegate(
            AddBetAfterAuthActionExecutorDelegate(
                betTappedStorage = getBetTappedStorage(),
                authExternalRepository = this@InjectBetslipExternalDomainComponent.authExternalApiDependencies.authExternalRepository,
                authorizedBetTappedSharedDelegate = getAuthorizedBetTappedSharedDelegate(),
            ),
        ),
        )

    /**
     * Like actionDelegates, this set is rebuilt on every read. The bet-tapped delegate receives
     * both an authorized and a not-authorized shared delegate, and the not-authorized one is built
     * from its own BetTappedStorage and callback delegate.
     */
    public override
        val intentDelegates:
        Set<IntentCoroutineExecutorDelegate<BetslipExternalStore.Intent, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>>
       get() = setOf(
        bindBetTappedIntentExecutorDelegate(
            BetTappedIntentExecutorDelegate(
                authorizedBetTappedSharedDelegate = getAuthorizedBetTappedSharedDelegate(),
                notAuthorizedBetTappedSharedDelegate = NotAuthorizedBetTappedSharedDelegate(
                    getBetTappedStorage(),
                    getPlatformLabelCallbackDelegate(),
                ),
            ),
        ),
        )
}

/**
 * Lets callers write BetslipExternalDomainComponent::class.create(...) to get an
 * InjectBetslipExternalDomainComponent. Arguments are forwarded by name, and each call makes a
 * separate component with its own scoped store.
 */
internal fun KClass<BetslipExternalDomainComponent>.create(
    keyValueStorage: KMPKeyValueStorageDependencies,
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    analyticsExternalApiDependencies: AnalyticsExternalApiDependencies,
    authExternalApiDependencies: AuthExternalApiDependencies,
    betslipPlatformRepository: BetslipExternalPlatformRepository,
    applicationBuildConfig: ApplicationBuildConfig,
    config: BetslipExternalApiConfig,
): BetslipExternalDomainComponent = InjectBetslipExternalDomainComponent(
    keyValueStorage = keyValueStorage,
    mviCoreDependencies = mviCoreDependencies,
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    loggerDependencies = loggerDependencies,
    analyticsExternalApiDependencies = analyticsExternalApiDependencies,
    authExternalApiDependencies = authExternalApiDependencies,
    betslipPlatformRepository = betslipPlatformRepository,
    applicationBuildConfig = applicationBuildConfig,
    config = config,
)
