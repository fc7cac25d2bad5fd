/*
 * Builds an OkHttpClient that sends TLS server checks to the platform's default trust manager. It
 * then adds the optional domain-switch, Glide and header interceptors in that order, which is the
 * order OkHttp runs them. Response cookies are dropped, and each request instead gets at most one
 * cookie from the supplied use case. Any failure while building is rethrown as an unchecked
 * RuntimeException.
 */
package com.norlenor.android.norlenor.network.serviceGenerator

import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.tortavan.modules.celebrity.networkapi.OkhttpCookiesMapper
import com.norlenor.android.norlenor.network.DomainSwitchInterceptor
import com.norlenor.android.norlenor.network.HeaderInterceptor
import com.norlenor.android.norlenor.network.interceptors.GlideInterceptor

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.runBlocking

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Each timeout is paired with its own unit, so connectTimeout 500 with MILLISECONDS gives half a
 * second; the defaults are 2 s to connect and 30 s to read and write.
 */
fun getHttpClientFor67AndroidWithCertsAll(
    isUserClient: Boolean,
    isNeedAddHeaders: Boolean,
    isNeedQueryString: Boolean = true,
    isNeedSwitchDomain: Boolean = true,
    connectTimeout: Long = 2,
    readTimeout: Long = 30,
    writeTimeout: Long = 30,
    connectTimeoutType: TimeUnit = TimeUnit.SECONDS,
    readTimeoutType: TimeUnit = TimeUnit.SECONDS,
    writeTimeoutType: TimeUnit = TimeUnit.SECONDS,
    getCudCookiesUseCase: GetCudCookieUseCase?,
    isNeedAddGlideInterceptor: Boolean = false
): OkHttpClient {

    try {

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust anchors.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if no X509TrustManager exists, and the catch below
        // turns that into a RuntimeException.
        val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

        val trustAllCerts: Array<TrustManager> = arrayOf(
            object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                }

                // A server chain passes only if the default trust manager accepts it; otherwise
                // that manager throws a CertificateException and the handshake fails.
                override fun checkServerTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    defaultTrustManager.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            }
        )
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(connectTimeout, connectTimeoutType)
        okHttpClientBuilder.readTimeout(readTimeout, readTimeoutType)
        okHttpClientBuilder.writeTimeout(writeTimeout, writeTimeoutType)

        if(isNeedSwitchDomain) {
            okHttpClientBuilder.addInterceptor(
                DomainSwitchInterceptor()
            )
        }

        if(isNeedAddGlideInterceptor) {
            okHttpClientBuilder.addInterceptor(
                GlideInterceptor()
            )
        }



        val cookieMapper = OkhttpCookiesMapper()

        // saveFromResponse ignores Set-Cookie headers, so this jar keeps no cookie between calls.
        okHttpClientBuilder.cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

            override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
                val cookies: MutableList<Cookie> = mutableListOf()
                // Without a use case, the request goes out with no cookies.
                if(getCudCookiesUseCase != null){
                    // The cookie source is suspending, so the request thread blocks until it is loaded
                    runBlocking {
                        val cookiesBcObject = getCudCookiesUseCase.execute()
                        // A null result adds nothing; otherwise the cookie is bound to the host of
                        // the request being sent.
                        cookiesBcObject?.let { cookies.add(cookieMapper.mapToOkhttp(it, url.host)) }
                    }
                }
                return cookies
            }
        })


        if (isNeedAddHeaders) {
            okHttpClientBuilder.addInterceptor(
                HeaderInterceptor(
                    isUserClient = isUserClient,
                    isNeedQueryString = isNeedQueryString
                )
            )
        }



        if (trustAllCerts[0] is X509TrustManager) {
            // OkHttp needs the socket factory paired with the same trust manager its context was
            // built from, and trustAllCerts[0] is that manager.
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        }
        return okHttpClientBuilder.build()

    } catch(exception: Exception) {
        throw  RuntimeException(exception);
    }
}
