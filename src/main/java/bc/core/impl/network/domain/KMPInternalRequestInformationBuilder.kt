/*
 * Assembles the parts of a request address. The host prefix comes from the configuration's
 * provider, and the domain is the last working one or else the first configured. The segmented API
 * prefix, the caller's path and the query parameters are added as given.
 */
package bc.core.impl.network.domain

import bc.core.api.network.domain.KMPRestServiceConfiguration
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage
import bc.core.impl.network.domain.model.InternalRequestInformation

class KMPInternalRequestInformationBuilder(
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val lastWorkingDomainStorage: KMPLastWorkingDomainsStorage,
) {

    fun buildInternalRequestInformation(
        path: String,
        queryParameters: Map<String, String>,
        serviceConfiguration: KMPRestServiceConfiguration,
    ): InternalRequestInformation {

        val hostPrefix = serviceConfiguration.hostPrefixProvider.provide(segmentedVariables.hostPrefixes)
        // A remembered last working domain takes priority; otherwise the first entry of domains is
        // used, and first() throws if that list is empty.
        val domain = lastWorkingDomainStorage.lastWorkingDomain
            ?: segmentedVariables.domains.first()
        return InternalRequestInformation(
            hostPrefix = hostPrefix,
            currentHost = domain,
            countryPathPrefix = segmentedVariables.apiPrefix,
            path = path,
            queryParameters = queryParameters
        )
    }
}
