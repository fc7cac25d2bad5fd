/*
 * Declares the dependency graph of the global-errors business logic: four externally supplied
 * dependency groups, a scoped provider that turns the store factory into the store, and set
 * bindings that expose each executor delegate under its action or intent interface. The abstract
 * delegate sets and the store accessor inherited from StandardGlobalErrorsBlDependencies are
 * implemented in InjectStandardGlobalErrorsDomainComponent, through which the component is
 * constructed.
 */
package bc.modules.features.bl.standard.global.errors.di

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsBlDependencies
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory
import bc.modules.features.bl.standard.global.errors.delegates.ObserveErrorIncomingModelActionExecutorDelegate
import bc.modules.features.bl.standard.global.errors.delegates.PrimaryClickIntentExecutorDelegate
import bc.modules.features.bl.standard.global.errors.delegates.SecondaryClickIntentExecutorDelegate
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
abstract class StandardGlobalErrorsDomainComponent(
    @Component val mviCoreDependencies: MviCoreDependencies,
    @Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
    @Component val loggerDependencies: LoggerDependencies,
    @Component val internalApiDependencies: StandardGlobalErrorsInternalApiDependencies,
) : StandardGlobalErrorsBlDependencies {

    /**
     * Scoped, so factory.create runs once per component and every store read returns that
     * instance.
     */
    @Provides
    @ComponentScope
    fun provideProfileStore(factory: StandardGlobalErrorsStoreFactory): StandardGlobalErrorsStore = factory.create()

    /**
     * Returns impl unchanged, typed as the action delegate interface so it joins actionDelegates.
     */
    @IntoSet
    @Provides
    fun bindObserveErrorIncomingModelActionIntentExecutorDelegate(impl: ObserveErrorIncomingModelActionExecutorDelegate): ActionCoroutineExecutorDelegate<StandardGlobalErrorsStoreFactory.Action, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label> = impl

    /**
     * Contributes the primary-click delegate to intentDelegates; the secondary-click binding below
     * adds the second member.
     */
    @IntoSet
    @Provides
    fun bindPrimaryClickIntentIntentExecutorDelegate(impl: PrimaryClickIntentExecutorDelegate): IntentCoroutineExecutorDelegate<StandardGlobalErrorsStore.Intent, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label> = impl

    @IntoSet
    @Provides
    fun bindSecondaryClickIntentExecutorDelegate(impl: SecondaryClickIntentExecutorDelegate): IntentCoroutineExecutorDelegate<StandardGlobalErrorsStore.Intent, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label> = impl

    /**
     * Aggregated from the IntoSet bindings and handed to the executor factory when the store is
     * built.
     */
    abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<StandardGlobalErrorsStoreFactory.Action, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label>>
    abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<StandardGlobalErrorsStore.Intent, StandardGlobalErrorsStore.State, StandardGlobalErrorsStoreFactory.Message, StandardGlobalErrorsStore.Label>>
}
