/*
 * Hosts the web app in a configured WebView and exchanges topic messages with it in both
 * directions. Native events go out as window.postMessage calls. Incoming messages reach the bridge
 * object registered as AndroidWv, which routes them by topic to the callbacks given to loadUrl.
 * Call init first, then loadUrl. Call subscribeToWebAppEvents once the page is running, because
 * the listener it installs lives only in the current page's window.
 */
package com.tortavan.modules.features.digitain.web.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.tortavan.modules.features.digitain.web.store.DigitainWebState

class DigitainWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * One-shot callback supplied by loadUrl; onPageLoadFinished clears it after its first call.
     */
    private var onPageLoaded: (() -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        WebView.setWebContentsDebuggingEnabled(false)

        with(settings) {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            pluginState = WebSettings.PluginState.ON
            domStorageEnabled = true
            databaseEnabled = true
        }
        setBackgroundColor(ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.blue_800))

        // Both this client and the chrome client below report completion, so the page-load
        // callback can be triggered twice per load; onPageLoadFinished keeps only the first.
        webViewClient = DigitainWebViewClient(
            onLoading = { loading -> if (!loading) onPageLoadFinished() },
        )
        webChromeClient = DigitainWebViewChrome(
            onLoadProgress = { progress -> if (progress == 100) onPageLoadFinished() }
        )
    }

    fun sendEventToWebApp(event: DigitainWebState.DisplayWebApp.InputEvent) {
        // Close and InvalidateToken carry no token; only UpdateToken sends one.
        val (topic, token) = when (event) {
            is DigitainWebState.DisplayWebApp.InputEvent.Close -> "bc:digitain:game:close" to null
            is DigitainWebState.DisplayWebApp.InputEvent.UpdateToken -> "bc:digitain:auth:update-token" to event.newToken
            is DigitainWebState.DisplayWebApp.InputEvent.InvalidateToken -> "bc:digitain:auth:invalidate-token" to null
        }
        // Escape the token so it cannot break out of the JS string literal
        val safeToken = token?.replace("\\", "\\\\")?.replace("'", "\\'")
        // Builds a JavaScript object literal with single-quoted values. A null token is
        // interpolated as the text null, so the web app receives the string 'null'. Example: token
        // a'b is sent as token: 'a\'b'.
        val message = "{ topic: '$topic', token: '$safeToken' }"
        evaluateJavascript("window.postMessage($message);") { value ->
            Log.d("DigitainWebView", "Event's `$event` result: $value")
        }
    }

    /**
     * Installs a page-side listener that forwards only the topic of messages starting with
     * 'bc:digitain:' to the AndroidWv bridge registered in loadUrl; any token in the message is
     * dropped.
     */
    fun subscribeToWebAppEvents() {
        val js = """javascript:(
    function() {
        window.addEventListener(
            'message',
            function(event) {
                if (event.data && event.data.topic && event.data.topic.startsWith('bc:digitain:')) {
                    AndroidWv.receiveMessage(event.data.topic);
                }
            }
        );
    }
)()"""
        evaluateJavascript(js) { value ->
            Log.d("DigitainWebView", "Set event listener result: $value")
        }
    }

    fun loadUrl(
        url: String,
        onPageLoaded: () -> Unit,
        onScreenModeRequested: (Boolean) -> Unit,
        onTokenRefreshRequired: () -> Unit,
        onAuthRequested: () -> Unit,
    ) {
        this.onPageLoaded = onPageLoaded

        super.loadUrl(url)
        // The name AndroidWv must match the object the subscribed listener calls. Topics other
        // than these four are ignored. The incoming game:closed topic differs from the outgoing
        // game:close.
        addJavascriptInterface(
            JsObject { topic ->
                when (topic) {
                    "bc:digitain:game:launch" -> onScreenModeRequested(true)
                    "bc:digitain:game:closed" -> onScreenModeRequested(false)
                    "bc:digitain:auth:start" -> onAuthRequested()
                    "bc:digitain:auth:refresh-token" -> onTokenRefreshRequired()
                }
            },
            "AndroidWv"
        )
    }

    /**
     * Runs the stored callback at most once per loadUrl; for example, when onPageFinished and then
     * progress 100 both arrive, only the first invokes it.
     */
    private fun onPageLoadFinished() {
        onPageLoaded?.invoke()

        onPageLoaded = null
    }
}
