/*
 * Scrolls to the requested anchor after the page has loaded, but at most once per state: the
 * isScrolledToAnchor flag is recorded through a message before the ScrollToAnchor label is
 * published. Pages loaded without an anchor in the request cause nothing.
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

internal class OnPageLoadedIntentExecutorDelegate @Inject constructor(): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    override fun canProcess(intent: Intent) = intent is Intent.OnPageLoaded

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (intent !is Intent.OnPageLoaded) return
        // Later OnPageLoaded intents stop here once the flag is set, so the page is not scrolled
        // back to the anchor again.
        if (executor.state().isScrolledToAnchor) return

        // No anchor in the request means there is nothing to scroll to, and the flag stays unset.
        val anchor = executor.state().request.anchorToScrollAfterLoaded ?: return

        executor.dispatch(Message.ScrolledToAnchor)
        executor.publish(Label.ScrollToAnchor(anchor))
    }
}
