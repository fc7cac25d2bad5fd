/*
 * Turns button clicks recorded in the internal errors repository into labels of the external
 * store. When the ObserveClicks action runs, two coroutines are launched in the given scope: one
 * collects primary clicks and the other collects secondary clicks. Each emitted click becomes a
 * PrimaryClicked or SecondaryClicked label carrying its errID. The matching click is then cleared
 * in the repository. Both collectors run for as long as the scope passed in.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.delegates

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import me.tatarka.inject.annotations.Inject

@Inject
internal class ObserveClicksActionExecutorDelegate(
    val repository: StandardGlobalErrorsInternalApiRepository
) : ActionCoroutineExecutorDelegate<
        StandardGlobalErrorsExternalApiStoreFactory.Action,
        StandardGlobalErrorsExternalApiStore.State,
        StandardGlobalErrorsExternalApiStoreFactory.Message,
        StandardGlobalErrorsExternalApiStore.Label> {

    /**
     * Accepts only ObserveClicks. executeAction checks the type again before doing any work.
     */
    override fun canProcess(action: StandardGlobalErrorsExternalApiStoreFactory.Action): Boolean
            = action is StandardGlobalErrorsExternalApiStoreFactory.Action.ObserveClicks

    override suspend fun executeAction(
        action: StandardGlobalErrorsExternalApiStoreFactory.Action,
        executor: DelegationSuspendExecutor<
                *,
                StandardGlobalErrorsExternalApiStoreFactory.Action,
                StandardGlobalErrorsExternalApiStore.State,
                StandardGlobalErrorsExternalApiStoreFactory.Message,
                StandardGlobalErrorsExternalApiStore.Label>,
        scope: CoroutineScope
    ) {
        if(action is StandardGlobalErrorsExternalApiStoreFactory.Action.ObserveClicks){
            // Each collector runs in its own coroutine, so the two streams are watched side by
            // side. executeAction returns without waiting for either one.
            scope.launch{
                repository.observePrimaryClicks().collect{
                    // The label carries the clicked error's errID, so subscribers can tell which
                    // error was clicked.
                    executor.publish(StandardGlobalErrorsExternalApiStore.Label.PrimaryClicked(it.errID))
                    // Runs only after the label is published, and resets the stored primary click.
                    repository.clearPrimaryClick()
                }
            }
            scope.launch{
                // Mirrors the primary collector, but for the secondary button.
                repository.observeSecondaryClicks().collect {
                    executor.publish(StandardGlobalErrorsExternalApiStore.Label.SecondaryClicked(it.errID))
                    // Runs after the SecondaryClicked label is published, and resets the stored
                    // secondary click.
                    repository.clearSecondaryClick()
                }
            }
        }
    }

}
