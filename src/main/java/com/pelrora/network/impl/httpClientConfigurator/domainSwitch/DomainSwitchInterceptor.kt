/*
 * Installs Ktor's HttpRequestRetry so that a failed request is sent again to another host chosen
 * by domainRequestInterceptor. retryIf and retryOnExceptionIf decide whether to retry,
 * modifyRequest swaps the host before each new attempt, and a 100..399 response stores its host as
 * lastWorkingDomain. Attempts follow each other with no delay.
 */
package com.pelrora.network.impl.httpClientConfigurator.domainSwitch

import com.pelrora.linever2.logger.Napier
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.http.encodedPath
import java.io.IOException
import java.util.concurrent.CancellationException

fun HttpClientConfig<*>.addDomainInterceptor(
    domainRequestInterceptor: DomainRequestInterceptorInfo
): HttpClientConfig<*> {
    install(HttpRequestRetry) {
        // Allows one try per domain, so domainsCount 3 gives the first attempt plus at most 2
        // retries.
        maxRetries = domainRequestInterceptor.domainsCount - 1

        delayMillis(respectRetryAfterHeader = false) {
            0L
        }

        // Retries after an exception only while a domain remains after the current host, and never
        // for a CancellationException, so a cancelled call is not repeated.
        retryOnExceptionIf { request, cause ->
            Napier.e("DomainInterceptor retryOnExceptionIf 1 ${request.url.encodedPath}: $cause :: ${domainRequestInterceptor.getNextDomain(request.url.host)!=null}")

            //проверка на cause is CancellationException д ля того что еслит пользователь закрывает запрос то мы не должны делать retry
             (domainRequestInterceptor.getNextDomain(request.url.host) != null &&  cause !is CancellationException)
        }
        retryIf { request, response ->
            Napier.e("DomainInterceptor retryIf ${request.url.encodedPath}: $response")

            // Statuses 100 to 399 end retrying, and any other status, such as 503, triggers
            // another attempt.
            when (response.status.value) {
                in 100..399 -> {
                    //если такой домен есть то продолжаем с ним рботать и пишем его как активный домен
                    domainRequestInterceptor.lastWorkingDomain = request.url.host
                    false
                }

                else -> true
            }
        }
        modifyRequest {
            Napier.e("DomainInterceptor modifyRequest 1 : ${request.url.host} : retryCount : $retryCount")
            val domain = domainRequestInterceptor.getNextDomain(request.url.host, retryCount)
            if (domain != null) {
                request.url.host = domain
            } else {
                // Ends the retry with an IOException when no host is left.
                throw IOException("Нет доступных доменов domainRequestInterceptor.getNextDomain() == null")
            }
            Napier.e("DomainInterceptor modifyRequest 2 : ${request.url.host} : $retryCount")
        }
    }
    return this
}
