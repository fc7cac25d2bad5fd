/*
 * Builds a TrustManagerFactory whose KeyStore holds only the certificates named in certNames. Each
 * one is read from a raw resource of that name as PEM text. The armour lines and newlines are
 * removed, and the Base64 body is decoded into the bytes that CertificateFactory parses as X.509.
 * Each certificate is stored under its resource name as alias. certNames sits in the companion, so
 * all instances share it, and initTrustStore reads it at call time.
 */
package com.norlenor.android.norlenor.extention.trustedWebView

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Для сборки доверенных сертификатов
 */
class NationalTrustedManagerFactory(private val context: Context) {

    /**
     * Спарсить сертификат и сохранить его в trustedStore
     * @return TrustManagerFactory с доверенными сертами
     */
    fun initTrustStore(): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Every resource is opened before the store is filled, and use closes each stream after
        // parsing; an unknown name makes getIdentifier return 0, and openRawResource then throws.
        val caInput = certNames.map(::readPemCert)
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with a null stream and password creates an empty store, which KeyStore
            // requires before entries can be set.
            load(null, null)
            caInput.forEachIndexed { index, cert ->
                val ca = cert.use(certificateFactory::generateCertificate)
                setCertificateEntry(certNames[index], ca)
            }
        }
        // Trust managers from this factory accept only chains that lead to the entries just added.
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(trustStore)
        }
    }

    /**
     * Спарсить сертификат
     * @param certName Имя сертификата для парсинга
     */
    private fun readPemCert(certName: String): InputStream =
        fromPem(getPemAsString(certName).trimIndent())

    /**
     * Получить сертификат по имени
     * @param certName Имя сертификата для парсинга
     */
    private fun getPemAsString(certName: String): String =
        context.resources.openRawResource(
            context.resources.getIdentifier(certName, "raw", context.packageName)
        ).readBytes().toString(Charsets.ISO_8859_1)

    /**
     * The text comes from getPemAsString decoded as ISO-8859-1, one char per byte, so ASCII PEM
     * stays intact; pemKeyContent strips it to the Base64 body, which is decoded with NO_WRAP.
     */
    private fun fromPem(pem: String): InputStream = fromBase64String(
        pemKeyContent(
            pem
        )
    )

    // InputStream для Pem сертификата
    private fun fromBase64String(base64cert: String): InputStream =
        ByteArrayInputStream(Base64.decode(base64cert, Base64.NO_WRAP))

    // Убираем заголовки PEM и переводы строк
    private fun pemKeyContent(pem: String): String = pem
        .replace("\\s+", "")
        .replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
        .replace("-----BEGIN CERTIFICATE-----", "")
        .replace("-----END CERTIFICATE-----", "")

    companion object {
        private const val SUB_CERTIFICATE = "sub_ca"
        private const val ROOT_CERTIFICATE = "root_ca"
        private const val SELF_CERTIFICATE = "self_ca"
        private const val ROOT_CERTIFICATE_V2 = "root_ca_v2"
        private const val SUB_CERTIFICATE_V2 = "intermediate_ca_v2"

        // Private mutable list read by initTrustStore at call time; changeSetList reassigns it.
        private var certNames: List<String> = listOf(
            ROOT_CERTIFICATE_V2,
            SUB_CERTIFICATE_V2
        )

        /**
         * Обновить список, который используется
         */
        fun changeSetList(isEnable: Boolean) {
            certNames = listOf(
                ROOT_CERTIFICATE_V2, SUB_CERTIFICATE_V2
            )
        }
    }
}
