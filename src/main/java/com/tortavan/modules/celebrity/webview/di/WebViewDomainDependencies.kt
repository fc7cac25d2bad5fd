/*
 * Exposes the only entry point that callers get from the web view domain graph, which builds the
 * WebViewStore.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.webview.WebViewStore

internal interface WebViewDomainDependencies {

    fun buildWebViewStore(): WebViewStore
}
