/*
 * Bridges a WebView page to the app: JavaScript console output goes to Logcat, and file-input
 * requests are served by an externally assigned FileChooser, whose result goes back through the
 * WebView callback. Until a chooser is assigned, file requests fall back to the default
 * WebChromeClient behaviour.
 */
package com.norlenor.android.norlenor.ui.webview

import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.extention.globalfilechooser.FileChooser

class JsBridgeChromeClient : WebChromeClient() {

    var fileChooser: FileChooser? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Null parts of the console message are replaced by placeholders, so each log line keeps
        // the shape source:line : text.
        val message = consoleMessage?.message() ?: "<no message>"
        Log.d(
            "WebView", "JS: ${consoleMessage?.sourceId() ?: "<unknown source>"}:" +
                    "${consoleMessage?.lineNumber() ?: "<???>"} : $message"
        )
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Both outcomes answer the callback, which the WebView expects exactly once per request;
        // passing null tells it the selection was cancelled. Failures while delivering are sent to
        // the error server instead of propagating.
        fileChooser?.chooseFile(
            onFileSelected = { uri ->
                try {
                    filePathCallback?.onReceiveValue(arrayOf(uri))
                } catch (e: Exception) {
                    ErrorLogger.recordExceptionToServer(e)
                }
            }, onCancelled = {
                try {
                    filePathCallback?.onReceiveValue(null)
                } catch (e: Exception) {
                    ErrorLogger.recordExceptionToServer(e)
                }
            },
            mimeTypes = arrayOf()
        )
        // Returning true when a chooser exists tells the WebView the request was taken over.
        return fileChooser != null || super.onShowFileChooser(
            webView, filePathCallback, fileChooserParams
        )
    }
}
