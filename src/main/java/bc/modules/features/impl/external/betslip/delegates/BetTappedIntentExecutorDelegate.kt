/*
 * Routes each BetTapped intent of the betslip store to one of two shared delegates. canProcess
 * lets the store pick this delegate. executeIntent then sends the bet to the authorized flow,
 * which adds or removes it, or to the not-authorized flow, which saves it and asks for sign-in.
 */
package bc.modules.features.impl.external.betslip.delegates

import bc.core.api.mvi.Platform
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.core.api.mvi.platform
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class BetTappedIntentExecutorDelegate @Inject constructor(
    private val authorizedBetTappedSharedDelegate: AuthorizedBetTappedSharedDelegate,
    private val notAuthorizedBetTappedSharedDelegate: NotAuthorizedBetTappedSharedDelegate,
) : IntentCoroutineExecutorDelegate<
        BetslipExternalStore.Intent,
        BetslipExternalStore.State,
        BetslipExternalStoreFactory.Message,
        BetslipExternalStore.Label
        > {

    override fun canProcess(intent: BetslipExternalStore.Intent): Boolean {
        return intent is BetslipExternalStore.Intent.BetTapped
    }

    override suspend fun executeIntent(
        intent: BetslipExternalStore.Intent,
        executor: DelegationSuspendExecutor<BetslipExternalStore.Intent, *, BetslipExternalStore.State, BetslipExternalStoreFactory.Message, BetslipExternalStore.Label>,
        scope: CoroutineScope
    ) {
        // The parameter has the base intent type, so this guard gives the smart cast, and any
        // other intent does nothing.
        if (intent !is BetslipExternalStore.Intent.BetTapped) {
            return
        }
        // isAuthorized is nullable, so an unknown state counts as signed out. On iOS the
        // authorized path is taken whatever the flag holds.
        if (executor.state().isAuthorized == true || platform == Platform.IOS) {
            authorizedBetTappedSharedDelegate.addBetAuthorized(intent = intent, executor = executor)
        } else {
            notAuthorizedBetTappedSharedDelegate.makeBetNotAuthorized(intent = intent, executor = executor)
        }
    }
}
