/*
 * Groups page id, rev, segment and a nullable anchor; equal fields make requests equal.
 */
package com.tortavan.modules.celebrity.webview.model

data class WebViewPageRequest(val pageId: String,
                              val rev: Int,
                              val segment: String,
                              val anchorToScrollAfterLoaded: String?)
