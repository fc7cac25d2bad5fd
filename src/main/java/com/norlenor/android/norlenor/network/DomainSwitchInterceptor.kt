/*
 * Rewrites requests whose host contains a listed subdomain prefix so they go to the current
 * working domain. When a request fails or comes back unsuccessful, it tries the other configured
 * domains in turn. The winning domain is stored in the companion-level currentWorkingDomain, which
 * every instance shares and which is persisted through AllDomainsRequestInterceptorImpl. Each
 * response body is read once and rebuilt so the caller can still consume it. generateNewUrl
 * applies the same host rewrite to plain URL strings.
 */
package com.norlenor.android.norlenor.network

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.interceptors.AppDomains
import com.norlenor.android.norlenor.network.interceptors.DomainRequestInterceptor
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.google.gson.Gson
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Перехватчик домена для поиска рабочего зеркала
 * генерирует новый url на основе текущего рабочего домена и указанного в запросе.
 * Если при подклчении возникает UnknownHostException или ответ неуспешный, перезапросит на всех доменах.
 */
class DomainSwitchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Hosts without a listed subdomain are sent unchanged, with no domain switching.
        return if (canIntercept(chain.request().url.host)) {
            interceptDomainRequest(chain, allDomainsRequestInterceptorImpl)
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun interceptDomainRequest(
            chain: Interceptor.Chain,
            domainInterceptor: DomainRequestInterceptor
    ): Response {
        val appDomains = domainInterceptor.appDomains
        var selectedDomain = currentWorkingDomain
        var responseWithError = makeRequestAndCheckResponse(selectedDomain, chain)
        var response: Response? = responseWithError.response
        val exception: IOException? = responseWithError.exception

        // A cancelled call reports an IOException with the message "Canceled". Rethrowing it after
        // the first attempt stops the fallback search instead of retrying a cancelled call.
        if (exception != null){
            if (exception.message.equals("Canceled")){
                throw exception
            }
        }
        val appDomainsSize = appDomains.domains.size
        // If the current domain is missing from the list, the rotation starts as if it were at
        // index 0.
        val currentWorkingDomainIndex =
            appDomains.domains.indexOf(currentWorkingDomain).takeIf { it != -1 } ?: 0

        var requestCount = 0
        // At most size - 1 further attempts, rotating on from the current domain: with domains [a,
        // b, c] and current b, the order is b, c, a. Exceptions from these retries are not kept; a
        // null response just moves on to the next domain.
        while ((response == null || response.isSuccessful.not()) && requestCount < appDomainsSize - 1) {
            requestCount++
            selectedDomain = appDomains.domains.getOrNull(
                    (currentWorkingDomainIndex + requestCount) % appDomainsSize
            ) ?: selectedDomain

            responseWithError = makeRequestAndCheckResponse(selectedDomain, chain)
            response = responseWithError.response
        }

        // Only a successful response updates the working domain. The setter persists it, and
        // changeTargetUrl is called only when the domain actually changed.
        if (response?.isSuccessful == true) {
            val gitManager = (TortaVanApp.tortaVanApp)?.gibManager
            if (currentWorkingDomain != selectedDomain) {
                gitManager?.changeTargetUrl(selectedDomain)
            }
            currentWorkingDomain = selectedDomain
            return response
        }
        // If every attempt threw, the original request is sent once more unchanged, so its
        // exception reaches the caller. An unsuccessful last response is returned as is.
        return response ?: chain.proceed(chain.request())
    }

    /**
     * Выполняет проверку на соответствие ответа на запрос к зеркалу домена логике нашего АПИ
     * Если в ответе есть поле data, возвращает ответ с заново созданным телом
     */
    private fun makeRequestAndCheckResponse(
            domain: String,
            chain: Interceptor.Chain
    ): ResponseWithError {
        val responseWithError = makeDomainRequest(domain, chain)
        val response = responseWithError.response
        if (response != null) {
            val originalBody = response.body
            if (originalBody != null) {
                // Reading the bytes consumes the body, so the response must be rebuilt with a
                // fresh body.
                val responseBytes = originalBody.bytes()
                // The whole body is held in memory. The charset comes from the content type and
                // defaults to UTF-8.
                val responseBody = String(responseBytes, originalBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)

                // Parse failures are swallowed, so a non-JSON body simply skips the data check.
                val baseResponse = try {
                    Gson().fromJson(responseBody, BaseResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                // Only JSON with a non-null data field counts as a valid API answer. Anything else
                // is returned with its original bytes.
                if (baseResponse?.data != null) {
                    val contentType = originalBody.contentType()
                    val code = response.code
                    val body = ResponseBody.create(contentType, responseBody)
                    val newResponse = response
                        .newBuilder().body(body).code(code).build()

                    return ResponseWithError(response = newResponse)
                }
                return ResponseWithError(response = response.newBuilder()
                    .body(ResponseBody.create(originalBody.contentType(), responseBytes)).build())
            }
        }

        return responseWithError
    }

    /**
     * Перехватывает запрос, генерирует новый URL с предложенным доменом
     */
    private fun makeDomainRequest(domain: String, chain: Interceptor.Chain): ResponseWithError {
        val oldRequest = chain.request()
        val newRequest = oldRequest.createNewRequest(oldRequest.createNewUrl(domain))
        // UnknownHostException is an IOException, so both branches give the same result. Other
        // exception types propagate to the caller.
        return try {
            ResponseWithError(response = chain.proceed(newRequest))
        } catch (e: UnknownHostException) {
            ResponseWithError(exception = e)
        } catch (e: IOException) {
            ResponseWithError(exception = e)
        }
    }

    private fun Request.createNewUrl(domain: String): HttpUrl {
        val host = generateNewHost(url.host, domain)
        // Only the host changes; scheme, port, path and query are carried over from the original
        // URL.
        return url.newBuilder().scheme(url.scheme).host(host).port(url.port).build()
    }

    private fun generateNewHost(oldHost: String, domain: String): String {
        // The last two labels are treated as the domain to replace. With oldHost "cdn.old.com" and
        // domain "new.org", "cdn" is kept and the result is "cdn.new.org". A host with fewer than
        // two labels is returned unchanged.
        return oldHost.split(".").run {
            if (size >= 2) {
                val subdomains = dropLast(2)
                var newHost = domain
                subdomains.forEach {
                    newHost = "$it.$newHost"
                }
                return@run newHost
            }
            return@run oldHost
        }
    }

    private fun Request.createNewRequest(url: HttpUrl): Request {
        return newBuilder().url(url).build()
    }

    companion object {

        private val CAN_INTERCEPT_SUB_DOMAINS = listOf(
                "md",
                "hdr",
                "mcdn",
                "cdn",
                "support",
                "fcdn",
                "lf",
                "sc",
                "sen"
        )

        private val allDomainsRequestInterceptorImpl = AllDomainsRequestInterceptorImpl()

        fun canIntercept(host: String): Boolean {
            // This is a substring test on "prefix.", so a prefix anywhere in the host counts, and
            // "mcdn." hosts also match "cdn.".
            return CAN_INTERCEPT_SUB_DOMAINS.any { host.contains("$it.") }
        }

        fun generateNewUrl(url: String): String {
            val urlStubs = arrayListOf("https://", "wss://")
            var stub: String? = null
            urlStubs.forEach {
                if (url.contains(it)) {
                    stub = it
                }
            }
            val withoutStub = if (stub != null) {
                // The host is the text between the scheme prefix and the first "/". Without a
                // prefix, the whole string is treated as the host.
                url.replace(stub.orEmpty(), "").split("/").firstOrNull() ?: url
            } else {
                url
            }
            val generatedHost = withoutStub.split(".").run {
                if (size >= 2) {
                    val subdomains = dropLast(2)
                    var newHost = currentWorkingDomain
                    subdomains.forEach {
                        newHost = "$it.$newHost"
                    }
                    return@run newHost
                }
                return@run url
            }
            return url.replace(withoutStub, generatedHost)
        }

        /**
         * Read from Prefs once when the companion initialises; every assignment writes through to
         * the persisted last working domain.
         */
        var currentWorkingDomain: String = allDomainsRequestInterceptorImpl.lastWorkingDomain
            set(value) {
                field = value
                allDomainsRequestInterceptorImpl.lastWorkingDomain = value
            }

        val appDomains: AppDomains
            get() = allDomainsRequestInterceptorImpl.appDomains
    }
}
