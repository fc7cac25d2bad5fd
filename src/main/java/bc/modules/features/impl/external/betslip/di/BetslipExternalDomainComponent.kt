/*
 * Declares the kotlin-inject dependency graph for the external betslip feature and exposes it to
 * callers as BetslipExternalApiDependencies. Callers supply core, logging, coroutine, analytics
 * and auth dependency bundles, plus a platform repository, a build config and a feature config.
 * The providers here bind implementation classes to their interfaces and add executor delegates to
 * two sets, one for actions and one for intents, which the store's executor uses. The store is
 * scoped, so one component holds one store, and anything that takes the store, such as the binder,
 * gets that same instance.
 */
package bc.modules.features.impl.external.betslip.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.KMPLogger
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.api.external.analytics.AnalyticsExternalApiDependencies
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiRepository
import bc.modules.features.api.external.betslip.BetslipExternalPlatformRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.api.external.betslip.binder.BetslipExternalBinder
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory
import bc.modules.features.impl.external.betslip.data.BetslipExternalApiRepositoryImpl
import bc.modules.features.impl.external.betslip.delegates.AddBetAfterAuthActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.BetTappedIntentExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.ObserveAuthStateActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.ObserveBetsActionExecutorDelegate
import bc.modules.features.impl.external.betslip.delegates.PlatformLabelCallbackDelegate
import bc.modules.features.impl.external.betslip.delegates.PlatformLabelCallbackDelegateImpl

import kotlinx.serialization.json.Json

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@Component
@ComponentScope
public abstract class BetslipExternalDomainComponent(
    @Component public val keyValueStorage: KMPKeyValueStorageDependencies,
    @Component public val mviCoreDependencies: KMPMviCoreDependencies,
    @Component public val coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    @Component public val loggerDependencies: KMPLoggerDependencies,
    @Component public val analyticsExternalApiDependencies: AnalyticsExternalApiDependencies,
    @Component public val authExternalApiDependencies: AuthExternalApiDependencies,
    @get:Provides protected val betslipPlatformRepository: BetslipExternalPlatformRepository,
    @get:Provides protected val applicationBuildConfig: ApplicationBuildConfig,
    @get:Provides protected val config: BetslipExternalApiConfig,
) : BetslipExternalApiDependencies {

    /**
     * Lets consumers ask for the interface while the graph builds BetslipExternalApiRepositoryImpl
     * from the key-value storage factory and Json.
     */
    @Provides
    public fun bindBetslipExternalApiRepository(
        impl: BetslipExternalApiRepositoryImpl,
    ): BetslipExternalApiRepository = impl

    /**
     * Receives the scoped store, so the binder drives the same store instance that provideStore
     * returns. The dispatchers provider and logger come from the constructor's dependency bundles.
     */
    @Provides
    public fun bindBetslipExternalBinder(
        store: BetslipExternalStore,
        dispatchersProvider: KMPDispatchersProvider,
        logger: KMPLogger,
        applicationBuildConfig: ApplicationBuildConfig,
    ): BetslipExternalBinder = BetslipExternalBinder(
        store = store,
        dispatchersProvider = dispatchersProvider,
        logger = logger,
        applicationBuildConfig = applicationBuildConfig,
    )

    /**
     * Returns the default Json object, so the repository and BetTappedStorage both use the default
     * Json settings. Changing the format for both means changing this one provider.
     */
    @Provides
    public fun bindJson(): Json = Json

    @Provides
    @IntoSet
    public fun bindInitDataActionIntentExecutorDelegate(
        impl: ObserveBetsActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label> = impl

    /**
     * Adds the auth-state observer, built on the auth bundle's repository, to the same action
     * delegate set.
     */
    @Provides
    @IntoSet
    public fun bindObserveAuthStateActionExecutorDelegate(
        impl: ObserveAuthStateActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label> = impl

    /**
     * This is the only contribution to the intent delegate set.
     */
    @Provides
    @IntoSet
    public fun bindBetTappedIntentExecutorDelegate(
        impl: BetTappedIntentExecutorDelegate,
    ): IntentCoroutineExecutorDelegate<BetslipExternalStore.Intent, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label> = impl

    /**
     * Adds the third action delegate, which gets the stored tapped bets, the auth repository and
     * the authorized shared delegate.
     */
    @Provides
    @IntoSet
    public fun bindMakeBetAfterAuthActionIntentExecutorDelegate(
        impl: AddBetAfterAuthActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label> = impl

    /**
     * Unscoped, so each request yields a new PlatformLabelCallbackDelegateImpl.
     */
    @Provides
    public fun bindPlatformLabelCallbackDelegate(
        impl: PlatformLabelCallbackDelegateImpl,
    ): PlatformLabelCallbackDelegate = impl

    public abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>>

    public abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<BetslipExternalStore.Intent, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>>

    // Providers
    @ComponentScope
    @Provides
    public fun provideProfileStore(
        factory: BetslipExternalStoreFactory,
    ): BetslipExternalStore = factory.create()

}
