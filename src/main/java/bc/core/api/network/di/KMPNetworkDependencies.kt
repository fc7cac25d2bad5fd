/*
 * Dependency contract for a network module. It exposes shared configurations, global error
 * storage, the factory that builds rest services, and storage of the last working domains, all as
 * read-only properties.
 */
package bc.core.api.network.di

import bc.core.api.network.domain.KMPCommonNetworkConfigurations
import bc.core.api.network.domain.KMPRestServiceFactory
import bc.core.api.network.domain.storage.KMPGlobalErrorStorage
import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage

interface KMPNetworkDependencies {
    val kMPCommonNetworkConfigurations: KMPCommonNetworkConfigurations
    val kMPGlobalErrorStorage: KMPGlobalErrorStorage
    val kMPRestServiceFactory: KMPRestServiceFactory
    val lastWorkingDomainStorage: KMPLastWorkingDomainsStorage
}
