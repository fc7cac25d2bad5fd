/*
 * Rewrites outgoing requests whose original URL passes the injected predicate. It sets a fixed
 * "csn" query parameter and a group of client headers, each replacing any existing value of the
 * same name. Other requests are rebuilt with their URL and headers unchanged.
 */
package com.norlenor.android.norlenor.network.serviceGenerator.video

import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.singletones.LoginController
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The caller supplies the predicate that decides which requests are rewritten.
 */
class VideoQueryAndHeaderInterceptor(val isNeedAddHeadersQueryAndCookie: (HttpUrl) -> Boolean) : Interceptor {
    private fun generateHeaders(): HashMap<String, String>{
        val result = HashMap<String, String>()

        result.put("User-Agent", UserAgentNameGenerator().generateUserAgentName())
        result.put("referer", REQUEST_URLS.REFERER_VALUE)
        // Falls back to an empty value when LoginController.VERSION_NAME is null.
        result.put("Bc-ClntV", LoginController.VERSION_NAME?.let { getVersion(it) } ?: "")
        result.put("Bc-Clnt", REQUEST_URLS.UPDATER_PREFIX)
        result.put("Bc-ClntS", REQUEST_URLS.SEGMENT_HEADER)

        return result
    }
    private fun generateQuery(): HashMap<String, String>{
        val result = HashMap<String, String>()

        result.put(HEADER_NAME_CSN, REQUEST_URLS.HEADER_VALUE_CSN)

        return result
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val originalHttpUrl = originalRequest.url
        val url: HttpUrl.Builder = originalHttpUrl.newBuilder()
        // Checked once on the original URL, so the query step and the header step always agree for
        // a request.
        val addHeadersQueryAndCookie = isNeedAddHeadersQueryAndCookie(originalHttpUrl)

        if(addHeadersQueryAndCookie) {
            generateQuery().forEach { (name, value) ->
                url.removeAllQueryParameters(name)
                url.addQueryParameter(name, value)
            }
        }
        val newHttpUrl: HttpUrl = url.build()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        if(addHeadersQueryAndCookie) {
            generateHeaders().forEach { (name, value) ->
                requestBuilder.removeHeader(name)
                requestBuilder.addHeader(name, value)
            }
        }
        val request: Request = requestBuilder
            .url(newHttpUrl)
            .build()

        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_NAME_CSN = "csn"
    }
}
