/*
 * Keeps two flags in state in step with the web view and the bottom sheet's dragger: whether the
 * web view can still scroll up and whether content drags may move the sheet. Dragging the dragger
 * turns content dragging on. Expansion or release sets it from the stored scroll flag. A content
 * scroll change sets both flags from the reported value. Messages are dispatched only when a value
 * actually differs from state.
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

internal class OnScrollingWithContentIntentExecutorDelegate @Inject constructor(): IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    override fun canProcess(intent: Intent) =
        intent is Intent.OnWebViewContentScrolledStateChanged
                || intent is Intent.OnDraggerScrolling
                || intent is Intent.OnDraggerScrollStopped
                || intent is Intent.OnBottomSheetStateExpanded

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Compared with ==, so this branch only matches an intent equal to the OnDraggerScrolling
        // value.
        if (intent == Intent.OnDraggerScrolling) {
            executor.dispatch(Message.SetIsBottomSheetCanDraggedByContent(true))
            return
        }

        // Once expanded or the dragger is released, the sheet may only be dragged by content when the web view is already at the top
        if (intent == Intent.OnBottomSheetStateExpanded || intent is Intent.OnDraggerScrollStopped) {
            executor.dispatch(Message.SetIsBottomSheetCanDraggedByContent(executor.state().isWebViewCanScrollUp.not()))
            return
        }

        // The only intent left that carries data; anything else falls out here.
        if (intent !is Intent.OnWebViewContentScrolledStateChanged) return

        val isBottomSheetCanDraggedByContent = !intent.isWebViewCanScrollUp

        // For example, a report of isWebViewCanScrollUp false gives true here; if state already
        // holds true, no message is dispatched.
        if (executor.state().isBottomSheetCanDraggedByContent != isBottomSheetCanDraggedByContent) {
            executor.dispatch(Message.SetIsBottomSheetCanDraggedByContent(isBottomSheetCanDraggedByContent))
        }

        // The stored scroll flag is what the expanded and released branches above read later.
        if (executor.state().isWebViewCanScrollUp != intent.isWebViewCanScrollUp) {
            executor.dispatch(Message.SetIsWebViewCaneScrollUp(intent.isWebViewCanScrollUp))
        }
    }
}
