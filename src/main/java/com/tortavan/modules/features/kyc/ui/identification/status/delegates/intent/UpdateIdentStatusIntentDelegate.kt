/*
 * Handles the UpdateIdentStatus intent by delegating to the same shared reload delegate that
 * serves the LoadIdentStatus action. It passes through the coroutine scope and executor it
 * receives. executeIntent checks canProcess first and ignores every other intent.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.shared.ReloadIdentStatusSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent

import kotlinx.coroutines.CoroutineScope

internal class UpdateIdentStatusIntentDelegate(
    private val reloadIdentStatusSharedDelegate: ReloadIdentStatusSharedDelegate,
) : IntentCoroutineExecutorDelegate<IdentStatusIntent, IdentStatusState, IdentStatusMessage, Nothing> {

    override suspend fun executeIntent(
        intent: IdentStatusIntent,
        executor: DelegationSuspendExecutor<IdentStatusIntent, *, IdentStatusState, IdentStatusMessage, Nothing>,
        scope: CoroutineScope,
    ) {
        // This guard keeps the method a no-op when a caller passes an intent this delegate does
        // not handle.
        if (canProcess(intent)) {
            reloadIdentStatusSharedDelegate.updateIdentStatus(scope = scope, executor = executor)
        }
    }

    /**
     * Type check only, so any UpdateIdentStatus instance qualifies.
     */
    override fun canProcess(intent: IdentStatusIntent): Boolean {
        return intent is IdentStatusIntent.UpdateIdentStatus
    }

}
