/*
 * Three cache policies for a request, each exposing a max age in seconds; NoCache fixes it at
 * zero.
 */
package bc.core.api.network.domain.model

sealed interface CacheSettings {
    val maxAgeSeconds: Int

    data object NoCache : CacheSettings {
        override val maxAgeSeconds = 0
    }

    data class ForceRequestWithMaxAge(override val maxAgeSeconds: Int) : CacheSettings

    data class CachedRequest(override val maxAgeSeconds: Int) : CacheSettings
}
