/*
 * Turns the web view store state into the UI model. It copies the state fields unchanged and
 * derives only whether the bottom sheet may be dragged.
 */
package com.tortavan.modules.celebrity.webview.ui.mappers

import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.ui.models.WebViewUiModel
import javax.inject.Inject

class WebViewStateToModelMapper @Inject constructor() : StateToModelMapper<WebViewStore.State, WebViewStore.Intent, WebViewUiModel> {
    override fun invoke(state: WebViewStore.State, onEvent: (WebViewStore.Intent) -> Unit): WebViewUiModel {
        // With no page data the sheet stays draggable. Once data exists, the store's flag decides,
        // so data present with the flag false gives false.
        val isCanBeDragged = state.data == null || state.isBottomSheetCanDraggedByContent
        return WebViewUiModel(
            isLoading = state.isLoading,
            data = state.data,
            error = state.error,
            request = state.request,
            isScrolledToAnchor = state.isScrolledToAnchor,
            isBottomSheetCanDragged = isCanBeDragged
        )
    }

}
