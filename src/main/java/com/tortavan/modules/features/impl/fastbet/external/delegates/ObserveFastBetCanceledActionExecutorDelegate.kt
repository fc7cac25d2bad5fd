/*
 * Turns the repository's stream of canceled-bet events into one-off labels for the fast-bet
 * external store. The store routes an action here when canProcess matches ObserveFastBetCanceled.
 * executeAction then collects the event flow and publishes each event as Label.OnBetCanceled,
 * without touching state.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Action
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ObserveFastBetCanceledActionExecutorDelegate @Inject constructor(
    private val repository: FastBetRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean =
        action is Action.ObserveFastBetCanceled

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Repeats the canProcess check, so any other action that reaches this method returns at
        // once instead of starting a collection.
        if (action !is Action.ObserveFastBetCanceled) return

        // collect keeps this call suspended for as long as the flow emits, and each event becomes
        // its own label in arrival order.
        repository.observeBetCanceledEvents().collect {
            executor.publish(Label.OnBetCanceled(it))
        }
    }
}
