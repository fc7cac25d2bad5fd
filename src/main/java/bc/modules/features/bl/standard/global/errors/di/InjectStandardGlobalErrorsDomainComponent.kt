/*
 * Wires the global-errors store by hand on top of the abstract component: it builds the action and
 * intent delegates, puts them into the executor factory with the reducer and MVI store factory,
 * and caches the resulting store. The delegate sets are rebuilt on every read of their getters,
 * while the store is built once per component through the scoped LazyMap, so the delegates the
 * store uses are created only on its first read. Each observe delegate gets its own new countdown
 * delegate.
 */
package bc.modules.features.bl.standard.global.errors.di

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsExecutorFactory
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsReducer
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory
import bc.modules.features.bl.standard.global.errors.delegates.ObserveErrorIncomingModelActionExecutorDelegate
import bc.modules.features.bl.standard.global.errors.delegates.PrimaryClickIntentExecutorDelegate
import bc.modules.features.bl.standard.global.errors.delegates.SecondaryClickIntentExecutorDelegate
import bc.modules.features.bl.standard.global.errors.delegates.TimeoutIntentIntentExecutorDelegate
import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

class InjectStandardGlobalErrorsDomainComponent(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    internalApiDependencies: StandardGlobalErrorsInternalApiDependencies
) : StandardGlobalErrorsDomainComponent(mviCoreDependencies, coroutineUtilsDependencies, loggerDependencies, internalApiDependencies),
    ScopedComponent {

    /**
     * Cache for ComponentScope instances of this component; it lives as long as the component, so
     * a second component gets a second store.
     */
    override val _scoped: LazyMap = LazyMap()

    /**
     * Getter, not a stored value: every read creates a new set and new delegate instances, passed
     * through the IntoSet binding, which only returns its argument.
     */
    override val actionDelegates: Set<ActionCoroutineExecutorDelegate<StandardGlobalErrorsStoreFactory.Action, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label>>
        get() = setOf(
            bindObserveErrorIncomingModelActionIntentExecutorDelegate(
                ObserveErrorIncomingModelActionExecutorDelegate(
                    repository = internalApiDependencies.standardGlobalErrorsInternalApiRepository,
                    timeoutDelegate = TimeoutIntentIntentExecutorDelegate()
                )
            )
        )

    /**
     * Only the delegates listed in this setOf reach the executor, so a new intent delegate has to
     * be added here as well as bound in the parent; both click delegates take the same repository
     * property and logger.
     */
    override val intentDelegates: Set<IntentCoroutineExecutorDelegate<StandardGlobalErrorsStore.Intent, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label>>
        get() = setOf(
            bindPrimaryClickIntentIntentExecutorDelegate(
                PrimaryClickIntentExecutorDelegate(
                    repository = internalApiDependencies.standardGlobalErrorsInternalApiRepository,
                    logger = loggerDependencies.logger
                )
            ),
            bindSecondaryClickIntentExecutorDelegate(
                SecondaryClickIntentExecutorDelegate(
                    repository = internalApiDependencies.standardGlobalErrorsInternalApiRepository,
                    logger = loggerDependencies.logger
                )
            )
        )

    /**
     * The first read runs the lambda and stores the result under this key; later reads return that
     * same store, so the key must stay unique within _scoped.
     */
    override val standardGlobalErrorsStore: StandardGlobalErrorsStore
        get() = _scoped.get("bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore") {
            provideProfileStore(
                StandardGlobalErrorsStoreFactory(
                    executorFactory = StandardGlobalErrorsExecutorFactory(
                        dispatchersProvider = coroutineUtilsDependencies.dispatcherProvider,
                        logger = loggerDependencies.logger,
                        actionDelegates = actionDelegates,
                        intentDelegates = intentDelegates
                    ),
                    reducer = StandardGlobalErrorsReducer(),
                    mviKotlinStoreFactory = mviCoreDependencies.storeFactory
                )
            )
        }
}
