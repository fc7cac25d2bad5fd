/*
 * Hook that is given a KMPHttpRequestBuilder so it can change a request being built.
 */
package bc.core.api.network.domain

interface KMPServiceRequestInterceptor {

    fun appendRequest(builder: KMPHttpRequestBuilder)
}
