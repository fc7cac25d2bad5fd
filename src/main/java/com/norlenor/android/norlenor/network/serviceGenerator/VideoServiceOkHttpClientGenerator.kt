/*
 * Builds one cached OkHttpClient for video traffic and hands it out. Requests whose host contains
 * the special video domain get a cookie from the dependencies' cookie use case through the cookie
 * jar, and a network interceptor rewrites their query and headers. The same host check decides
 * both steps. Timeouts default to 2 seconds for connect and 30 seconds for read and write.
 */
package com.norlenor.android.norlenor.network.serviceGenerator

import com.tortavan.modules.celebrity.networkapi.OkhttpCookiesMapper
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.norlenor.android.norlenor.network.serviceGenerator.video.VideoQueryAndHeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object VideoServiceOkHttpClientGenerator {

    /**
     * The match is a substring check on the host, so any host containing this text qualifies.
     */
    private const val SPECIAL_VIDEO_DOMAIN = "cdnvideonetwork"

////// Video OkHttp Client //////
    private var videoClient: OkHttpClient? = null

    private const val WRITE_TIMEOUT = 30L
    private const val READ_TIMEOUT = 30L
    private const val CONNECT_TIMEOUT = 2L

    /**
     * This one predicate serves the cookie jar and is also passed to the interceptor, so cookies,
     * headers and query parameters always go to the same set of hosts.
     */
    internal fun isNeedAddHeadersQueryAndCookie(httpUrl: HttpUrl): Boolean{
        return httpUrl.host.contains(SPECIAL_VIDEO_DOMAIN)
    }
    private fun generateCookieJar(networkDependencies: NetworkDependencies): CookieJar {
        val getCudCookieUseCase = networkDependencies.getCudCookieUseCase
        val okhttpCookiesMapper = OkhttpCookiesMapper()

        return object : CookieJar {
            // Cookies from responses are dropped, so the jar never stores anything and each
            // request gets a fresh cookie from the use case.
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

            }

            // Returns an empty list for hosts outside the video domain, or when the use case
            // yields null.
            override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
                val cookieList = mutableListOf<Cookie>()
                if(isNeedAddHeadersQueryAndCookie(url)) {
                    // CookieJar is synchronous, so the suspending use case is run blocking
                    val cudNativeCookie = runBlocking {
                        getCudCookieUseCase.execute()
                    }
                    cudNativeCookie?.let { cookieList.add(okhttpCookiesMapper.mapToOkhttp(it, url.host)) }
                }
                return cookieList
            }
        }
    }

    private fun getHttpClient(
        connectTimeout: Long = CONNECT_TIMEOUT,
        readTimeout: Long = READ_TIMEOUT,
        writeTimeout: Long = WRITE_TIMEOUT,
        connectTimeoutType: TimeUnit = TimeUnit.SECONDS,
        readTimeoutType: TimeUnit = TimeUnit.SECONDS,
        writeTimeoutType: TimeUnit = TimeUnit.SECONDS,
        networkDependencies: NetworkDependencies
    ): OkHttpClient {
        return try {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(connectTimeout, connectTimeoutType) // connect timeout
            builder.readTimeout(readTimeout, readTimeoutType) // socket timeout
            builder.writeTimeout(writeTimeout, writeTimeoutType) // socket timeout
            builder.cookieJar(generateCookieJar(networkDependencies))
            // Registered as a network interceptor, so it runs for every network request, including
            // redirects.
            builder.addNetworkInterceptor(VideoQueryAndHeaderInterceptor(::isNeedAddHeadersQueryAndCookie))

            builder.build()
        } catch (e: Exception) {
            // Any failure while building is rethrown unchecked, with the original as its cause.
            throw RuntimeException(e)
        }
    }

    /**
     * Only the first call uses networkDependencies to build the client; later calls return the
     * cached instance and ignore their argument.
     */
    fun getVideoClient(networkDependencies: NetworkDependencies): OkHttpClient {
        if (videoClient == null) {
            videoClient =
                getHttpClient(networkDependencies = networkDependencies)
        }

        return videoClient!!
    }
}
