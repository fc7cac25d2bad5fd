/*
 * Feeds fast-bet settings from the repository into the fast-bet store. When the executor routes
 * Action.ObserveInitialData here, executeAction collects observeFastBetEntity and dispatches a
 * Message.NewFastBetSettings for each emitted value.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ObserveInitialDataActionExecutorDelegate @Inject constructor(
    private val fastBetRepository: FastBetRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean {
        return action is Action.ObserveInitialData
    }

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        (action as? Action.ObserveInitialData) ?: return
        fastBetRepository
            .observeFastBetEntity()
            .collect { fastBet ->
                executor.dispatch(Message.NewFastBetSettings(fastBet))
            }
    }

}
