/*
 * Forwards the SelectIdentLevel intent as a SelectIdentLevelMsg that carries the chosen level id,
 * without reading state. Whatever reduces that message decides which level becomes selected and
 * what an unknown id does; nothing here checks the id.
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

internal class SelectIdentLevelIntentDelegate : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.SelectIdentLevel

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // Ignores other intents; after this check the cast to SelectIdentLevel below cannot fail.
        if (!canProcess(intent)) return

        // The id is passed on unchanged, so choosing the same level twice dispatches the message
        // twice.
        executor.dispatch(IdentSelectionMessage.SelectIdentLevelMsg((intent as IdentSelectionIntent.SelectIdentLevel).identLevelId))
    }
}
