/*
 * Handles the LoadIdentSelectionData action by passing its icon theme, the executor and the
 * coroutine scope to the shared loading delegate. The intent delegate does the same, so both paths
 * build the initial state through one code path.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.action

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.LoadIdentSelectionDataSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import kotlinx.coroutines.CoroutineScope

internal class LoadIdentSelectionDataActionDelegate(
    private val loadDataSharedDelegate: LoadIdentSelectionDataSharedDelegate,
) : ActionCoroutineExecutorDelegate<IdentSelectionAction, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {

    /**
     * Only the LoadIdentSelectionData action is accepted. Every other action returns false here,
     * so this delegate does nothing for it.
     */
    override fun canProcess(action: IdentSelectionAction): Boolean =
        action is IdentSelectionAction.LoadIdentSelectionData

    override suspend fun executeAction(
        action: IdentSelectionAction,
        executor: DelegationSuspendExecutor<*, IdentSelectionAction, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // canProcess is checked again here, so the cast below cannot fail if this method is called
        // with another action. Such actions are ignored without error or message.
        if (canProcess(action)) {
            // Loading is left entirely to the shared delegate, which is given the scope it should
            // launch work in and the executor it reports results through.
            loadDataSharedDelegate.loadInitialState(
                scope = scope,
                executor = executor,
                iconsTheme = (action as IdentSelectionAction.LoadIdentSelectionData).iconsTheme,
            )
        }
    }
}
