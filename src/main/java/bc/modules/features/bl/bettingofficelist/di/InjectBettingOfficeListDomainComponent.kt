/*
 * Concrete implementation of the domain component that wires every dependency by hand through
 * direct constructor calls. Getters build the repository, the load delegate, the delegate sets and
 * the binder fresh on each access; only the store is cached, in the _scoped LazyMap under its
 * fully qualified type name. Reading binder reads bettingOfficeListStore. On first access, the
 * store getter builds the executor factory from both delegate sets, the dispatcher provider and
 * the logger, adds the reducer and the MVI store factory, and creates the store through the
 * factory.
 */
package bc.modules.features.bl.bettingofficelist.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.core.api.network.di.KMPNetworkDependencies
import bc.modules.features.bl.bettingofficelist.BettingOfficeListExecutorFactory
import bc.modules.features.bl.bettingofficelist.BettingOfficeListReducer
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Intent
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Label
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.State
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Action
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Message
import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder
import bc.modules.features.bl.bettingofficelist.data.BettingOfficeListRepositoryImpl
import bc.modules.features.bl.bettingofficelist.data.mapper.DataToDomainMapper
import bc.modules.features.bl.bettingofficelist.delegates.ExpandClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.InitDataActionExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.LoadDataSharedDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnBackClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnMapIconClickedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.OnSearchTextChangedIntentExecutorDelegate
import bc.modules.features.bl.bettingofficelist.delegates.RetryLoadingIntentExecutorDelegate

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

/**
 * Passes all five constructor arguments straight to the abstract component, and implements
 * ScopedComponent so that scoped providers can cache their instances in _scoped.
 */
public class InjectBettingOfficeListDomainComponent(
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    kmpNetworkDependencies: KMPNetworkDependencies,
    applicationBuildConfig: ApplicationBuildConfig
) : BettingOfficeListDomainComponent(
    mviCoreDependencies, coroutineUtilsDependencies, loggerDependencies, kmpNetworkDependencies,
    applicationBuildConfig
),
    ScopedComponent {
    /**
     * Holds scoped instances for this component instance alone; in this class only the store is
     * stored here.
     */
    override val _scoped: LazyMap = LazyMap()

    /**
     * This is a getter, not a stored field: each read builds a new LoadDataSharedDelegate with its
     * own BettingOfficeListRepositoryImpl and DataToDomainMapper. The init action delegate and the
     * retry intent delegate therefore hold separate instances, not one shared object.
     */
    private val `loadDataSharedDelegate`: LoadDataSharedDelegate
        get() = LoadDataSharedDelegate(
            bindBettingOfficeListRepositoryImpl(
                BettingOfficeListRepositoryImpl(
                    serviceFactory = kmpNetworkDependencies.kMPRestServiceFactory,
                    commonConfigurations = kmpNetworkDependencies.kMPCommonNetworkConfigurations,
                    mapper = DataToDomainMapper()
                )
            ), logger = loggerDependencies.getKMPLogger()
        )


    /**
     * Built anew on every read; the store getter reads it once, when the store is first created,
     * so the executor factory keeps that single set.
     */
    override val actionDelegates:
            Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>
        get() = setOf(
            bindInitDataActionIntentExecutorDelegate(
                InitDataActionExecutorDelegate(loadDataSharedDelegate = `loadDataSharedDelegate`)
            )
        )


    /**
     * Holds five intent delegates, each passed through its bind method so the element type matches
     * the set's interface type. Only the retry delegate reloads data, so it alone receives a load
     * delegate.
     */
    override val intentDelegates:
            Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>
        get() = setOf(
            bindOnBackClickedIntentExecutorDelegate(
                OnBackClickedIntentExecutorDelegate()
            ), bindRetryLoadingIntentExecutorDelegate(
                RetryLoadingIntentExecutorDelegate(loadDataSharedDelegate = `loadDataSharedDelegate`)
            ), bindExpandClickedIntentExecutorDelegate(
                ExpandClickedIntentExecutorDelegate()
            ), bindOnMapIconClickedIntentExecutorDelegate(
                OnMapIconClickedIntentExecutorDelegate()
            ), bindOnSearchTextChangedIntentExecutorDelegate(
                OnSearchTextChangedIntentExecutorDelegate()
            )
        )


    /**
     * The first read runs the lambda and caches the store under this key. Later reads return the
     * cached store, so the delegates, the executor factory and the reducer are built only once per
     * component.
     */
    override val bettingOfficeListStore: BettingOfficeListStore
        get() = _scoped.get("bc.modules.features.bl.bettingofficelist.BettingOfficeListStore") {
            provideBettingOfficeListStore(
                factory = BettingOfficeListStoreFactory(
                    executorFactory = BettingOfficeListExecutorFactory(
                        dispatchersProvider = coroutineUtilsDependencies.dispatcherProvider,
                        logger = loggerDependencies.getKMPLogger(),
                        actionDelegates = actionDelegates,
                        intentDelegates = intentDelegates
                    ),
                    reducer = BettingOfficeListReducer(),
                    mviKotlinStoreFactory = mviCoreDependencies.storeFactory
                )
            )
        }

    /**
     * A new binder is built on each read, but every binder wraps the same cached store, so several
     * binders would drive one shared store.
     */
    override val binder: BettingOfficeListBinder
        get() = BettingOfficeListBinder(
            store = bettingOfficeListStore,
            dispatchersProvider = coroutineUtilsDependencies.dispatcherProvider,
            logger = loggerDependencies.getKMPLogger(),
            applicationBuildConfig = provideAppConfig()
        )
}
