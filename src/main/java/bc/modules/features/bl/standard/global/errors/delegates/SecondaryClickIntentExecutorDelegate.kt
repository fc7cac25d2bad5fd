/*
 * Records a secondary-button click against the global error currently in the store. It follows the
 * same path as the primary-click delegate: read the state, take the unique error ID from the error
 * data, and pass it to the repository in a clicks model. The only difference is the repository
 * method used, saveSecondaryClick. A missing ID stops the handler before anything is saved.
 */
package bc.modules.features.bl.standard.global.errors.delegates

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore.Intent
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore.Label
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore.State
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory.Message
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository
import bc.modules.features.internal.api.standard.global.errors.model.StandardGlobalErrorsClicksModel

import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class SecondaryClickIntentExecutorDelegate @Inject constructor(
        private val repository: StandardGlobalErrorsInternalApiRepository,
        private val logger: Logger,
): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Claims only SecondaryClick intents.
     */
    override fun canProcess(intent: Intent): Boolean = intent is Intent.SecondaryClick

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<
                Intent,
                *,
                State,
                Message,
                Label
                >,
        scope: CoroutineScope,
    ) {
        // Narrows the intent type so any other intent is ignored.
        if (intent !is Intent.SecondaryClick) {
            return
        }

        val currentState = executor.state()
        // Null whenever the state has no error data yet.
        val errorID = currentState.errorDataDomainModel?.uniqueErrorID

        if (errorID == null) {
            // Reported through the logger, then the click is ignored so no click is stored without
            // an error ID.
            logger.throwIfDebug("errorID must not be null")
            return
        }
        // Saves the click under the ID read from the current state.
        repository.saveSecondaryClick(StandardGlobalErrorsClicksModel(errorID))
    }

}
