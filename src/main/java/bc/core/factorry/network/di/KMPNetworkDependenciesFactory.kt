package bc.core.factorry.network.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.KMPCheckConnectionUseCaseFactory
import bc.core.api.network.domain.KMPServiceRequestInterceptor
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPCudCookieStorage
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.api.network.domain.storage.KMPShouldUseTestEventsStorage
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.api.network.domain.storage.KMPUserAgentStorage
import bc.core.impl.network.di.KMPNetworkDependenciesImpl

/**
 * Factory class for creating instances of [KMPNetworkDependenciesImpl].
 *
 * This class encapsulates the creation of dependencies required for network configuration and
 * management. It facilitates the creation of [KMPNetworkDependenciesImpl] instances with necessary
 * parameters.
 *
 * @property keyValueStorageDependencies Dependencies for key-value storage.
 * @property loggerDependencies Dependencies for logging.
 * @property kmpUserAgentStorage User agent storage for network requests.
 * @property segmentedVariables Segmented variables for network configuration.
 * @property cudCookieStorage Storage for CUD cookies.
 * @property shouldUseTestEventsStorage Storage to determine if test events should be used.
 * @property kmpCurrentLocaleStorage Storage for the current locale.
 * @property httpClientConfigurator Configurator for HTTP client settings.
 * @property kmpNetworkCommonVariables Common network variables for configuration.
 * @property createCheckConnectionUseCase Factory for creating connection check use cases.
 * @property tokenStorage Storage for authorization tokens.
 */
public class KMPNetworkDependenciesFactory(
    private val keyValueStorageDependencies: KMPKeyValueStorageDependencies,
    private val loggerDependencies: KMPLoggerDependencies,
    private val kmpUserAgentStorage: KMPUserAgentStorage,
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val cudCookieStorage: KMPCudCookieStorage,
    private val shouldUseTestEventsStorage: KMPShouldUseTestEventsStorage,
    private val kmpCurrentLocaleStorage: KMPCurrentLocaleStorage,
    private val httpClientConfigurator: HttpClientConfiguration,
    private val kmpNetworkCommonVariables: KMPNetworkCommonVariables,
    private val createCheckConnectionUseCase: KMPCheckConnectionUseCaseFactory,
    private val tokenStorage: KMPTokenStorage,
) {
    /**
     * Builds dependencies without a request interceptor; each call makes a new instance sharing
     * the same injected collaborators.
     */
    public fun createDependencies(): KMPNetworkDependencies =
        KMPNetworkDependenciesImpl(
            keyValueStorageDependencies = keyValueStorageDependencies,
            loggerDependencies = loggerDependencies,
            kmpUserAgentStorage = kmpUserAgentStorage,
            segmentedVariables = segmentedVariables,
            cudCookieStorage = cudCookieStorage,
            shouldUseTestEventsStorage = shouldUseTestEventsStorage,
            kmpCurrentLocaleStorage = kmpCurrentLocaleStorage,
            httpClientConfigurator = httpClientConfigurator,
            kmpNetworkCommonVariables = kmpNetworkCommonVariables,
            createCheckConnectionUseCase = createCheckConnectionUseCase,
            tokenStorage = tokenStorage,
        )

    /**
     * Same as the no-argument overload but also passes the given interceptor; keep both argument
     * lists in step when a dependency is added.
     */
    public fun createDependencies(interceptor: KMPServiceRequestInterceptor): KMPNetworkDependencies =
        KMPNetworkDependenciesImpl(
            keyValueStorageDependencies = keyValueStorageDependencies,
            loggerDependencies = loggerDependencies,
            kmpUserAgentStorage = kmpUserAgentStorage,
            segmentedVariables = segmentedVariables,
            cudCookieStorage = cudCookieStorage,
            shouldUseTestEventsStorage = shouldUseTestEventsStorage,
            kmpCurrentLocaleStorage = kmpCurrentLocaleStorage,
            httpClientConfigurator = httpClientConfigurator,
            kmpNetworkCommonVariables = kmpNetworkCommonVariables,
            createCheckConnectionUseCase = createCheckConnectionUseCase,
            tokenStorage = tokenStorage,
            interceptor = interceptor,
        )
}
