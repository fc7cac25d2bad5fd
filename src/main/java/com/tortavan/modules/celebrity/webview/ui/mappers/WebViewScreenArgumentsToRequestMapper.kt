/*
 * Copies the fragment's parcelable screen arguments field by field into the WebViewPageRequest
 * used to build the component. A null anchor stays null.
 */
package com.tortavan.modules.celebrity.webview.ui.mappers

import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest
import com.tortavan.modules.celebrity.webview.ui.models.WebViewScreenArguments

internal class WebViewScreenArgumentsToRequestMapper {
    fun map(arguments: WebViewScreenArguments): WebViewPageRequest {
        return WebViewPageRequest(
            pageId = arguments.pageId,
            rev = arguments.rev,
            segment = arguments.segment,
            anchorToScrollAfterLoaded = arguments.anchorToScrollAfterLoaded
        )
    }
}
