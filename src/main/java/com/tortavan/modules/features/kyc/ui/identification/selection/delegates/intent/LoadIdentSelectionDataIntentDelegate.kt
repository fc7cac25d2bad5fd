/*
 * Handles the LoadIdentSelectionData intent by passing its icon theme, the executor and the
 * coroutine scope to the shared loading delegate. It mirrors the action delegate, so an intent or
 * an action triggers the same initial-state load.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.LoadIdentSelectionDataSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import kotlinx.coroutines.CoroutineScope

internal class LoadIdentSelectionDataIntentDelegate(
    private val loadDataSharedDelegate: LoadIdentSelectionDataSharedDelegate,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {

    /**
     * Only the LoadIdentSelectionData intent is accepted. Every other intent returns false here,
     * so this delegate does nothing for it.
     */
    override fun canProcess(intent: IdentSelectionIntent): Boolean =
        intent is IdentSelectionIntent.LoadIdentSelectionData

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // canProcess is checked again here, so the cast below cannot fail when this method is
        // called with another intent. Such intents are ignored without any message.
        if (canProcess(intent)) {
            loadDataSharedDelegate.loadInitialState(
                scope = scope,
                executor = executor,
                iconsTheme = (intent as IdentSelectionIntent.LoadIdentSelectionData).iconsTheme,
            )
        }
    }
}
