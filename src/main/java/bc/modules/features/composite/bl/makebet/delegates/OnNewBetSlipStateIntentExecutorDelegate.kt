/*
 * Forwards the OnNewBetSlipState intent into the store unchanged. canProcess claims only that
 * intent, and executeIntent dispatches an OnNewBetslipState message carrying the intent's
 * betslipState, with no repository calls and no launched coroutines.
 */
package bc.modules.features.composite.bl.makebet.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class OnNewBetSlipStateIntentExecutorDelegate @Inject constructor() : IntentCoroutineExecutorDelegate<
    CompositeMakeBetStore.Intent,
    CompositeMakeBetStore.State,
    CompositeMakeBetStoreFactory.Message,
    CompositeMakeBetStore.Label,
    > {

    override fun canProcess(intent: CompositeMakeBetStore.Intent): Boolean = intent is CompositeMakeBetStore.Intent.OnNewBetSlipState

    override suspend fun executeIntent(
        intent: CompositeMakeBetStore.Intent,
        executor: DelegationSuspendExecutor<
            CompositeMakeBetStore.Intent,
            *,
            CompositeMakeBetStore.State,
            CompositeMakeBetStoreFactory.Message,
            CompositeMakeBetStore.Label,
            >,
        scope: CoroutineScope,
    ) {
        // The repeated type check smart-casts intent so betslipState can be read on the next line;
        // any other intent returns with nothing dispatched.
        if (intent !is CompositeMakeBetStore.Intent.OnNewBetSlipState) return
        executor.dispatch(CompositeMakeBetStoreFactory.Message.OnNewBetslipState(intent.betslipState))
    }
}
