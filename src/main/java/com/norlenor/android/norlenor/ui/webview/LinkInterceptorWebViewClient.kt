/*
 * Watches navigation inside a WebView: links to the app's own hosts can be diverted to in-app
 * handling, and page start and finish are reported to an optional listener as a loading flag.
 * Deep-link diversion only happens when the constructor enables it.
 */
package com.norlenor.android.norlenor.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.const_.REQUEST_URLS

class LinkInterceptorWebViewClient(
    private val shouldHandleDeepLinks: Boolean,
    private val onLinkIntercepted: () -> Unit,
    private val onLoading: ((Boolean) -> Unit)? = null
) : WebViewClient() {

    // Links to the app's own web hosts are handed to the in-app link parser instead of the WebView
    override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
    ): Boolean {
        return when {
            !shouldHandleDeepLinks || request == null || request.url == null -> false
            // The return inside the loop exits shouldOverrideUrlLoading directly with true. If no
            // host matches, or parsing throws, the result is false and the WebView loads the URL
            // itself.
            runCatching {
                val uri = Uri.parse(request.url.toString())
                for (host in REQUEST_URLS.WEB_HOSTS) {
                    if (uri.host == host) {
                        onLinkIntercepted()
                        WebLinksParser().parseWebLink(request.url.toString(), false)
                        return true
                    }
                }
            }.isFailure -> false
            else -> false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onLoading?.invoke(true)
    }

    override fun onPageFinished(view: WebView, url: String) {
        onLoading?.invoke(false)
    }
}
