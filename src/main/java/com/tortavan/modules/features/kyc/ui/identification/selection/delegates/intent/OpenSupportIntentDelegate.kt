/*
 * Turns the OpenSupport intent of the identification selection screen into a navigation call on
 * the injected router. It reads no state and dispatches no message, and executeIntent leaves its
 * executor and scope unused.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

import kotlinx.coroutines.CoroutineScope

internal class OpenSupportIntentDelegate(
    private val router: Router,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.OpenSupport

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // Returns quietly for any other intent, so a delegate handed an intent it does not own
        // leaves navigation untouched.
        if (!canProcess(intent)) return

        // Navigation goes ahead whatever the current state is, whether data is still loading,
        // shown or failed.
        router.navigate(IdentSelectionCommonNavigationEvent.OpenSupport)
    }
}
