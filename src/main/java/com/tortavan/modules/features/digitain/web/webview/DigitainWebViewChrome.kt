/*
 * Relays page-load progress to an optional callback and copies JavaScript console output to the
 * log, keeping the default handling for both.
 */
package com.tortavan.modules.features.digitain.web.webview

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class DigitainWebViewChrome(
    private val onLoadProgress: ((Int) -> Unit)? = null
) : WebChromeClient() {

    companion object {
        /**
         * Equals the literal 100 that DigitainWebView treats as fully loaded.
         */
        const val MAX_PROGRESS_VALUE = 100
    }

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        // Forwards every progress value; the caller decides which value means done.
        onLoadProgress?.invoke(newProgress)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // A null message logs both fields as null.
        val level = consoleMessage?.messageLevel()?.name
        val msg = consoleMessage?.message()
        Log.d("JS_CONSOLE", "LVL: $level; MSG: $msg")
        return super.onConsoleMessage(consoleMessage)
    }
}
