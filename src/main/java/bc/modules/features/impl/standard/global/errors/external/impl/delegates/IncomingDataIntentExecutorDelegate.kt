/*
 * Stores incoming error data for the global errors external store by handing the intent's error
 * model to the internal repository. canProcess returns true only for IncomingData, and
 * executeIntent repeats that check before saving. It publishes no messages or labels and leaves
 * the store state untouched.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.delegates

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

/**
 * Injected with the internal errors repository, which is its only collaborator.
 */
@Inject
internal class IncomingDataIntentExecutorDelegate(
    private val repository: StandardGlobalErrorsInternalApiRepository
) : IntentCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStore.Intent,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label> {

    override fun canProcess(intent: StandardGlobalErrorsExternalApiStore.Intent): Boolean
            = intent is StandardGlobalErrorsExternalApiStore.Intent.IncomingData

    override suspend fun executeIntent(
        intent: StandardGlobalErrorsExternalApiStore.Intent,
        executor: DelegationSuspendExecutor<
                StandardGlobalErrorsExternalApiStore.Intent,
                *,
                StandardGlobalErrorsExternalApiStore.State,
                StandardGlobalErrorsExternalApiStoreFactory.Message,
                StandardGlobalErrorsExternalApiStore.Label>,
        scope: CoroutineScope
    ) {
        // This type check repeats canProcess so the smart cast exposes errorModel. Any other
        // intent that reaches this method does nothing.
        if(intent is StandardGlobalErrorsExternalApiStore.Intent.IncomingData){
            // Suspends until the repository call returns. Nothing is dispatched or published
            // afterwards.
            repository.saveModel(intent.errorModel)
        }
    }

}
