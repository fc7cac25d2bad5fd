/*
 * Keeps the fast-bet store's settings in step with the repository's fast-bet entity. When the
 * store routes the ObserveFastBetSettings action here, executeAction collects the entity flow.
 * Each emission is dispatched as a ChangeFastBetSettings message, so the store's reducer, not this
 * class, writes the new settings into state.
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

class ObserveFastBetSettingsActionExecutorDelegate @Inject constructor(
    private val fastBetRepository: FastBetRepository,
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean =
        action is Action.ObserveFastBetSettings

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (action !is Action.ObserveFastBetSettings) return

        // dispatch rather than publish sends each value to the reducer as a message instead of out
        // as a label, and this call stays suspended while the flow keeps emitting.
        fastBetRepository.observeFastBetEntity().collect {
            executor.dispatch(Message.ChangeFastBetSettings(it))
        }
    }
}
