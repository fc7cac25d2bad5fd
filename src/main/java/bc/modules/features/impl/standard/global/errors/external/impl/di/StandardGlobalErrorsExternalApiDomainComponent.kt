/*
 * Declares the dependency graph of the external global-errors domain layer. The four @Component
 * constructor parameters are parent dependency holders whose members the graph can draw on, and
 * `featureName` is offered through its @Provides getter. Provider functions bind the store and
 * each delegate, and the abstract sets collect every matching @IntoSet binding. @ComponentScope on
 * both the class and `provideProfileStore` keeps one store per component. The class also
 * implements the business-logic dependencies interface, which is what the build function returns.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.di

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiBlDependencies
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory
import bc.modules.features.impl.standard.global.errors.external.impl.delegates.IncomingDataIntentExecutorDelegate
import bc.modules.features.impl.standard.global.errors.external.impl.delegates.ObserveClicksActionExecutorDelegate
import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@Component
@ComponentScope
internal abstract class StandardGlobalErrorsExternalApiDomainComponent(
    @Component val mviCoreDependencies: MviCoreDependencies,
    @Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
    @Component val loggerDependencies: LoggerDependencies,
    @Component val standardGlobalErrorsInternalApiDependencies: StandardGlobalErrorsInternalApiDependencies,
    @get:Provides protected val featureName: String
) : StandardGlobalErrorsExternalApiBlDependencies {

    /**
     * Only the scoped `standardGlobalErrorsExternalApiStore` property guarantees a single store.
     * Calling this function directly runs `factory.create()` again and returns a separate store.
     */
    @Provides
    @ComponentScope
    fun provideProfileStore(
        factory: StandardGlobalErrorsExternalApiStoreFactory
    ): StandardGlobalErrorsExternalApiStore {
        return factory.create()
    }

    abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStoreFactory.Action,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
    >>

    /**
     * This returns `impl` unchanged; its role is to expose the concrete delegate under the generic
     * action-delegate type so it joins the action set.
     */
    @Provides
    @IntoSet
    fun bindObserveClicksActionIntentExecutorDelegate(
        impl: ObserveClicksActionExecutorDelegate
    ): ActionCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStoreFactory.Action,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
        > {
        return impl
    }

    abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStore.Intent,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
    >>

    /**
     * Adds the incoming-data delegate to the intent set by returning it as the generic
     * intent-delegate type; nothing else happens here.
     */
    @Provides
    @IntoSet
    fun bindIncomingDataIntentExecutorDelegate(
        impl: IncomingDataIntentExecutorDelegate
    ): IntentCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStore.Intent,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label
        > {
        return impl
    }
}
