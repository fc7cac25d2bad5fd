/*
 * Records a primary-button click against the global error currently held in the store. The handler
 * reads the store's state and takes the unique error ID from its error data. It passes that ID to
 * the repository wrapped in a clicks model. Without an ID nothing is saved and no message or label
 * is produced.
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

class PrimaryClickIntentExecutorDelegate @Inject constructor(
        private val repository: StandardGlobalErrorsInternalApiRepository,
        private val logger: Logger,
): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Claims only PrimaryClick, while the secondary button is handled by its own delegate.
     */
    override fun canProcess(intent: Intent): Boolean = intent is Intent.PrimaryClick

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
        // Narrows the intent type, and any other intent returns at once.
        if (intent !is Intent.PrimaryClick) {
            return
        }

        val currentState = executor.state()
        // Evaluates to null when the state holds no error data.
        val errorID = currentState.errorDataDomainModel?.uniqueErrorID

        if (errorID == null) {
            // A click with no known error is reported through the logger and then dropped, leaving
            // the repository untouched.
            logger.throwIfDebug("errorID must not be null")
            return
        }
        // The click is saved against the ID read from state at the moment the intent is handled.
        repository.savePrimaryClick(StandardGlobalErrorsClicksModel(errorID))
    }
}
