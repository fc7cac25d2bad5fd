/*
 * Turns a stream of incoming error models from the repository into messages for the global errors
 * store. When the store runs the ObserveErrorIncomingModel action, each emitted item first yields
 * a NewIncomingData message with its texts, button visibility flags and unique error ID. It then
 * yields a second message chosen by the item's error type. The timeout type is the exception: it
 * goes to the injected timeout delegate along with the same executor and scope.
 */
package bc.modules.features.bl.standard.global.errors.delegates

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore.Label
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore.State
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory.Action
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStoreFactory.Message
import bc.modules.features.bl.standard.global.errors.external.api.model.StandardGlobalErrorsExternalApiErrorType
import bc.modules.features.bl.standard.global.errors.model.ErrorDataDomainModel
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class ObserveErrorIncomingModelActionExecutorDelegate @Inject constructor(
    private val repository: StandardGlobalErrorsInternalApiRepository,
    val timeoutDelegate: TimeoutIntentIntentExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<
        Action, State, Message, Label> {

    /**
     * Only the ObserveErrorIncomingModel action is claimed, so other actions are left for other
     * delegates.
     */
    override fun canProcess(action: Action): Boolean = action is Action.ObserveErrorIncomingModel


    override suspend fun executeAction(action: Action, executor: DelegationSuspendExecutor<
                *,
                Action,
                State,
                Message,
                Label
                >,
        scope: CoroutineScope,
    ) {
        // Repeats the canProcess check so the type is narrowed and a wrongly routed action does
        // nothing.
        if (action !is Action.ObserveErrorIncomingModel) {
            return
        }
        // collect suspends while the flow keeps emitting, so this call does not return until the
        // repository's flow completes, and the lambda finishes for one item before the next is
        // collected.
        repository.observeModel().collect { item ->
            executor.dispatch(
                Message.NewIncomingData(
                    errorDataDomainModel = ErrorDataDomainModel(
                        item.titleText,
                        item.isPrimaryButtonVisible,
                        item.primaryButtonText,
                        item.isSecondaryButtonVisible,
                        item.secondaryButtonText,
                        item.uniqueErrorID,
                    )
                )
            )
            // The type message is dispatched after the data message for the same item; for example
            // an item of RetryErrorType yields NewIncomingData followed by NewRetryData.
            when(item.uiModelType){
                StandardGlobalErrorsExternalApiErrorType.EmptyErrorType ->
                    executor.dispatch(Message.NewEmptyData(ErrorTypeDomain.EmptyType))
                StandardGlobalErrorsExternalApiErrorType.RetryErrorType ->
                    executor.dispatch(Message.NewRetryData(ErrorTypeDomain.RetryErrorType))
                StandardGlobalErrorsExternalApiErrorType.TechSupportType ->
                    executor.dispatch(Message.NewTechSupportData(ErrorTypeDomain.TechSupportType))
                StandardGlobalErrorsExternalApiErrorType.ToMainPageType ->
                    executor.dispatch(Message.NewToMainPageData(ErrorTypeDomain.ToMainPageErrorType))
                // No type message is dispatched here; the item's timeoutValueSeconds is handed to
                // the timeout delegate, which gets the executor and scope to act on.
                StandardGlobalErrorsExternalApiErrorType.TimeoutErrorType ->
                    timeoutDelegate.execute(item.timeoutValueSeconds, executor, scope)
            }
        }
    }
}
