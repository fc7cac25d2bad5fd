/*
 * Reduces each Message to a copy of State with only the affected fields changed, keeping
 * isLoading, data and error consistent across loading outcomes.
 */
package com.tortavan.modules.celebrity.webview

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.Error
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.LoadingResult
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.LoadingStarted
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.ScrolledToAnchor
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.SetIsBottomSheetCanDraggedByContent
import com.tortavan.modules.celebrity.webview.WebViewStoreFactory.Message.SetIsWebViewCaneScrollUp
import javax.inject.Inject

class WebViewReducer @Inject constructor() : Reducer<WebViewStore.State, WebViewStoreFactory.Message> {
    override fun WebViewStore.State.reduce(msg: WebViewStoreFactory.Message): WebViewStore.State {
        // The when has no else, so every Message case must be covered here for this to compile.
        return when (msg) {
            // Starting a load clears old data and error; after Error(x), a retry shows loading
            // with no stale error, and request is untouched.
            LoadingStarted -> copy(isLoading = true, data = null, error = null)
            is LoadingResult -> copy(isLoading = false, data = msg.data, error = null)
            is Error -> copy(isLoading = false, data = null, error = msg.error)
            // No branch here sets this flag back to false.
            ScrolledToAnchor -> copy(isScrolledToAnchor = true)
            is SetIsBottomSheetCanDraggedByContent -> copy(isBottomSheetCanDraggedByContent = msg.isCanDragged)
            is SetIsWebViewCaneScrollUp -> copy(isWebViewCanScrollUp = msg.webViewCaneScrollUp)
        }
    }
}
