/*
 * Minimal contract for request descriptions: each one supplies its path string.
 */
package bc.core.api.network.domain.model

interface KMPBaseRequestInformation {
    val path: String
}
