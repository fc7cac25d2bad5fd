/*
 * Collects request headers in insertion order; appending an existing name replaces its value and
 * keeps its original position.
 */
package bc.core.api.network.domain

/**
 * The part of a request an external interceptor may add to: its headers, one value per name.
 */
class KMPHttpRequestBuilder {
    private val _headers = LinkedHashMap<String, String>()

    val headers: Map<String, String> get() = _headers

    fun appendHeader(key: String, value: String) {
        _headers[key] = value
    }
}
