/*
 * Contract for a unit that runs matching actions inside DelegationSuspendExecutor, given that
 * executor and its coroutine scope.
 */
package com.tortavan.modules.celebrity.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

interface ActionCoroutineExecutorDelegate<Action : Any, State : Any, Message : Any, Label : Any> {
    fun canProcess(action: Action): Boolean
    suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    )
}
