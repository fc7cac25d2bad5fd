/*
 * Handles the RefreshToken intent by reading the current token from storage and dispatching it in
 * an UpdateToken message.
 */
package com.tortavan.modules.features.digitain.web.delegates.intent

import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import bc.core.network.ObserveTokenStorage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import kotlinx.coroutines.CoroutineScope

class RefreshTokenIntentDelegate(
    private val tokenStorage: ObserveTokenStorage
) : IntentCoroutineExecutorDelegate<DigitainWebIntent, DigitainWebState, DigitainWebMessage, Nothing> {

    override fun canProcess(intent: DigitainWebIntent): Boolean =
        intent is DigitainWebIntent.RefreshToken

    override suspend fun executeIntent(
        intent: DigitainWebIntent,
        executor: DelegationSuspendExecutor<DigitainWebIntent, *, DigitainWebState, DigitainWebMessage, Nothing>,
        scope: CoroutineScope,
    ) {
        // Any other intent type falls through and nothing is dispatched.
        if (canProcess(intent)) {
            // The token is read each time the intent runs and is not cached in the delegate, so
            // each refresh picks up whatever storage holds at that moment.
            executor.dispatch(DigitainWebMessage.UpdateToken(newToken = tokenStorage.token))
        }
    }
}
