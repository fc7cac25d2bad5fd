/*
 * Supplies the close, error and retry labels for the web view as Android string resource ids
 * rather than as resolved text.
 */
package com.norlenor.android.norlenor.ui.resources.webview

import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings
import com.norlenor.android.norlenor.R

class WebViewStringsImpl : WebViewStrings {
    override val closeButtonText: Int
        get() = R.string.common_close
    override val errorMessageText: Int
        get() = R.string.common_error_message
    override val retryButtonText: Int
        get() = R.string.common_retry_request
}
