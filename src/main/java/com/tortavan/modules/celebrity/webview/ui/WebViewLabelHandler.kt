/*
 * Turns store labels into screen actions: closing dismisses the bottom sheet fragment, scrolling
 * passes the anchor to the view, and any other label is ignored.
 */
package com.tortavan.modules.celebrity.webview.ui

import com.tortavan.modules.celebrity.webview.WebViewStore

class WebViewLabelHandler(
    private val fragment: WebViewBottomSheetFragment,
    private val webViewScreenView: WebViewScreenView,
) {

    fun handle(label: WebViewStore.Label) {
        if (label is WebViewStore.Label.CloseScreen) {
            fragment.dismiss()
        } else if (label is WebViewStore.Label.ScrollToAnchor) {
            webViewScreenView.loadAnchor(label.anchor)
        }
    }
}
