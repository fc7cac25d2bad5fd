/*
 * Implements CompositeMakeBetDomainComponent by wiring every binding explicitly. The two
 * delegate-set getters build new delegate instances on each read, pulling repositories from the
 * fast-bet and auth dependencies. compositeMakeBetBinder builds a fresh binder on each read but
 * fetches the store from the _scoped LazyMap. As a result, the executor factory, reducer and store
 * factory are constructed only on first access, and the same store is reused afterwards.
 * ScopedComponent requires _scoped, the cache behind ComponentScope.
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
import bc.modules.features.composite.bl.makebet.CompositeMakeBetExecutorFactory
import bc.modules.features.composite.bl.makebet.CompositeMakeBetReducer
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory
import bc.modules.features.composite.bl.makebet.binder.CompositeMakeBetBinder
import bc.modules.features.composite.bl.makebet.delegates.ObserveAuthStateActionExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.ObserveFastBetActionExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.OnNewBetSlipStateIntentExecutorDelegate
import bc.modules.features.composite.bl.makebet.delegates.OnOutcomeClickIntentExecutorDelegate

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

/**
 * Constructor arguments pass straight to the abstract component, which keeps them as properties
 * that the getters below read.
 */
@Suppress("LocalVariableName")
class InjectCompositeMakeBetDomainComponent(
    `mviCoreDependencies`: KMPMviCoreDependencies,
    `coroutineUtilsDependencies`: KMPCoroutineUtilsDependencies,
    `loggerDependencies`: KMPLoggerDependencies,
    `betslipExternalApiDependencies`: BetslipExternalApiDependencies,
    `fastBetExternalApiDependencies`: KMPFastBetExternalApiDependencies,
    `authExternalApiDependencies`: AuthExternalApiDependencies,
    `applicationBuildConfig`: ApplicationBuildConfig,
) : CompositeMakeBetDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    betslipExternalApiDependencies,
    fastBetExternalApiDependencies,
    authExternalApiDependencies,
    applicationBuildConfig,
),
    ScopedComponent {
    /**
     * A getter, not a stored value: each access creates new fast-bet and auth-state observer
     * delegates. Within this class it is read only inside the store's lazy initializer, so one set
     * reaches the executor per component.
     */
    override val actionDelegates: Set<ActionCoroutineExecutorDelegate<CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>>
        get() = setOf(
            bindObserveFastBetEnabledActionIntentExecutorDelegate(
                ObserveFastBetActionExecutorDelegate(
                    fastBetExternalApiRepository = fastBetExternalApiDependencies.fastBetExternalApiRepository,
                )
            ), bindObserveAuthStateActionIntentExecutorDelegate(
                ObserveAuthStateActionExecutorDelegate(
                    authExternalRepository = authExternalApiDependencies.authExternalRepository,
                )
            )
        )
    /**
     * Also rebuilt on every read. Both intent delegates have no dependencies, so they are
     * constructed directly.
     */
    override val intentDelegates: Set<IntentCoroutineExecutorDelegate<CompositeMakeBetStore.Intent, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>>
        get() = setOf(bindOnNewBetSlipStateIntentExecutorDelegate(OnNewBetSlipStateIntentExecutorDelegate()), bindOnOutcomeClickIntentExecutorDelegate(OnOutcomeClickIntentExecutorDelegate()))
    /**
     * Each read returns a new binder; only the store inside it is shared across reads.
     */
    override val compositeMakeBetBinder: CompositeMakeBetBinder
        get() = let {
            // Names the component explicitly so the initializer lambda below reads its members
            // from this instance.
            val `$this$create`: InjectCompositeMakeBetDomainComponent = this@InjectCompositeMakeBetDomainComponent
            CompositeMakeBetBinder(
                store = `$this$create`.`_scoped`.get("bc.modules.features.composite.bl.makebet.CompositeMakeBetStore") {
                    `$this$create`.`provideProfileStore`(
                        CompositeMakeBetStoreFactory(
                            CompositeMakeBetExecutorFactory(
                                `dispatchersProvider` = `$this$create`.`coroutineUtilsDependencies`.`dispatcherProvider`,
                                `logger` = `$this$create`.`loggerDependencies`.getKMPLogger(),
                                `actionDelegates` = `$this$create`.`actionDelegates`,
                                `intentDelegates` = `$this$create`.`intentDelegates`,
                            ),
                            CompositeMakeBetReducer(),
                            `$this$create`.`mviCoreDependencies`.`storeFactory`,
                        ),
                    )
                },
                dispatchersProvider = `coroutineUtilsDependencies`.`dispatcherProvider`,
                logger = `loggerDependencies`.getKMPLogger(),
                applicationBuildConfig = `applicationBuildConfig`,
                betslipExternalStore = `betslipExternalApiDependencies`.`provideStore`(),
            )
        }
    /**
     * Cache for scoped bindings, created empty with each component instance, so two components
     * never share a store.
     */
    override val _scoped: LazyMap = LazyMap()
}
