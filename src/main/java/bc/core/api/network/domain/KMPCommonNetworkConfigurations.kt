/*
 * Supplies separate rest service configurations for authorized and unauthorized calls.
 */
package bc.core.api.network.domain

interface KMPCommonNetworkConfigurations {
    fun createAuthorizedKMPRestServiceConfiguration(): KMPRestServiceConfiguration
    fun createNotAuthorizedKMPRestServiceConfiguration(): KMPRestServiceConfiguration
}
