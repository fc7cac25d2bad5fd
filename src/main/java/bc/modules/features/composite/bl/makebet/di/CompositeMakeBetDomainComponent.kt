/*
 * Declares the kotlin-inject dependency graph for the composite make-bet feature. The six
 * @Component constructor parameters expose their members as bindings, and applicationBuildConfig
 * is provided through its getter. Four @IntoSet providers fill two multibound sets, one of action
 * delegates and one of intent delegates. The abstract actionDelegates and intentDelegates
 * properties expose these sets to the store executor. The store itself comes from
 * CompositeMakeBetStoreFactory and is cached once per component through @ComponentScope.
 */
package bc.modules.features.composite.bl.makebet.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies
import bc.modules.features.composite.bl.makebet.CompositeMakeBetBlDependencies
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory
import bc.modules.features.composite.bl.makebet.delegates.ObserveAuthStateActionExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.ObserveFastBetActionExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.OnNewBetSlipStateIntentExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.OnOutcomeClickIntentExecutorDelegate

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

/**
 * The scope on the class pairs with the same annotation on provideProfileStore, so scoped bindings
 * live exactly as long as one component instance.
 */
@ComponentScope
@Component
abstract class CompositeMakeBetDomainComponent(
    @Component
    val mviCoreDependencies: KMPMviCoreDependencies,
    @Component
    val coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    @Component
    val loggerDependencies: KMPLoggerDependencies,
    @Component
    val betslipExternalApiDependencies: BetslipExternalApiDependencies,
    @Component
    val fastBetExternalApiDependencies: KMPFastBetExternalApiDependencies,
    @Component
    val authExternalApiDependencies: AuthExternalApiDependencies,
    @get:Provides
    protected val applicationBuildConfig: ApplicationBuildConfig,
) : CompositeMakeBetBlDependencies {

    @Provides
    @IntoSet
    fun bindObserveFastBetEnabledActionIntentExecutorDelegate(
        impl: ObserveFastBetActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label> = impl

    /**
     * Registers the bet-slip-state delegate among the intent delegates, next to the outcome-click
     * one.
     */
    @Provides
    @IntoSet
    fun bindOnNewBetSlipStateIntentExecutorDelegate(
        impl: OnNewBetSlipStateIntentExecutorDelegate,
    ): IntentCoroutineExecutorDelegate<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label> = impl

    @Provides
    @IntoSet
    fun bindOnOutcomeClickIntentExecutorDelegate(
        impl: OnOutcomeClickIntentExecutorDelegate,
    ): IntentCoroutineExecutorDelegate<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label> = impl

    @Provides
    @IntoSet
    fun bindObserveAuthStateActionIntentExecutorDelegate(
        impl: ObserveAuthStateActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label> = impl

    /**
     * Scoped, so the first request calls factory.create() and later requests within this component
     * reuse that store; every consumer then shares one store state.
     */
    @ComponentScope
    @Provides
    fun provideProfileStore(
        factory: CompositeMakeBetStoreFactory
    ): CompositeMakeBetStore = factory.create()

    abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>>

    abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>>

}
