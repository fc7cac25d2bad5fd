/*
 * Handles the MakeBetAfterAuth action by watching authorization state together with a stored
 * tapped bet. Once the user is authorized and a tapped bet is present, the stored bet is cleared
 * and passed to AuthorizedBetTappedSharedDelegate along with the executor. The watching is
 * launched in the given scope, so it keeps running until that scope is cancelled.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.auth.AuthExternalRepository
import bc.modules.features.api.external.betslip.BetslipExternalStore.Label
import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Action
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import bc.modules.features.impl.external.betslip.data.BetTappedStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import me.tatarka.inject.annotations.Inject

class AddBetAfterAuthActionExecutorDelegate @Inject constructor(
    private val betTappedStorage: BetTappedStorage,
    private val authExternalRepository: AuthExternalRepository,
    private val authorizedBetTappedSharedDelegate: AuthorizedBetTappedSharedDelegate,
): ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean = action is Action.MakeBetAfterAuth

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        action as? Action.MakeBetAfterAuth ?: return

        // combine emits only after both flows have produced a value, then again whenever either
        // changes, so the check below runs on every update.
        authExternalRepository.observeIsAuthorized().combine(
            betTappedStorage.observeBetTapped()
        ) { isAuthorized, betTapped ->
            if (!isAuthorized || betTapped == null) return@combine
            betTappedStorage.cleatBetTapped()
            authorizedBetTappedSharedDelegate.addBetAuthorized(betTapped, executor)
        }.launchIn(scope)
    }
}
