/*
 * Builds a KMPRestServiceImpl for each configuration by combining the dependencies held by the
 * factory with two per-call parts: a response parser made from the configuration and a freshly
 * built list of request configurators. The list is rebuilt on every create call, so services never
 * share the list object. Items are added in a fixed order: the optional default headers, the
 * default queries, one wrapper per external interceptor, and the token header and token query
 * configurators only when a token storage is present.
 */
package bc.core.impl.network.domain

import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.KMPRestService
import bc.core.api.network.domain.KMPRestServiceConfiguration
import bc.core.api.network.domain.KMPRestServiceFactory
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import bc.core.impl.network.domain.configurator.DefaultHeadersHttpRequestConfigurator
import bc.core.impl.network.domain.configurator.DefaultQueriesHttpRequestConfigurator
import bc.core.impl.network.domain.configurator.ExternalRequestConfigurator
import bc.core.impl.network.domain.configurator.HttpRequestConfigurator
import bc.core.impl.network.domain.configurator.TokenHeaderHttpClientConfigurator
import bc.core.impl.network.domain.configurator.TokenQueryHttpClientConfigurator
import bc.core.impl.network.domain.storage.KMPGlobalErrorHandler
import bc.core.impl.network.domain.usecase.RetryWithDomainChangeUseCase

class KMPRestServiceFactoryImpl constructor(
    private val internalRequestInformationBuilder: KMPInternalRequestInformationBuilder,
    private val responseParser: (KMPRestServiceConfiguration) -> KMPResponseParser,
    private val logger: KMPLogger,
    private val requestsWithRetry: RetryWithDomainChangeUseCase,
    private val shouldUseTestEventsStorage: KMPShouldUseTestEventsStorage,
    private val kmpCurrentLocaleStorage: KMPCurrentLocaleStorage,
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val httpClientConfigurator: HttpClientConfiguration,
    private val commonVariables: KMPNetworkCommonVariables,
    private val globalErrorHandler: KMPGlobalErrorHandler,
): KMPRestServiceFactory {

    /**
     * The responseParser lambda is invoked once per create with this same configuration, so the
     * parser can depend on service-specific settings.
     */
    override fun create(configuration: KMPRestServiceConfiguration): KMPRestService = KMPRestServiceImpl(
        serviceConfiguration = configuration,
        internalRequestInformationBuilder = internalRequestInformationBuilder,
        responseParser = responseParser(configuration),
        logger = logger,
        requestsWithRetry = requestsWithRetry,
        requestConfigurators = getRequestsConfigurators(configuration),
        globalErrorHandler = globalErrorHandler
    )

    /**
     * Returns a new MutableList each time, with items in insertion order; for example, default
     * headers on, two interceptors and a token storage give six entries.
     */
    private fun getRequestsConfigurators(
        configuration: KMPRestServiceConfiguration
    ) = mutableListOf<HttpRequestConfigurator>().apply {
        // Header defaults are opt-out per configuration: when useDefaultHeaders is false, no
        // header configurator is added.
        if (configuration.useDefaultHeaders) {
            add(
                DefaultHeadersHttpRequestConfigurator(
                    segmentedVariables = segmentedVariables,
                    commonVariables = commonVariables,
                )
            )
        }
        // Default queries are added for every service, with isDebug read from the shared client
        // configuration.
        add(
            DefaultQueriesHttpRequestConfigurator(
                segmentedVariables = segmentedVariables,
                shouldUseTestEventsStorage = shouldUseTestEventsStorage,
                localeStorage = kmpCurrentLocaleStorage,
                isDebug = httpClientConfigurator.isDebug
            )
        )
        // An empty interceptor list adds nothing, and a repeated interceptor gets one wrapper per
        // occurrence.
        configuration.requestInterceptors.forEach { interceptor ->
            add(
                ExternalRequestConfigurator(
                    logger = logger,
                    interceptor = interceptor
                )
            )
        }
        // A null tokenStorage skips both token configurators; otherwise the header and query
        // configurators share the same storage instance.
        configuration.tokenStorage?.let { tokenStorage ->
            add(
                TokenHeaderHttpClientConfigurator(tokenStorage)
            )
            add(
                TokenQueryHttpClientConfigurator(tokenStorage)
            )
        }
    }
}
