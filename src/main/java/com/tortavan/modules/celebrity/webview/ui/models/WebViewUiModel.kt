/*
 * Immutable UI state produced by WebViewStateToModelMapper. Request is the only field without a
 * default, so every instance names the page it describes.
 */
package com.tortavan.modules.celebrity.webview.ui.models

import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest

data class WebViewUiModel(
    val isLoading: Boolean = false,
    val data: WebViewPageDomainModel? = null,
    val error: Throwable? = null,
    val request: WebViewPageRequest,
    val isScrolledToAnchor: Boolean = false,
    val isBottomSheetCanDragged: Boolean = false,
)
