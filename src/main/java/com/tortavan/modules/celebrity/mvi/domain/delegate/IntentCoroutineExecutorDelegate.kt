/*
 * Contract for a unit that runs matching intents, given DelegationSuspendExecutor for dispatching
 * and its scope for launching more work.
 */
package com.tortavan.modules.celebrity.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

interface IntentCoroutineExecutorDelegate<Intent : Any, State : Any, Message : Any, Label : Any> {
    fun canProcess(intent: Intent): Boolean
    suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    )
}
