/*
 * Groups the separate parts of one request, from host pieces to query parameters.
 */
package bc.core.impl.network.domain.model

data class InternalRequestInformation(
    val hostPrefix: String,
    val currentHost: String,
    val countryPathPrefix: String,
    val path: String,
    val queryParameters: Map<String, String>
)
