/*
 * Routes the payment WebView's navigations. Network URLs on the exact cupisDomain host load in
 * place, isTortavanDomain hosts finish the payment, and other web hosts or store links go out as
 * ACTION_VIEW intents. Non-network schemes are parsed as intent URIs and launched through the
 * listener. Page start, finish and load errors drive the listener's progress bar and error display
 * on top of the certificate check inherited from CheckServerTrustedWebViewClient.
 */
package com.norlenor.android.norlenor.extention.trustedWebView

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URI
import javax.net.ssl.TrustManagerFactory

/**
 * WebViewClient для обработки редиректов платёжной страницы ЦУПИС
 */
class CupisWebViewClient(
    trustedManagerFactory: TrustManagerFactory,
    private val trustedWebViewListener: PaymentWebViewListener
) : CheckServerTrustedWebViewClient(
    trustedManagerFactory,
    trustedWebViewListener
) {

    /**
     * Set by the first URL whose scheme is in prefixesSberUrl and never reset, so one client
     * instance launches that app at most once.
     */
    private var isOpenSberApp: Boolean = false
    private val cupisDomain = "pay.1cupis.ru"
    private val appStoresHosts = setOf("play.google.com", "appgallery.huawei.com", "apps.rustore.ru")
    private val prefixesSberUrl = setOf("sberpay", "sbolpay")

    @Suppress("ReturnCount")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A missing request becomes an empty string, which is neither a network URL nor a listed
        // scheme, so it falls through to parseIntentFromUrl.
        val url = request?.url?.toString() ?: ""
        when {
            URLUtil.isNetworkUrl(url) ->
                when {
                    url.isTortavanDomain() -> trustedWebViewListener.onPaymentComplete()
                    url.isAppsStoreUrl(appStoresHosts) -> openIntent(url.createActionViewIntent())
                    // Order matters: hosts in appStoresHosts are matched before this check, and
                    // only the exact cupisDomain host, not its subdomains, reaches loadUrl.
                    URI.create(url).host != cupisDomain -> openIntent(url.createActionViewIntent())
                    else -> view?.loadUrl(url)
                }
            url.isSberAppUrl(prefixesSberUrl) -> {
                // Приложение Сбера открываем только один раз
                if (!isOpenSberApp) openIntent(url.parseIntentFromUrl())
                isOpenSberApp = true
            }
            else -> openIntent(url.parseIntentFromUrl())
        }
        // Returning true for every URL stops the WebView from navigating on its own; in-place
        // loads happen only through the explicit loadUrl.
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        trustedWebViewListener.showError()
        super.onReceivedError(view, request, error)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        trustedWebViewListener.showProgressBar()
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        trustedWebViewListener.hideProgressBar()
        super.onPageFinished(view, url)
    }

    private fun String.isTortavanDomain(): Boolean =
        Uri.parse(this).host?.let { it == "brand.example" || it.endsWith(".brand.example") } == true

    private fun String.isAppsStoreUrl(listHosts: Set<String>): Boolean =
        listHosts.contains(URI.create(this).host)

    private fun String.isSberAppUrl(sberPrefixes: Set<String>): Boolean =
        sberPrefixes.contains(substringBefore(":"))

    private fun String.createActionViewIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(this))

    /**
     * Clearing component and selector makes the launched intent resolve by its action, data and
     * categories instead of a component named in the URI.
     */
    private fun String.parseIntentFromUrl(): Intent =
        Intent.parseUri(this, Intent.URI_INTENT_SCHEME).apply {
            component = null
            selector = null
        }

    private fun openIntent(intent: Intent) {
        trustedWebViewListener.launchIntent(intent)
    }
}
