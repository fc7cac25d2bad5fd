package com.norlenor.android.norlenor.extention.trustedWebView

import android.content.Intent

/**
 * Interface for processing WebView events in payment logic from [CupisWebViewClient]
 */
interface PaymentWebViewListener {

    /**
     * Show progress bar
     */
    fun showProgressBar()

    /**
     * Hide progress bar
     */
    fun hideProgressBar()

    /**
     * Show error payment and close webView navigation
     */
    fun showError()

    /**
     * Process payment complete and close with success result
     */
    fun onPaymentComplete()

    /**
     * Launch intent for external app in browser WebView
     */
    fun launchIntent(intent: Intent)
}
