/*
 * Handles only the UpdateState intent of the fast-bet external store: canProcess accepts that
 * intent alone, and executeIntent answers it by handing the executor a SendCurrentState message.
 * No other work is done.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class UpdateStateIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.UpdateState
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Smart-casts the intent. If this is called with any other intent despite canProcess, it
        // returns without dispatching anything.
        if (intent !is Intent.UpdateState) return

        executor.dispatch(Message.SendCurrentState)
    }
}
