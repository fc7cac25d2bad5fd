/*
 * Holds the options passed to KMPRestServiceFactory.create: logging, connection check, token
 * storage, domain switching, interceptors, default headers and host prefix choice. Every setter
 * except hostPrefixProvider is private, so those options change only through the chained functions
 * below. Because those functions are member extensions, they can be called only where a
 * configuration is an implicit receiver, for example inside apply on an instance.
 */
package bc.core.api.network.domain

import bc.core.api.network.domain.model.KMPNetworkHostPrefixes
import bc.core.api.network.domain.storage.KMPTokenStorage

class KMPRestServiceConfiguration {

    var checkConnectionUseCase: KMPCheckConnectionUseCase? = null
        private set

    var showLogs: Boolean = false
        private set

    var tokenStorage: KMPTokenStorage? = null
        private set

    var isNeedSwitchDomain: Boolean = true
        private set

    /**
     * Each withRequestInterceptor call builds a new list with the interceptor appended, so
     * interceptors keep the order in which they were added.
     */
    var requestInterceptors: List<KMPServiceRequestInterceptor> = emptyList()
        private set

    var useDefaultHeaders: Boolean = true
        private set

    /**
     * Publicly settable. The default lambda picks the general prefix.
     */
    var hostPrefixProvider: HostPrefixProvider = HostPrefixProvider { hostPrefixes ->
        hostPrefixes.general
    }

    fun KMPRestServiceConfiguration.withLogs(): KMPRestServiceConfiguration = apply {
        showLogs = true
    }

    fun KMPRestServiceConfiguration.withCheckConnectionUseCase(
        useCase: KMPCheckConnectionUseCase
    ): KMPRestServiceConfiguration = apply {
        checkConnectionUseCase = useCase
    }

    fun KMPRestServiceConfiguration.withAuthorization(
        tokenStorage: KMPTokenStorage
    ): KMPRestServiceConfiguration = apply {
        this.tokenStorage = tokenStorage
    }

    fun KMPRestServiceConfiguration.withRequestInterceptor(
        interceptor: KMPServiceRequestInterceptor
    ): KMPRestServiceConfiguration = apply {
        requestInterceptors += interceptor
    }

    fun KMPRestServiceConfiguration.setSwitchDomain(): KMPRestServiceConfiguration = apply {
        isNeedSwitchDomain = true
    }

    fun KMPRestServiceConfiguration.withoutDefaultHeaders(): KMPRestServiceConfiguration = apply {
        useDefaultHeaders = false
    }
}
