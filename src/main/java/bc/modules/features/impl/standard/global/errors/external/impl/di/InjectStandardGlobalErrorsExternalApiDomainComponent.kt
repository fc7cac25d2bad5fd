/*
 * Concrete domain component that wires the global-errors store from its parent dependencies. Both
 * delegate sets are rebuilt on every read, and each delegate wraps the same internal API
 * repository. The store property assembles the executor factory, reducer and store factory inside
 * a LazyMap initializer keyed by the store's fully qualified type name. Later reads of that
 * property return the cached store, so each component instance yields one store. The
 * ScopedComponent interface is why the `_scoped` map is exposed.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.di

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiExecutorFactory
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiReducer
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory
import bc.modules.features.impl.standard.global.errors.external.impl.delegates.IncomingDataIntentExecutorDelegate
import bc.modules.features.impl.standard.global.errors.external.impl.delegates.ObserveClicksActionExecutorDelegate
import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

@Suppress(
    names = ["WRONG_OVERLOADING_ANNOTATION"]
)
/**
 * Each constructor argument is forwarded unchanged and in the same order to the abstract base,
 * which stores it as a property.
 */
internal class InjectStandardGlobalErrorsExternalApiDomainComponent(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    standardGlobalErrorsInternalApiDependencies: StandardGlobalErrorsInternalApiDependencies,
    featureName: String
) : StandardGlobalErrorsExternalApiDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    standardGlobalErrorsInternalApiDependencies,
    featureName
), ScopedComponent {

    /**
     * This getter has no cache, so every read creates a new one-element set with a fresh
     * IncomingDataIntentExecutorDelegate. The bind call returns its argument as is and only widens
     * it to the delegate interface.
     */
    override val intentDelegates: Set<IntentCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStore.Intent,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
    >>
        get() = setOf(
            bindIncomingDataIntentExecutorDelegate(
                impl = IncomingDataIntentExecutorDelegate(
                    standardGlobalErrorsInternalApiDependencies.standardGlobalErrorsInternalApiRepository
                )
            )
        )

    /**
     * Like the intent set, this builds a new set holding one ObserveClicksActionExecutorDelegate
     * on each read. The delegate is built on the same repository instance as the intent delegate.
     */
    override val actionDelegates: Set<ActionCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStoreFactory.Action,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
    >>
        get() = setOf(
            bindObserveClicksActionIntentExecutorDelegate(
                impl = ObserveClicksActionExecutorDelegate(
                    standardGlobalErrorsInternalApiDependencies.standardGlobalErrorsInternalApiRepository
                )
            )
        )

    /**
     * The lambda only supplies the initial value for this key in `_scoped`. Once the store exists,
     * later reads skip building executors, reducers and delegates.
     */
    override val standardGlobalErrorsExternalApiStore: StandardGlobalErrorsExternalApiStore
        get() = _scoped.get(
            "bc.modules.features.bl.standard.global.errors.`external`.api.StandardGlobalErrorsExternalApiStore",
            {
                // Both delegate getters are read here, once, while the store is first built. The
                // store therefore keeps the delegate instances it received at that point.
                provideProfileStore(
                    factory = StandardGlobalErrorsExternalApiStoreFactory(
                        executorFactory = StandardGlobalErrorsExternalApiExecutorFactory(
                            dispatchersProvider = this@InjectStandardGlobalErrorsExternalApiDomainComponent.coroutineUtilsDependencies.dispatcherProvider,
                            logger = this@InjectStandardGlobalErrorsExternalApiDomainComponent.loggerDependencies.logger,
                            actionDelegates = this@InjectStandardGlobalErrorsExternalApiDomainComponent.actionDelegates,
                            intentDelegates = this@InjectStandardGlobalErrorsExternalApiDomainComponent.intentDelegates
                        ),
                        reducer = StandardGlobalErrorsExternalApiReducer(),
                        mviKotlinStoreFactory = this@InjectStandardGlobalErrorsExternalApiDomainComponent.mviCoreDependencies.storeFactory
                    )
                )
            }
        )

    /**
     * One map per component instance, so creating a second component produces a second,
     * independent store.
     */
    override val _scoped: LazyMap = LazyMap()
}
