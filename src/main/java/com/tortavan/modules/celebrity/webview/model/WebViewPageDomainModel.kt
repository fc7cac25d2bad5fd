/*
 * Holds a page title and its HTML content as two read-only strings.
 */
package com.tortavan.modules.celebrity.webview.model

class WebViewPageDomainModel(val title: String, val htmlContent: String)
