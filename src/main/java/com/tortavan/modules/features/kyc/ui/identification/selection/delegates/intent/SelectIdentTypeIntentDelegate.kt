/*
 * Resolves the SelectIdentType intent's id to an ident type object from the current screen data
 * and dispatches it as SelectIdentTypeMsg. A null id clears the selection at once, in any state. A
 * non-null id is looked up only among the groups of the currently selected level, so a level must
 * be selected before a type can be.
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

internal class SelectIdentTypeIntentDelegate : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.SelectIdentType

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        if (!canProcess(intent)) return

        val identTypeId = (intent as IdentSelectionIntent.SelectIdentType).identTypeId

        // Clearing needs no lookup, so it still works when no data is shown.
        if (identTypeId == null) {
            executor.dispatch(IdentSelectionMessage.SelectIdentTypeMsg(identType = null))
            return
        }

        val state = executor.state()
        val data = if (state is IdentSelectionState.ShowData) state else null
        // A non-null id with no shown data is dropped, since there is nothing to look it up in.
        if (data == null) return

        // Each first call throws if nothing matches, so exactly one selected level is expected and
        // the id must exist in it. With groups A and B under that level, the types of both are
        // searched as one flat list.
        val selectedIdentLevel = data.screenData.identLevels.first { it.isSelected }
        val identTypes = selectedIdentLevel.identGroups.flatMap { it.identTypes }
        val identType = identTypes.first { it.id == identTypeId }


        executor.dispatch(IdentSelectionMessage.SelectIdentTypeMsg(identType))
    }
}
