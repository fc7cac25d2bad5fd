/*
 * Handles the OpenMainScreen intent by asking the router to navigate to the app main screen. No
 * message is dispatched, so this delegate never changes the store state.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import kotlinx.coroutines.CoroutineScope

internal class OpenMainScreenIntentDelegate(
    private val router: Router,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {

    /**
     * Only the OpenMainScreen intent is accepted. All other intents return false here.
     */
    override fun canProcess(intent: IdentSelectionIntent): Boolean =
        intent is IdentSelectionIntent.OpenMainScreen

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // Any other intent is ignored, so an intent routed here by mistake triggers no navigation.
        if (canProcess(intent)) {
            router.navigate(IdentSelectionCommonNavigationEvent.OpenAppMainScreen)
        }
    }
}
