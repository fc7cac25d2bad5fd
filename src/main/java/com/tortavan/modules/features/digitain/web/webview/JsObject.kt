/*
 * Exposes one JavaScript-callable method that passes each received string to a Kotlin callback.
 */
package com.tortavan.modules.features.digitain.web.webview

import android.webkit.JavascriptInterface

class JsObject(private val onMessage: (String?) -> Unit) {

    @JavascriptInterface
    fun receiveMessage(data: String?) {
        onMessage(data)
    }
}
