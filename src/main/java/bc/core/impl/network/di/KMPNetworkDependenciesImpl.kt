/*
 * Builds the network layer once from its collaborators: a JSON configuration, one Ktor HttpClient
 * and a global error storage. It then exposes domain storage, error storage, common configurations
 * and a rest service factory through KMPNetworkDependencies. The HttpClient is used only by the
 * retrying request use case inside the factory. The last-working-domain storage is shared by
 * request building and retries, so both see the same domain. All members are created eagerly, in
 * declaration order, when the object is constructed.
 */
package bc.core.impl.network.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.KMPCheckConnectionUseCaseFactory
import bc.core.api.network.domain.KMPCommonNetworkConfigurations
import bc.core.api.network.domain.KMPRestServiceFactory
import bc.core.api.network.domain.KMPServiceRequestInterceptor
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPCudCookieStorage
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.api.network.domain.storage.KMPGlobalErrorStorage
import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.api.network.domain.storage.KMPUserAgentStorage
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.core.impl.network.domain.CudCookies
import bc.core.impl.network.domain.KMPCommonNetworkConfigurationsImpl
import bc.core.impl.network.domain.KMPInternalRequestInformationBuilder
import bc.core.impl.network.domain.KMPResponseParser
import bc.core.impl.network.domain.KMPRestServiceFactoryImpl
import bc.core.impl.network.domain.cache.LocalCacheControl
import bc.core.impl.network.domain.storage.KMPGlobalErrorStorageImpl
import bc.core.impl.network.domain.storage.LastWorkingDomainStorageImpl
import bc.core.impl.network.domain.usecase.GetDomainFromHostUseCaseImpl
import bc.core.impl.network.domain.usecase.GetNextDomainUseCaseImpl
import bc.core.impl.network.domain.usecase.RetryWithDomainChangeUseCaseImpl
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Wires the KMP network layer: one HTTP client (timeouts, user agent, cud cookie, JSON, local
 * cache control) behind a rest service factory that retries on the other domains.
 */
class KMPNetworkDependenciesImpl(
    keyValueStorageDependencies: KMPKeyValueStorageDependencies,
    loggerDependencies: KMPLoggerDependencies,
    kmpUserAgentStorage: KMPUserAgentStorage,
    segmentedVariables: KMPNetworkSegmentedVariables,
    cudCookieStorage: KMPCudCookieStorage,
    shouldUseTestEventsStorage: KMPShouldUseTestEventsStorage,
    kmpCurrentLocaleStorage: KMPCurrentLocaleStorage,
    httpClientConfigurator: HttpClientConfiguration,
    kmpNetworkCommonVariables: KMPNetworkCommonVariables,
    createCheckConnectionUseCase: KMPCheckConnectionUseCaseFactory,
    tokenStorage: KMPTokenStorage,
    interceptor: KMPServiceRequestInterceptor? = null,
) : KMPNetworkDependencies {

    /**
     * kmpLogger is the Kotlin property view of getKMPLogger on the Java dependencies interface.
     */
    private val logger = loggerDependencies.kmpLogger

    /**
     * Unknown keys are ignored, explicitNulls = false omits null properties when encoding and
     * reads a missing nullable property as null, and isLenient accepts relaxed JSON such as
     * unquoted strings.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        isLenient = true
    }

    private val httpClient = HttpClient {
        install(HttpTimeout) {
            // Timeouts are read once, when the client is built, and converted to Long
            // milliseconds; later changes to the configuration do not reach this client.
            requestTimeoutMillis = httpClientConfigurator.requestTimeout.toLong()
            socketTimeoutMillis = httpClientConfigurator.socketTimeout.toLong()
            connectTimeoutMillis = httpClientConfigurator.connectTimeout.toLong()
        }
        // The user agent is likewise read once, so the client keeps the agent current at
        // construction.
        install(UserAgent) { agent = kmpUserAgentStorage.currentUserAgent }
        install(HttpCookies) { storage = CudCookies(cudCookieStorage) }
        install(ContentNegotiation) { json(json) }
        LocalCacheControl.install(this, logger)
    }

    /**
     * The scope factory comes from the same logger dependencies. This one instance is exposed as
     * kMPGlobalErrorStorage and also passed to the factory as its global error handler, so both
     * refer to one object.
     */
    private val globalErrorStorage = KMPGlobalErrorStorageImpl(
        KMPCoroutineUtilsDependenciesFactory.build(loggerDependencies).defaultScopeFactory
    )

    /**
     * This must stay above kMPRestServiceFactory, whose initializer reads it; declared below, it
     * would still be null when the factory is built.
     */
    override val lastWorkingDomainStorage: KMPLastWorkingDomainsStorage =
        LastWorkingDomainStorageImpl(keyValueStorageDependencies.keyValueStorageFactory)

    override val kMPGlobalErrorStorage: KMPGlobalErrorStorage = globalErrorStorage

    /**
     * The optional interceptor, null by default, goes only to the common configurations.
     */
    override val kMPCommonNetworkConfigurations: KMPCommonNetworkConfigurations =
        KMPCommonNetworkConfigurationsImpl(
            createCheckConnection = createCheckConnectionUseCase,
            platformTokenStorage = tokenStorage,
            httpClientConfiguration = httpClientConfigurator,
            interceptor = interceptor,
        )

    override val kMPRestServiceFactory: KMPRestServiceFactory = run {
        // One domain-from-host use case is shared by the next-domain lookup and the retry use
        // case.
        val getDomainFromHost = GetDomainFromHostUseCaseImpl()
        // A response parser is made per configuration and carries its showLogs flag. Every request
        // runs through the retry use case on the single httpClient built above.
        KMPRestServiceFactoryImpl(
            internalRequestInformationBuilder = KMPInternalRequestInformationBuilder(segmentedVariables, lastWorkingDomainStorage),
            responseParser = { configuration -> KMPResponseParser(json, logger, configuration.showLogs) },
            logger = logger,
            requestsWithRetry = RetryWithDomainChangeUseCaseImpl(
                segmentedVariables = segmentedVariables,
                domainStorage = lastWorkingDomainStorage,
                getNextDomainUseCase = GetNextDomainUseCaseImpl(segmentedVariables, getDomainFromHost),
                httpClient = httpClient,
                getDomainFromHost = getDomainFromHost,
            ),
            shouldUseTestEventsStorage = shouldUseTestEventsStorage,
            kmpCurrentLocaleStorage = kmpCurrentLocaleStorage,
            segmentedVariables = segmentedVariables,
            httpClientConfigurator = httpClientConfigurator,
            commonVariables = kmpNetworkCommonVariables,
            globalErrorHandler = globalErrorStorage,
        )
    }
}
