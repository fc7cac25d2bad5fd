/*
 * Builds the authorized and not-authorized REST service configurations from the same injected
 * dependencies. Both add debug-only logging, the optional interceptor, a check-connection use case
 * from the factory, and domain switching. They differ in two ways: the authorized one adds token
 * authorization and picks the auth host prefix, while the other picks the general one.
 */
package bc.core.impl.network.domain

import bc.core.api.network.domain.HostPrefixProvider
import bc.core.api.network.domain.HttpClientConfiguration
import bc.core.api.network.domain.KMPCheckConnectionUseCaseFactory
import bc.core.api.network.domain.KMPCommonNetworkConfigurations
import bc.core.api.network.domain.KMPRestServiceConfiguration
import bc.core.api.network.domain.KMPServiceRequestInterceptor
import bc.core.api.network.domain.storage.KMPTokenStorage

class KMPCommonNetworkConfigurationsImpl(
    private val createCheckConnection: KMPCheckConnectionUseCaseFactory,
    private val platformTokenStorage: KMPTokenStorage,
    private val httpClientConfiguration: HttpClientConfiguration,
    private val interceptor: KMPServiceRequestInterceptor?
) : KMPCommonNetworkConfigurations {

    override fun createAuthorizedKMPRestServiceConfiguration(): KMPRestServiceConfiguration {
        return KMPRestServiceConfiguration().apply {
            if (httpClientConfiguration.isDebug) {
                withLogs()
            }
            // When no interceptor is injected, this step is skipped and no request interceptor is
            // set.
            interceptor?.let {
                withRequestInterceptor(interceptor)
            }
            // The factory's create() is called on every call to this method, not once per
            // instance.
            withCheckConnectionUseCase(createCheckConnection.create())
            withAuthorization(platformTokenStorage)
            // KMPInternalRequestInformationBuilder calls this provider with the segmented host
            // prefixes, and the result chooses the host prefix for each request made with this
            // configuration.
            hostPrefixProvider = HostPrefixProvider { hostPrefixes ->
                hostPrefixes.auth
            }
            setSwitchDomain()
        }
    }

    override fun createNotAuthorizedKMPRestServiceConfiguration(): KMPRestServiceConfiguration {
        return KMPRestServiceConfiguration().apply {
            if (httpClientConfiguration.isDebug) {
                withLogs()
            }
            interceptor?.let {
                withRequestInterceptor(interceptor)
            }
            withCheckConnectionUseCase(createCheckConnection.create())
            hostPrefixProvider = HostPrefixProvider { hostPrefixes ->
                hostPrefixes.general
            }
            setSwitchDomain()
        }
    }
}
