/*
 * Settles WebView SSL errors: the page loads only if the worst error is SSL_UNTRUSTED, the host
 * matches, and the leaf certificate passes a trust manager from the injected TrustManagerFactory;
 * otherwise the listener shows an error and the load is cancelled.
 */
package com.norlenor.android.norlenor.extention.trustedWebView

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * WebViewClient, обрабатывающий sslError.
 * Проверяет, доверенный сертификат или нет
 */
open class CheckServerTrustedWebViewClient(
    private val trustedManagerFactory: TrustManagerFactory,
    private val paymentWebViewListener: PaymentWebViewListener
) : WebViewClient() {

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // primaryError is the most severe error set, so requiring SSL_UNTRUSTED there and
        // excluding SSL_IDMISMATCH means a host-name mismatch is refused even if the chain would
        // verify.
        val certificateIsTrusted =
            error.primaryError == SslError.SSL_UNTRUSTED &&
                    !error.hasError(SslError.SSL_IDMISMATCH) &&
                    checkWebCertificateIsTrusted(error.certificate)
        if (certificateIsTrusted) {
            handler.proceed()
        } else {
            paymentWebViewListener.showError()
            handler.cancel()
        }
    }

    /**
     * Проверка сертификата, на котором был обрыв соединения, на доверие
     */
    private fun checkWebCertificateIsTrusted(sslCertificate: SslCertificate): Boolean = runCatching {
        // The X509Certificate is read from a private field by reflection; a missing field or
        // failed cast lands in getOrElse, which logs VerifyCertificateFailException and returns
        // false.
        val platformCertificateField = sslCertificate.javaClass.getDeclaredField("mX509Certificate")
            .apply { isAccessible = true }
        val certificate = platformCertificateField.get(sslCertificate) as X509Certificate
        trustedManagerFactory.trustManagers.forEach { trustManager ->
            if (trustManager is X509TrustManager) {
                runCatching {
                    // Only the leaf is checked, with authType "generic"; the non-local return
                    // exits with true on the first accepting manager, while a rejection is logged
                    // and the next manager is tried.
                    trustManager.checkServerTrusted(arrayOf(certificate), "generic")
                    return true
                }.onFailure {
                    ErrorLogger.recordExceptionToServer(VerifyTrustManagerFailException())
                }
            }
        }
        false
    }.getOrElse {
        ErrorLogger.recordExceptionToServer(VerifyCertificateFailException())
        false
    }

    private class VerifyCertificateFailException : Throwable()
    private class VerifyTrustManagerFailException : Throwable()
}
