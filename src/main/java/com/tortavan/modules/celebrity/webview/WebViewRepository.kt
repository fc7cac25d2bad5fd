/*
 * Loads a web view page for a request, with failures carried in a Result.
 */
package com.tortavan.modules.celebrity.webview

import com.tortavan.modules.celebrity.webview.model.WebViewPageDomainModel
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest

interface WebViewRepository {

    suspend fun getPage(request: WebViewPageRequest): Result<WebViewPageDomainModel>
}
