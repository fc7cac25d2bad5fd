/*
 * Handles the SelectForeignStatus intent by copying the shown screen data with the new isForeign
 * flag and dispatching the copy as a refresh message. It acts only when the state is ShowData; in
 * any other state the choice is dropped. Only isForeign changes, and every other field of
 * screenData carries over through copy.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

import kotlinx.coroutines.CoroutineScope

internal class SelectForeignStatusIntentDelegate : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.SelectForeignStatus

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // Ignores intents meant for other delegates, so the cast to SelectForeignStatus below
        // cannot fail.
        if (!canProcess(intent)) return

        // With no loaded data there is nothing to copy, so a choice made while loading or in error
        // is lost, not queued.
        val data = executor.state() as? IdentSelectionState.ShowData ?: return
        val status = intent as IdentSelectionIntent.SelectForeignStatus
        // The choice is kept as isForeign, from which the screen shows the foreign or the citizen
        // levels.
        executor.dispatch(IdentSelectionMessage.RefreshDataMsg(data.screenData.copy(
            isForeign = status.isForeign,
        )))
    }
}
