/*
 * Turns a KMPRestServiceConfiguration into a ready KMPRestService instance.
 */
package bc.core.api.network.domain

interface KMPRestServiceFactory {

    fun create(configuration: KMPRestServiceConfiguration): KMPRestService
}
