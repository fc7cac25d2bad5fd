/*
 * Keeps the betslip store in step with the user's authorization state. canProcess selects the
 * ObserveAuthState action, and executeAction collects observeIsAuthorized. For every emitted value
 * it dispatches an AuthorizedStateChanged message carrying that flag into the store.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.auth.AuthExternalRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class ObserveAuthStateActionExecutorDelegate @Inject constructor(
    private val authExternalRepository: AuthExternalRepository
) : ActionCoroutineExecutorDelegate<
        BetslipExternalStoreFactory.Action,
        BetslipExternalStore.State,
        BetslipExternalStoreFactory.Message,
        BetslipExternalStore.Label
        > {
    override fun canProcess(action: BetslipExternalStoreFactory.Action): Boolean {
        return action is BetslipExternalStoreFactory.Action.ObserveAuthState
    }

    override suspend fun executeAction(
        action: BetslipExternalStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, BetslipExternalStoreFactory.Action, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>,
        scope: CoroutineScope
    ) {
        // The action parameter has the base type, so this guard gives the smart cast and ignores
        // any other action.
        if (action !is BetslipExternalStoreFactory.Action.ObserveAuthState) {
            return
        }
        // collect suspends this call for as long as the stream keeps emitting. The observation
        // ends only when the stream completes or the enclosing coroutine is cancelled, and each
        // value, repeats included, becomes its own message.
        authExternalRepository.observeIsAuthorized()
            .collect { isAuthorized ->
                executor.dispatch(BetslipExternalStoreFactory.Message.AuthorizedStateChanged(isAuthorized = isAuthorized))
            }
    }
}
