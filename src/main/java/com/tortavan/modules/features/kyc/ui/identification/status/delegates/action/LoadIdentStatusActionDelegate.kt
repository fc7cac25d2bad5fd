/*
 * Handles the LoadIdentStatus store action by passing its coroutine scope and executor to the
 * shared reload delegate. UpdateIdentStatusIntentDelegate calls the same delegate, so an initial
 * load and a user-requested update share one reload path. executeAction checks canProcess itself,
 * so any other action does nothing.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.delegates.action

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.shared.ReloadIdentStatusSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusAction

import kotlinx.coroutines.CoroutineScope

internal class LoadIdentStatusActionDelegate(
    private val reloadIdentStatusSharedDelegate: ReloadIdentStatusSharedDelegate,
) : ActionCoroutineExecutorDelegate<IdentStatusAction, IdentStatusState, IdentStatusMessage, Nothing> {

    override suspend fun executeAction(
        action: IdentStatusAction,
        executor: DelegationSuspendExecutor<*, IdentStatusAction, IdentStatusState, IdentStatusMessage, Nothing>,
        scope: CoroutineScope,
    ) {
        // This guard makes the method a no-op for actions it does not own, so a caller may pass it
        // any action.
        if (canProcess(action)) {
            reloadIdentStatusSharedDelegate.updateIdentStatus(scope = scope, executor = executor)
        }
    }

    /**
     * Checked by type only, so any LoadIdentStatus instance qualifies.
     */
    override fun canProcess(action: IdentStatusAction): Boolean {
        return action is IdentStatusAction.LoadIdentStatus
    }

}
