/*
 * Reports page start and finish through an optional loading callback and can hand link navigations
 * to a URI handler. It also logs network and HTTP errors before deferring to the default handling.
 * DigitainWebView supplies only the loading callback and uses it to detect load completion.
 */
package com.tortavan.modules.features.digitain.web.webview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.text.trimIndent

class DigitainWebViewClient(
    private val onLoadLink: ((Uri) -> Unit)? = null,
    private val onLoading: ((Boolean) -> Unit)? = null
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returns true, so the WebView skips the load, only when onLoadLink is set and both
        // parsing and the handler finish without throwing. A null request, a missing handler or an
        // exception yields false, and the WebView then loads the URL itself.
        return request
            ?.url
            ?.toString()
            ?.let { url ->
                onLoadLink?.let { handler ->
                    runCatching {
                        val target = Uri.parse(url)
                        handler(target)
                        true
                    }
                        .getOrDefault(false)
                }
            } ?: false
    }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        // Reporting false here lets DigitainWebView fire its page-loaded callback.
        onLoading?.invoke(false)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        onLoading?.invoke(true)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // default handling cancels the request
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Connection-level failures are logged as the request method and URL, followed by the
        // error code and description.
        Log.d(
            "HTTP_ERROR",
            """
                >>> ${request?.method}: ${request?.url}
                <<< ${error?.errorCode}: ${error?.description}
            """.trimIndent()
        )
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Server responses with an error status are logged with their status code and reason
        // phrase.
        Log.d(
            "HTTP_ERROR",
            """
                >>> ${request?.method}: ${request?.url}
                <<< ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase}
            """.trimIndent()
        )
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
