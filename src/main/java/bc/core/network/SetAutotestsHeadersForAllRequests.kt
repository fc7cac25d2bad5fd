/*
 * Write side of the per-request header map, backed by a request interceptor.
 */
package bc.core.network

interface SetAutotestsHeadersForAllRequests {

    fun set(headers: Map<String, String>)
}
