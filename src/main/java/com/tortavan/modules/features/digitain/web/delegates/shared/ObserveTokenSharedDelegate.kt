/*
 * Launches a coroutine in the caller's scope that collects the token storage's flow and dispatches
 * each emitted token to the store executor as an UpdateToken message. Collection goes on until
 * that scope is cancelled.
 */
package com.tortavan.modules.features.digitain.web.delegates.shared

import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import bc.core.network.ObserveTokenStorage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveTokenSharedDelegate(
    private val tokenStorage: ObserveTokenStorage
) {

    fun observeToken(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, DigitainWebState, DigitainWebMessage, Nothing>,
    ) {
        scope.launch {
            // collect suspends for the life of the flow, so this launch keeps running and forwards
            // every later token change, not just the current one.
            tokenStorage.tokenFlow.collect { token ->
                executor.dispatch(DigitainWebMessage.UpdateToken(token))
            }
        }
    }
}
