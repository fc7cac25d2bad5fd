/*
 * Declares the betting office list feature's dependency graph with kotlin-inject. Four parent
 * dependency groups and a build config come in through the constructor, and the component exposes
 * them as BettingOfficeListBlDependencies. Provider methods bind the repository implementation to
 * its interface, add one action delegate and five intent delegates into two sets, and build the
 * store from its factory. The two abstract set properties collect those contributions so the
 * executor factory can be given them. The store provider shares the component's scope, so one
 * component instance keeps one store.
 */
package bc.modules.features.bl.bettingofficelist.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.core.api.network.di.KMPNetworkDependencies
import bc.modules.features.bl.bettingofficelist.BettingOfficeListBlDependencies
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Intent
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Label
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.State
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Action
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Message
import bc.modules.features.bl.bettingofficelist.data.BettingOfficeListRepository
import bc.modules.features.bl.bettingofficelist.data.BettingOfficeListRepositoryImpl
import bc.modules.features.bl.bettingofficelist.delegates.ExpandClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.InitDataActionExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnBackClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnMapIconClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnSearchTextChangedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.RetryLoadingIntentExecutorDelegate

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@ComponentScope
@Component
public abstract class BettingOfficeListDomainComponent(
    @Component
    public val mviCoreDependencies: KMPMviCoreDependencies,
    @Component
    public val coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    @Component
    public val loggerDependencies: KMPLoggerDependencies,
    @Component
    public val kmpNetworkDependencies: KMPNetworkDependencies,
    private val applicationBuildConfig: ApplicationBuildConfig
) : BettingOfficeListBlDependencies {

    /**
     * Makes the build config held by the constructor injectable; the binder receives it through
     * this method.
     */
    @Provides
    public fun provideAppConfig(): ApplicationBuildConfig = applicationBuildConfig

    /**
     * Returns the implementation unchanged but typed as the interface, so consumers depend on
     * BettingOfficeListRepository while the graph builds BettingOfficeListRepositoryImpl.
     */
    @Provides
    public fun bindBettingOfficeListRepositoryImpl(impl: BettingOfficeListRepositoryImpl): BettingOfficeListRepository = impl

    @IntoSet
    @Provides
    public fun bindInitDataActionIntentExecutorDelegate(impl: InitDataActionExecutorDelegate): ActionCoroutineExecutorDelegate<Action, State, Message, Label> = impl

    @IntoSet
    @Provides
    public fun bindOnBackClickedIntentExecutorDelegate(impl: OnBackClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> = impl

    @IntoSet
    @Provides
    public fun bindRetryLoadingIntentExecutorDelegate(impl: RetryLoadingIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> = impl

    @IntoSet
    @Provides
    public fun bindExpandClickedIntentExecutorDelegate(impl: ExpandClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> = impl

    @IntoSet
    @Provides
    public fun bindOnMapIconClickedIntentExecutorDelegate(impl: OnMapIconClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> = impl

    @IntoSet
    @Provides
    public fun bindOnSearchTextChangedIntentExecutorDelegate(impl: OnSearchTextChangedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> = impl

    /**
     * Scoped to the component, so the store is created once and the same instance is returned on
     * every access while this component lives; a new component gives a new store.
     */
    @ComponentScope
    @Provides
    public fun provideBettingOfficeListStore(factory: BettingOfficeListStoreFactory): BettingOfficeListStore = factory.create()

    public abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>

    public abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>
}
