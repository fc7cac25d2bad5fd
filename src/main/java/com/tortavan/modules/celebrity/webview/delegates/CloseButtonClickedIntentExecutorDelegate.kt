/*
 * Handles the close-button intent by publishing a one-off CloseScreen label to the store, without
 * dispatching any message, so state stays as it is. canProcess decides whether the executor routes
 * an intent here, and executeIntent repeats the type check.
 */
package com.tortavan.modules.celebrity.webview.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.webview.WebViewStore.Intent
import com.tortavan.modules.celebrity.webview.WebViewStore.Label
import com.tortavan.modules.celebrity.webview.WebViewStore.State
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

internal class CloseButtonClickedIntentExecutorDelegate @Inject constructor(): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    override fun canProcess(intent: Intent) = intent is Intent.CloseButtonClicked

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Guard for intents routed here despite canProcess; any other intent is ignored rather
        // than rejected.
        if (intent !is Intent.CloseButtonClicked) return
        executor.publish(Label.CloseScreen)
    }
}
