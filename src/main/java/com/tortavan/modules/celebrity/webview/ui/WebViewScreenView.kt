/*
 * Contract of the web view screen: it renders the UI model, sends intents, and scrolls loaded
 * content to a named anchor.
 */
package com.tortavan.modules.celebrity.webview.ui

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.celebrity.webview.WebViewStore
import com.tortavan.modules.celebrity.webview.ui.models.WebViewUiModel

interface WebViewScreenView : TortaVanMviView<WebViewUiModel, WebViewStore.Intent> {

    fun loadAnchor(anchor: String)
}
