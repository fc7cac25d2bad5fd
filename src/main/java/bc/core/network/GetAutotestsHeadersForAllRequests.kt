/*
 * Exposes a header map for reading; the factory backs it with a request interceptor.
 */
package bc.core.network

interface GetAutotestsHeadersForAllRequests {

    fun getAutotestsHeader(): Map<String, String>
}
