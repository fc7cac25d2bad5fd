/*
 * Holds Int values for a web view's error message and its close and retry buttons.
 */
package com.tortavan.modules.celebrity.uiresources.webview

interface WebViewStrings {
    val errorMessageText: Int
    val closeButtonText: Int
    val retryButtonText: Int
}
